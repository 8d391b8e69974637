package app.currency;

import android.webkit.ValueCallback;

import app.login.actions.LoginWebViewClient;

/**
 * mode chooses which client's static field is read. Mode 0 does nothing.
 */
public final class StringResultCallback implements ValueCallback {
    private final int mode;

    public StringResultCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(Object result) {
        int mode = this.mode;
        // The cast fails for a non-String result. A null result passes.
        String value = (String) result;
        // The result is not used; the non-zero modes only read a static field of the matching client.
        switch (mode) {
            default:
                return;
            case 0:
                return;
            case 1:
                int loginValue = LoginWebViewClient.defaultValue;
        }
    }
}
