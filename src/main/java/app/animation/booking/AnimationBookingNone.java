/*
 * Single shared instance of an empty PersonalizeBase subtype.
 */
package app.animation.booking;

import app.common.mvi.PersonalizeBase;

public final class AnimationBookingNone extends PersonalizeBase {
    public static final AnimationBookingNone instance = new AnimationBookingNone();
}
