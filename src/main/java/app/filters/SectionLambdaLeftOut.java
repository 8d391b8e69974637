// Left out of the build (build/left-out.txt): the first commit's lines that SectionLambda.java no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SectionLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 1e3bd0a2,
// acc7ab6d.
package app.filters;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.ui.modifier.r_2;
public final class SectionLambda implements Function2 {
    public final r_2 modifier;
    /**
     * The changed argument is not kept. Every call passes n_2.v(1) in its place.
     */
    public SectionLambda(String str, r_2 modifier, int changed, int variant) {
    }
    public final Object invoke(Object composerArg, Object changedArg) {
        s composer = (s) composerArg;
        switch (this.variant) {
            case 0:
                NutritionComponents.facilityImage(this.text, this.modifier, composer, n_2.v(1));
            case 1:
                ZenvarelComposablesKt.ZenvarelLabel(this.text, this.modifier, composer, n_2.v(1));
            case 2:
                TitleSectionKt.TitleSection(this.text, this.modifier, composer, n_2.v(1));
            default:
                BrandLogo.Logo(this.text, this.modifier, composer, n_2.v(1));
        }
    }
}
