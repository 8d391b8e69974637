/*
 * Composable body for a selectable row button. It picks a text style from the enabled flag and
 * builds a LabelLambda for the title and subtitle. Both go to ComponentsKt.showActionButton
 * together with the modifier, click callback and elevation. The elevation value is used twice, as
 * the button's elevation argument and as the label's padding size. The whole body is skipped when
 * the composer reports that nothing changed.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.lambda.AppTheme;
import app.lambda.ColorSchemeLocal;
import app.lambda.TextStyleDefaults;
import app.lambda.TextStyleHolder;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.layout.ColumnLayout;
import w3.Color2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LabelledRowLambda implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final float elevation;
    public final String title;
    public final String subtitle;
    public final PaddingValues shape;

    public LabelledRowLambda(boolean selected, boolean enabled,
            Modifier modifier, Function0 onClick, float elevation, String title,
            String subtitle, PaddingValues shape) {
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.elevation = elevation;
        this.title = title;
        this.subtitle = subtitle;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        boolean active = (flags & 3) != 2;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(active, flags & 1)) {
            boolean isSelected = this.selected;
            boolean isEnabled = this.enabled;
            // True only for a row that is selected and disabled. Selected true with enabled false
            // gives true, while selected true with enabled true gives false.
            boolean toggled = isSelected && !isEnabled;
            TextStyleHolder textStyle;
            // Disabled rows take the default style. Enabled rows use the secondary colour at 0.4
            // alpha. Separate replace-group keys keep the two branches' slots apart.
            if (!isEnabled) {
                impl.startReplaceGroup(2133702703);
                textStyle = TextStyleDefaults.textStyle(0L, 0L, impl, 0, 15);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(2133704024);

                PaddingValues defaultPadding = TextStyleDefaults.defaultPadding;

                CompositionLocal colorSchemeLocal = ColorSchemeLocal.instance;
                AppTheme theme = (AppTheme) impl.consume(colorSchemeLocal);
                long secondaryColor = theme.secondaryColor();
                long customColor = Color2.withAlpha(0.4f, secondaryColor);

                // The second colour argument carries the tinted secondary colour. The disabled
                // branch passes 0 there.
                textStyle = TextStyleDefaults.textStyle(0L, customColor, impl, 0, 11);
                impl.endReplaceGroup();
            }
            PaddingValues contentPadding = ColumnLayout.withPadding(0.0f, 0.0f, 3);
            float spElevation = this.elevation;
            // Wrapped with composableLambda under a fixed key. It captures the current title,
            // subtitle, elevation, enabled flag and padding values for the button's content slot.
            ComposableLambda content = ComposableLambdaKt.composableLambda(impl, -495287518, true, new LabelLambda(this.title, this.subtitle, spElevation, isEnabled, this.shape));
            // The callee receives the derived flag, not the raw selected value, plus the style
            // chosen above and the padding from ColumnLayout.withPadding.
            ComponentsKt.showActionButton(
                    this.modifier, toggled, this.onClick, textStyle, contentPadding,
                    spElevation, content, impl, 1597440, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
