/*
 * Builds one shared Float config at class load from ObjectFactory variant 24.
 */
package app.navigation2;

import app.compose.screens.Float;

import app.braze.callbacks.ObjectFactory;

public abstract class AnimationBookingDetailsViewModel {
    public static final Float config;

    static {
        ObjectFactory factory = new ObjectFactory(24);
        config = new Float(factory);
    }
}
