/*
 * Click listener that runs the stored Kotlin action when its view is clicked. The mode picks a
 * branch, but both branches invoke the same action and ignore the view.
 */
package app.richtext;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Function0 action;

    public ActionClickListener(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
