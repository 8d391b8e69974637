package app.ui.components;

import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import b4.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays TrailingTextAction with its captured arguments.
 */
public final class ActionRowLambda implements Function2 {
    public final ImageVector icon;
    public final long tint;
    public final String label;
    public final Function0 onClick;

    /**
     * changedFlags is not stored, so invoke always passes 1.
     */
    public ActionRowLambda(ImageVector icon, long tint, String label, Function0 onClick, int changedFlags) {
        this.icon = icon;
        this.tint = tint;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).intValue();
        int changed = ComposeUtils.updateChangedFlags(1);
        ComponentsKt.TrailingTextAction(this.icon, this.tint, this.label, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
