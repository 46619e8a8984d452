/*
 * Menu resource ids for MenuInflater.inflate, consecutive from 2131623936 (0x7F0E0000) in name
 * order.
 */
package com.Telnono.Best.Apps.Year.remoteLG.control;

public final class R$menu {
        public static final int lamosel_menu = 2131623936;
        public static final int main_activity_actions = 2131623937;
        public static final int suggestion_actions = 2131623938;

        public R$menu() {
        }
}
