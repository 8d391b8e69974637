/*
 * Holder implementing ContextComponent that pairs an Android Context with a LazyServices instance,
 * both fixed at construction.
 */
package app.context;

import android.content.Context;

import app.component.ContextComponent;
import app.register.LazyServices;

public final class AppContextHolder implements ContextComponent {

    public final Context context;
    public final LazyServices services;

    public AppContextHolder(Context context, LazyServices services) {
        this.context = context;
        this.services = services;
    }

}
