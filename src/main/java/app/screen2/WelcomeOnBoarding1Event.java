/*
 * Carries one view_reassurance_slider1 property set to true, built as a map with tag 0 and shared
 * through INSTANCE. Every instance equals every other and returns one constant hash, so even
 * instances built through the public constructor compare equal to INSTANCE.
 */
package app.screen2;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public final class WelcomeOnBoarding1Event extends AbstractEvent {

    public static final WelcomeOnBoarding1Event INSTANCE = new WelcomeOnBoarding1Event(MapsKt.mapOf(new Pair("view_reassurance_slider1", Boolean.TRUE)), 0);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeOnBoarding1Event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 132924787;
    }

    @Override
    public final String toString() {
        return "WelcomeOnBoarding1";
    }

    public WelcomeOnBoarding1Event(Object obj, int type) {
        super(obj, type);
    }
}
