/*
 * Shared default Float config built once from ObjectFactory variant 10.
 */
package app.suspend;

import app.compose.screens.Float;

import app.braze.callbacks.ObjectFactory;

public abstract class DefaultConfig {
    public static final Float defaultConfig = new Float(new ObjectFactory(10));
}
