/*
 * Renders a label as plain text with a content description in mode 0, through
 * ComponentsKt.showLabel. In mode 1 it renders an icon beside text through
 * IconComposables.IconWithLabel. The constructor chosen decides the mode and what payload holds,
 * and invoke casts payload to match.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import app.coroutines4.IconComposables;
import androidx.compose.ui.Modifier;
import b4.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextLambda implements Function2 {
    public final int mode;
    /**
     * Holds a String content description in mode 0 and an ImageVector in mode 1.
     */
    public final Object payload;
    public final String text;
    public final Modifier modifier;
    public final long color;
    /**
     * Used as the change mask: invoke sets its low bit before passing it on, so 2 becomes 3.
     */
    public final int style;
    /**
     * Passed as the callee's final argument, unchanged.
     */
    public final int flags;

    public TextLambda(ImageVector icon, String text, Modifier modifier,
            long color, int style, int flags) {
        this.mode = 1;
        this.payload = icon;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.flags = flags;
    }

    public TextLambda(String text, Modifier modifier,
            String contentDescription, long color, int style, int flags) {
        this.mode = 0;
        this.text = text;
        this.modifier = modifier;
        this.payload = contentDescription;
        this.color = color;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String contentDescription = (String) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(style | 1);
                ComponentsKt.showLabel(
                        this.text, this.modifier, contentDescription, this.color,
                        composer, changed, this.flags);
                return Unit.INSTANCE;
            default:
                ImageVector icon = (ImageVector) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(style | 1);
                // Same argument order as the label branch, with the icon in place of the
                // description.
                IconComposables.IconWithLabel(
                        icon, this.text, this.modifier, this.color,
                        composer2, changed2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
