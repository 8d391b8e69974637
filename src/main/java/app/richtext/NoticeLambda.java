/*
 * Composes a notice from a list of items and a click handler in one of two ways, chosen by which
 * constructor was used. Mode 0 replays TextComposablesKt.bulletList. Mode 1 is a full composable
 * body: it remembers a layout state and a state setter across recompositions, builds an
 * information-icon modifier from theme spacing and the body text color, and renders the notice
 * string through TextComposablesKt.linkText. In mode 1 the integer argument is the caller's
 * changed mask and decides whether the body runs or the group is skipped.
 */
package app.richtext;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.md.mcdonalds.gomcdo.R;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import app.customtab.StateSetter;
import app.theme.AppSpacing;
import app.theme.AppTypography;
import app.theme.CornerShapes;
import app.theme.FontCache;
import app.ui.modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import graphics.Color2;
import text.ClickHandler;
import text.TextLayout;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NoticeLambda implements Function2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ List items;
    public final /* synthetic */ ClickHandler shape;

    /**
     * The two-argument constructor selects mode 1 and the three-argument one selects mode 0.
     */
    public NoticeLambda(List items, ClickHandler shape) {
        this.mode = 1;
        this.items = items;
        this.shape = shape;
    }

    public NoticeLambda(List items, ClickHandler shape, int changed) {
        this.mode = 0;
        this.items = items;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Composer p1 = (Composer) arg1;
        Integer p2 = (Integer) arg2;
        switch (mode) {
            case 0:
                p2.intValue();
                int changed$iv = RecomposeScopeImplKt.updateChangedFlags(1);
                TextComposablesKt.bulletList(this.items, this.shape, p1, changed$iv);
                return Unit.INSTANCE;
            default:
                int p2Val = p2.intValue();
                // flag is true unless the low two bits equal 2; together with bit 0 it goes to
                // shouldExecute, which chooses between running the body and skipping. For p2Val 2,
                // flag is false and lowBit is 0.
                boolean flag = (p2Val & 3) != 2;
                int lowBit = p2Val & 1;
                Composer impl = (Composer) p1;
                if (impl.shouldExecute(flag, lowBit)) {
                    // Remembered slots are positional, so this state slot and the onClick slot
                    // below must be read in the same order on every composition. On first
                    // composition the slot holds the composer's empty marker, so a new state is
                    // created and stored.
                    Object savedValue = impl.rememberedValue();
                    Object marker = Composer.Companion.getEmpty();
                    if (savedValue == marker) {
                        savedValue = ComposeUtils.rememberValue(null);
                        impl.updateRememberedValue(savedValue);
                    }
                    MutableState state = (MutableState) savedValue;
                    // The layout held in the state is read on each pass and handed to the icon.
                    TextLayout layout = (TextLayout) state.getValue();
                    CompositionLocal consume = FontCache.cache;
                    // Both spacing values come from the composition local in FontCache.cache;
                    // normal is passed before small to AnimationTypeKind.
                    float f2 = ((AppSpacing) impl.consume(consume)).small;
                    float f3 = ((AppSpacing) impl.consume(consume)).normal;
                    // The icon color is the body text color from the typography local
                    // CornerShapes.CORNER_SHAPES, wrapped in Color2.
                    long iconColor = ((AppTypography) impl.consume(CornerShapes.CORNER_SHAPES)).body.color;
                    Color2 color = new Color2(iconColor);
                    AnimationTypeKind icon = new AnimationTypeKind(
                            R.drawable.ic_information, layout, f3, f2, color);
                    Modifier modifier = ComposedModifier.create(
                            Modifier.Companion, icon);
                    Object onClickSlot = impl.rememberedValue();
                    // Created once and then reused, so the click handler keeps referring to the
                    // same state across recompositions.
                    if (onClickSlot == marker) {
                        onClickSlot = new StateSetter(state, 14);
                        impl.updateRememberedValue(onClickSlot);
                    }
                    Function1 onClick = (Function1) onClickSlot;
                    TextComposablesKt.linkText(R.string.cake_notice,
                            this.items, modifier, 0L, this.shape, false, 0, onClick,
                            impl, 12582912, 104);
                } else {
                    // Skipping leaves the content emitted by the previous composition in place.
                    impl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
