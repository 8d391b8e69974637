/*
 * Exposes IoDispatcher.instance as a static DispatcherBase, assigned once when the class
 * initializes.
 */
package app.text;

import coroutines.DispatcherProvider;

import app.coroutines.dispatch.DefaultDispatcher;

import app.handler.DispatcherBase;

import app.coroutines.dispatch.IoDispatcher;

public abstract class TextDispatchers {
    public static final DispatcherBase dispatcher;

    static {
        DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        dispatcher = IoDispatcher.instance;
    }
}
