/*
 * Renders either a close icon or a surface around text content. The constructor decides which:
 * (String, long) gives mode 0 and (long, String) gives mode 1. Both branches run only when the
 * composer does not allow a skip. Mode 0 loads the close vector drawable on each executed pass and
 * passes the title as the icon's second argument. Mode 1 wraps the title in a SwitchableContent
 * lambda and passes it to ConfigDefaults.Surface. In that branch the stored colour is turned into
 * a content-colour provider.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import app.coroutines4.ConfigDefaults;
import app.coroutines4.ContentColorProvider;
import app.coroutines4.IconComposables;
import app.ui.compose.SwitchableContent;
import com.md.mcdonalds.gomcdo.R;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public final class IconLambda implements Function2 {
    public final int mode;
    public final long color;
    public final String title;

    /**
     * Only the argument order separates the two constructors; this order yields the Surface
     * branch.
     */
    public IconLambda(long color, String title) {
        this.mode = 1;
        this.color = color;
        this.title = title;
    }

    public IconLambda(String title, long color) {
        this.mode = 0;
        this.title = title;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                boolean active = (flags & 3) != 2;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(active, flags & 1)) {
                    // The drawable is resolved through vectorResource with the current composer,
                    // so it is looked up inside composition rather than stored on the instance.
                    IconComposables.Icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_close_24, impl, 0), this.title, null, this.color, impl, 8, 4);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean active = (flags & 3) != 2;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(active, flags & 1)) {
                    // Wrapping in composableLambda with a fixed key and tracking enabled gives the
                    // Surface a content slot that the composer can track across recompositions.
                    ComposableLambda content = ComposableLambdaKt.composableLambda(impl, -1058851448, true, new SwitchableContent(this.title, 13));
                    // ComponentsKt.placeholderSlot fills the third slot. The colour reaches the
                    // surface only through ContentColorProvider.provide.
                    ConfigDefaults.Surface(content, null, ComponentsKt.placeholderSlot,
                            null, 0.0f, null,
                            ContentColorProvider.provide(this.color, impl),
                            impl, 390, 186);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
