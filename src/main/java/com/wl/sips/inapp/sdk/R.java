package com.wl.sips.inapp.sdk;

/**
 * Class to access raw resources
 */
public final class R {
    private R() {}

    public static final class raw {
        public static int entrust = 2132017157;

        private raw() {
        }
    }
}
