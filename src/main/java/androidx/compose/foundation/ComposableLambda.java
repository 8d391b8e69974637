/*
 * Composable lambda that holds the arguments of one of two render calls and replays them when
 * invoked with a Composer. The constructor used sets variant: the ImagePainter constructor gives
 * 0, and invoke then calls ImageAndCanvas.image. The ComposableContent constructor gives 1, and
 * any non-zero variant calls ConfigDefaults.render. The generic fields are shared, so their
 * runtime types depend on variant.
 */
package androidx.compose.foundation;

import components.ComponentStyle;
import app.coroutines4.ConfigDefaults;
import composables.ComposableContent;
import graphics.ColorFilter2;
import layout.TextFieldState;
import app.ui.modifier.LayoutModifier;
import androidx.compose.ui.Modifier;
import painting.ImagePainter;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import ui.layout.SheetContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function2 {
    /**
     * 0 for the image call and 1 for the render call; it selects which casts invoke applies.
     */
    public final int variant;
    /**
     * Each Object field holds a different type per variant. content is a LayoutModifier or a
     * Function3, extra a ColorFilter2 or ComponentStyle, leading an ImagePainter or
     * ComposableContent, title a String or ComposableContent, and colors a TextFieldState or
     * SheetContent.
     */
    public final Object content;
    public final Object extra;
    public final Object leading;
    public final Modifier modifier;
    public final Object title;
    public final float strokeWidth;
    public final Object colors;
    /**
     * Passed on as ChangedFlags.update(flags | 1), so its lowest bit is always set before the
     * update; flags2 is passed through unchanged.
     */
    public final int flags;
    public final int flags2;

    public ComposableLambda(ImagePainter painter, String str, Modifier modifier2, LayoutModifier layoutModifier, TextFieldState textFieldState, float f, ColorFilter2 colorFilter2, int i, int i2) {
        this.variant = 0;
        this.leading = painter;
        this.title = str;
        this.modifier = modifier2;
        this.content = layoutModifier;
        this.colors = textFieldState;
        this.strokeWidth = f;
        this.extra = colorFilter2;
        this.flags = i;
        this.flags2 = i2;
    }

    public ComposableLambda(ComposableContent leadingContent, Modifier modifier2, ComposableContent titleContent, Function3 function3, float f, SheetContent sheetContent, ComponentStyle componentStyle, int i, int i2) {
        this.variant = 1;
        this.leading = leadingContent;
        this.modifier = modifier2;
        this.title = titleContent;
        this.content = function3;
        this.strokeWidth = f;
        this.colors = sheetContent;
        this.extra = componentStyle;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = ChangedFlags.update(this.flags | 1);
                ImagePainter painter = (ImagePainter) this.leading;
                String str = (String) this.title;
                Modifier modifier2 = this.modifier;
                LayoutModifier layoutModifier = (LayoutModifier) this.content;
                ImageAndCanvas.image(painter, str, modifier2, layoutModifier, (TextFieldState) this.colors, this.strokeWidth, (ColorFilter2) this.extra, composer, i2, this.flags2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConfigDefaults.render((ComposableContent) this.leading, this.modifier, (ComposableContent) this.title, (Function3) this.content, this.strokeWidth, (SheetContent) this.colors, (ComponentStyle) this.extra, composer2, ChangedFlags.update(this.flags | 1), this.flags2);
                return Unit.INSTANCE;
        }
    }
}
