/*
 * Function1 whose behaviour is chosen by kind, and it ignores its argument. Kind 0 launches a
 * SwitchingSuspendLambda, built from a SuspendCallback and a Cancellable, in the coroutine scope
 * of the given driver's connection. Every other kind detaches a pre-draw listener from a
 * ViewTreeObserver. The three object slots hold different types for each kind, so they must be
 * filled to match the kind or the casts fail.
 */
package app.bridge.zipline;

import coroutines.CoroutineLauncher;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import domain.layout.f_2;
import domain.layout.k_2;

public final class CallbackErrorHandler implements Function1
{
    /**
     * Only 0 is a named case, and any other value takes the listener-removal branch.
     */
    public final int kind;
    public final Object owner;
    public final Object observer;
    public final Object listener;

    public CallbackErrorHandler(final Object owner, final Object observer, final Object listener,
                                final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object result) {
        switch (this.kind) {
            default: {
                final f_2 resolver = (f_2)this.owner;
                final Object owner = this.observer;
                final Object observer = this.listener;
                final ViewTreeObserver viewTreeObserver = (ViewTreeObserver)owner;
                final k_2 preDrawListener = (k_2)observer;
                // Android throws when a ViewTreeObserver that is no longer alive is used, so in
                // that case the listener is removed from the current observer of resolver.b
                // instead.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)preDrawListener);
                    return Unit.INSTANCE;
                }
                resolver.b.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)preDrawListener);
                return Unit.INSTANCE;
            }

            case 0: {
                final SqlDriver sqlDriver = (SqlDriver) this.owner;
                final SuspendCallback callback = (SuspendCallback) this.observer;
                final Cancellable cancellable = (Cancellable) this.listener;
                // The null arguments and the trailing 3 are passed to launch as given, and invoke
                // returns Unit without reading anything the launch produces.
                CoroutineLauncher.launch(
                    sqlDriver.connection.scope,
                    null,
                    null,
                    new SwitchingSuspendLambda(callback, cancellable, null, 0),
                    3
                );
                return Unit.INSTANCE;
            }
        }
    }
}
