/*
 * Ids of integer resources from 2131427328 (0x7F0B0000) upward; each is a key for
 * Resources.getInteger, not the value itself.
 */
package com.Telnono.Best.Apps.Year.remoteLG.control;

public final class R$integer {
        public static final int abc_config_activityDefaultDur = 2131427328;
        public static final int abc_config_activityShortDur = 2131427329;
        public static final int abc_max_action_buttons = 2131427330;
        public static final int google_play_services_version = 2131427331;

        public R$integer() {
        }
}
