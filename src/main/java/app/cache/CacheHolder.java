package app.cache;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

/**
 * Holds the application context of a callback's view, plus a headers map. The key is never set
 * from outside.
 */
public final class CacheHolder {

    /**
     * Shared lock object.
     */
    public static final Object LOCK = new Object();

    public final Context appContext;
    /**
     * Always null; no key is passed in.
     */
    public final String key;
    public final Map headers;

    /**
     * Instantiate a CacheHolder.
     *
     * @param view The callback whose view supplies the application context.
     * @param headers The map kept by this holder.
     */
    public CacheHolder(Drawable.Callback view, Map headers) {
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        this.key = null;
        this.headers = headers;
        // Only a View callback yields a context. Any other callback, or null, leaves appContext
        // null.
        if (view instanceof View) {
            // Keeping the application context holds no reference to the view's own context.
            this.appContext = ((View) view).getContext().getApplicationContext();
        } else {
            this.appContext = null;
        }
    }
}
