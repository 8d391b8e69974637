/*
 * Composable body that, unless the composer allows a skip, pads a default modifier using the
 * stored size. It then renders the title and subtitle through ComponentsKt.formFieldWithStatus,
 * with the enabled flag, a colour of 0 and the stored padding values. LabelledRowLambda builds one
 * of these as its button content and passes its elevation as size.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.layout.ColumnLayout;

public final class LabelLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final float size;
    public final boolean enabled;
    public final PaddingValues shape;

    public LabelLambda(String title, String subtitle, float size,
            boolean enabled, PaddingValues shape) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.enabled = enabled;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // A mask whose two low bits equal 2 marks the body as skippable; any other value makes it
        // run.
        boolean activeGroup = (flags & 3) != 2;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(activeGroup, flags & 1)) {
            // Size is the second padding argument, and the trailing 1 is passed to
            // ColumnLayout.padding as given.
            Modifier modifier = ColumnLayout.padding(Modifier.Companion, 0.0f, size, 1);
            ComponentsKt.formFieldWithStatus(title, subtitle, modifier, enabled,
                    0L, shape, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
