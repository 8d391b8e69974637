/*
 * Provides one shared DefaultSingleton instance, a BaseUiEvent subclass with no added fields.
 */
package app.ui.wrappers;

import app.base.BaseUiEvent;

public final class DefaultSingleton extends BaseUiEvent {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
