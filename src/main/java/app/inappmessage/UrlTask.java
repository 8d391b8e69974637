/*
 * Defers a Uri and a path string to one of two SDK calls and returns whatever that call produces:
 * DefaultInAppMessageWebViewClientListener.g for kind 0, or com.braze.triggers.managers.b.a for
 * any other kind.
 */
package app.inappmessage;

import android.net.Uri;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class UrlTask implements Function0 {
    public final int kind;
    public final Uri uri;
    public final String path;

    public UrlTask(Uri uri, String path, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.path = path;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultInAppMessageWebViewClientListener.g(this.uri, this.path);
            default:
                return com.braze.triggers.managers.b.a(this.uri, this.path);
        }
    }
}
