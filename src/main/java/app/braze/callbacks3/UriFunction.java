/*
 * Holds one Uri and an int code; when invoked as a Kotlin no-argument callback, it passes the Uri
 * to one static call picked by the code and returns the result as an Object. Codes 0 to 8 each
 * name one call among the image utilities, the web view client, UriAction and the action parser.
 */
package app.braze.callbacks3;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several URI callbacks, chosen by {@code type}.
 */
public final class UriFunction implements Function0 {
    public final Uri uri;
    public final int type;

    public UriFunction(Uri uri, int i) {
        this.type = i;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Uri uri = this.uri;
        switch (i) {
            case 0:
                return BrazeImageUtils.k(uri);
            case 1:
                return BrazeImageUtils.c(uri);
            case 2:
                return BrazeImageUtils.i(uri);
            case 3:
                return BrazeWebViewClient.b(uri);
            case 4:
                return BrazeWebViewClient.g(uri);
            case 5:
                return UriAction.i(uri);
            case 6:
                return BrazeActionParser.g(uri);
            case 7:
                return BrazeActionParser.f(uri);
            case 8:
                return BrazeActionParser.i(uri);
            default:
                // Any code outside 0 to 8, such as 9 or -1, passes the Uri to
                // DefaultBrazeImageLoader.g.
                return DefaultBrazeImageLoader.g(uri);
        }
    }
}
