/*
 * Adapts a (Composer, changed-flags) call into one of four composables that each take a String and
 * a Modifier: facility image, Zenvarel label, title section or brand logo, chosen by variant. The
 * incoming changedArg is never read.
 */
package app.filters;

import androidx.compose.runtime.Composer;

import branding.BrandLogo;
import app.payment.ui3.ZenvarelComposablesKt;
import app.ui3.TitleSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionLambda implements Function2 {
    /**
     * Values 0 to 2 select specific composables; any other value falls through to BrandLogo.Logo.
     */
    public final int variant;
    public final String text;
    public final Modifier modifier;

    /**
     * The changed argument is not kept. Every call passes RecomposeScopeImplKt.updateChangedFlags(1) in its place.
     */
    public SectionLambda(String str, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // The low bit kept by updateChangedFlags(1) marks the call as forced, so the
                // callee runs its body rather than relying on caller-reported change state.
                NutritionComponents.facilityImage(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ZenvarelComposablesKt.ZenvarelLabel(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                TitleSectionKt.TitleSection(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BrandLogo.Logo(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
