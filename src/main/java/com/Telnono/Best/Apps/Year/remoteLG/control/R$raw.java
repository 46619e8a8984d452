/*
 * Ids of raw resource files, opened as streams through Resources.openRawResource; the five entries
 * run upward from 2131099648 (0x7F060000).
 */
package com.Telnono.Best.Apps.Year.remoteLG.control;

public final class R$raw {
    public static final int android_wear_micro_apk = 2131099648;
    public static final int evenement = 2131099649;
    public static final int gtm_analytics = 2131099650;
    public static final int pana1 = 2131099651;
    public static final int pana2 = 2131099652;

    public R$raw() {
    }
}
