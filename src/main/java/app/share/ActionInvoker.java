/*
 * Captures one text-processing request: context, target activity, read-only flag, text and a
 * packed selection long. When invoked with a ResourceHandle, it forwards these to
 * TextActionMenu.clickAction and then closes that handle. TextActionMenu builds one instance per
 * resolved activity as a menu item's action.
 */
package app.share;

import android.content.Context;
import android.content.pm.ResolveInfo;

import app.textmenu.ResourceHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import textlayout.Selection;

public final class ActionInvoker implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean enabled;
    public final String text;
    public final long timestamp;

    public ActionInvoker(Context context, ResolveInfo resolveInfo, boolean enabled, String text, long timestamp) {
        super();
        this.context   = context;
        this.resolveInfo = resolveInfo;
        this.enabled   = enabled;
        this.text      = text;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ResourceHandle; any other type fails here with ClassCastException
        // before the action runs.
        ResourceHandle identifierKey = (ResourceHandle) obj;
        TextActionMenu.clickAction.invoke(
                this.context,
                this.resolveInfo,
                Boolean.valueOf(this.enabled),
                this.text,
                new Selection(this.timestamp)
        );
        // Closing happens only after clickAction returns, so an exception from the launch skips
        // it.
        identifierKey.close();
        return Unit.INSTANCE;
    }
}
