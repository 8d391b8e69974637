package app.input;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Both callbacks are optional, and a null one makes its hook return false. Each call hands the
 * platform event to the callback, which takes it as it is.
 */
public final class KeyEventNode extends Modifier.Node implements KeyEventHandler {
    public Function1 onKeyEvent;
    public Function1 onPreviewKeyEvent;

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        Function1 function1 = this.onPreviewKeyEvent;
        // The callback must return a Boolean; any other result fails the cast.
        return function1 == null ? false : ((Boolean)function1.invoke(event)).booleanValue();
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        Function1 function1 = this.onKeyEvent;
        return function1 == null ? false : ((Boolean)function1.invoke(event)).booleanValue();
    }
}
