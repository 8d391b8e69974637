/*
 * Holds one composable body per mode, fixed at construction. Mode 0 draws a string through a
 * loading-or-text component, in the theme's primary colour or that colour at reduced alpha. Mode 1
 * draws an annotated string whose alpha animates toward a ratio of two typography sizes. The
 * default branch renders an error section from a callback. The String constructor takes its mode
 * from the caller, while the Function0 constructor stores 2. Each branch casts content to the type
 * its constructor stored, so mode and content type must match.
 */
package app.ui.components;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.delivery.cgu.DeliveryCguHelper;
import app.lambda.AppTheme;
import app.lambda.ColorSchemeLocal;
import app.lambda.ContentColorLocal;
import app.theme.Typography;
import app.theme.TypographyLocal;
import androidx.compose.ui.Modifier;
import app.coroutines4.TextComposable;
import common.lambdas.AlphaAnimator;
import common.lambdas.AnimatedValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import m5.UnitConverter;
import ui.layout.SizeModifiers;
import w3.BrushHolder;
import w3.Color2;
import z4.AnnotatedText;
import z4.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CardContentLambda implements Function2 {
    public final int mode;
    public final boolean animated;
    /**
     * Holds a String for modes 0 and 1 and a Function0 for the default branch. Invoke casts it
     * without checking.
     */
    public final Object content;
    public final boolean enabled;

    public CardContentLambda(String content, int mode, boolean animated, boolean enabled) {
        this.mode = mode;
        this.animated = animated;
        this.content = content;
        this.enabled = enabled;
    }

    public CardContentLambda(boolean animated, boolean enabled, Function0 content, int mode) {
        this.mode = 2;
        this.animated = animated;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String textContent = (String) this.content;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Two low bits equal to 2 is the Compose mask for "no parameter changed", which
                // makes the body a candidate for skipping. For example, flags 2 gives false and
                // flags 3 gives true.
                boolean active = (flags & 3) != 2;
                Composer impl = (Composer) composer;
                // shouldExecute decides from these bits whether to run the body. When it declines,
                // skipToGroupEnd moves past the group so the composer stays aligned with the
                // previous pass.
                if (impl.shouldExecute(active, flags & 1)) {
                    CompositionLocal colorSchemeLocal = ColorSchemeLocal.instance;
                    AppTheme theme = (AppTheme) impl.consume(colorSchemeLocal);
                    long baseColor = theme.primaryColor();
                    long finalColor;
                    // Each branch opens a replace group with its own key. Toggling animated
                    // therefore replaces the other branch's slots instead of reusing them.
                    if (this.animated) {
                        impl.startReplaceGroup(1579039016);
                        finalColor = baseColor;
                    } else {
                        impl.startReplaceGroup(1579039716);
                        long contentColor = ((Color2) impl.consume(ContentColorLocal.instance)).value;
                        AppTheme currentTheme = (AppTheme) impl.consume(colorSchemeLocal);
                        if (currentTheme.isDark()) {
                            BrushHolder.apply(contentColor);
                        } else {
                            BrushHolder.apply(contentColor);
                        }
                        // The non-animated colour is the primary colour at alpha 0.38. The content
                        // colour read above does not feed into it.
                        finalColor = Color2.withAlpha(0.38f, baseColor);
                    }
                    // Closes whichever replace group the branch opened. Both branches reach this
                    // point, so start and end stay balanced.
                    impl.endReplaceGroup();
                    // Passes the text, the enabled flag and the chosen colour, with 0 for both
                    // trailing masks.
                    ComponentsKt.loadingIndicatorOrText(textContent, this.enabled, finalColor, impl, 0, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String disabledText = (String) this.content;
                Composer composer2 = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean active = (flags & 3) != 2;
                Composer impl = (Composer) composer2;
                if (impl.shouldExecute(active, flags & 1)) {
                    float alpha;
                    // When animated, the target is the mention text size divided by the large body
                    // size, each turned into a float by UnitConverter. Sizes of 12 and 16, for
                    // example, give 0.75. Otherwise the target is 1.
                    if (this.animated) {
                        impl.startReplaceGroup(682361177);
                        CompositionLocal typographyLocal = TypographyLocal.cache;
                        Typography typography = (Typography) impl.consume(typographyLocal);
                        long mentionSize = typography.getMentionText01().style.size;
                        float mentionSizeFloat = UnitConverter.value(mentionSize);
                        Typography typography2 = (Typography) impl.consume(typographyLocal);
                        long largeBodySize = typography2.getLargeBody02().style.size;
                        alpha = mentionSizeFloat / UnitConverter.value(largeBodySize);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(743741340);
                        alpha = 1.0f;
                        impl.endReplaceGroup();
                    }
                    // Animates toward the target through AnimatedValues.tween(150, 6, null). The
                    // returned State, not a plain float, is what the layer factory below receives.
                    State animatedAlpha = AlphaAnimator.animateAlpha(alpha,
                            AnimatedValues.tween(150, 6, null), impl, 48);
                    // Builds the displayed text with an asterisk suffix, passing the enabled flag
                    // to the helper.
                    AnnotatedText annotatedText =
                            DeliveryCguHelper.annotateWithSuffix(disabledText, "*", this.enabled);
                    CompositionLocal typographyLocal = TypographyLocal.cache;
                    Typography typography = (Typography) impl.consume(typographyLocal);
                    ClickHandler textStyle = typography.getLargeBody02();
                    Modifier modifier = SizeModifiers.fillFraction(Modifier.Companion, 1.0f);
                    // The layer factory is remembered. It is rebuilt only when changed reports a
                    // different State or nothing has been stored yet, so recompositions with the
                    // same State reuse the same factory object.
                    boolean changed = impl.changed(animatedAlpha);
                    Object cached = impl.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new StateGraphicsLambda(animatedAlpha, 0);
                        impl.updateRememberedValue(cached);
                    }
                    Function1 layerFactory = (Function1) cached;
                    // Draws the annotated text with the layer-wrapped modifier and the large body
                    // style. The other literal arguments and the trailing masks are passed as
                    // given.
                    TextComposable.Text(annotatedText,
                            androidx.compose.ui.graphics.c_2.a(modifier, layerFactory),
                            0L, 0L, 0L, null, 0L,
                            0, false, 0, 0, null, null,
                            textStyle, impl, 0, 0, 262140);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 errorContent = (Function0) this.content;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask is rebuilt as 1 before delegating to ErrorMessageSection with both
                // booleans and the stored callback.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt.ErrorMessageSection(
                        this.animated, this.enabled, errorContent, composer3, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
