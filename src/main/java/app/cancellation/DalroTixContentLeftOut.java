// Left out of the build (build/left-out.txt): the first commit's lines that DalroTixContent.java no longer holds
// (34 lines), moved here unchanged, in the declarations they stood in. Why: lines of DalroTixContent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, 72e45138, 966aa6e9, 1e3bd0a2, cea61e95, b298e5b5.
package app.cancellation;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import app.ui.modifier.Modifier2;
import app.ui3.UiHelpersKt;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import ui.layout.Arrangement;
import ui.layout.MeasurePolicy2;
import app.ui.modifier.Alignment;
public final class DalroTixContent implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposerImpl composer22 = (ComposerImpl) obj;
                if (composer22.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    float dimenToDp = UiHelpersKt.dimenToDp(composer22, R.dimen.normal);
                    float dimenToDp2 = UiHelpersKt.dimenToDp(composer22, R.dimen.large);
                    Modifier2 v = ColumnLayout.v(ModifierCompanion.b, dimenToDp, dimenToDp2);
                    MeasurePolicy2 measurePolicy2 = AlignmentProvider.a(Arrangement.c, Alignment.m, composer22, 0);
                    int hashCode = Long.hashCode(composer22.T);
                    ImmutableMap currentLocals = composer22.m();
                    Modifier2 modifier2 = ComposedModifier.c(composer22, v);
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.b;
                    composer22.c0();
                    if (composer22.S) {
                        composer22.l(composeNodeFactory);
                    } else {
                        composer22.m0();
                    }
                    ComposeUtils.r(composer22, measurePolicy2, ComposeNodeSetters.e);
                    ComposeUtils.r(composer22, currentLocals, ComposeNodeSetters.d);
                    ComposeUtils.k(composer22, hashCode, ComposeNodeSetters.f);
                    ComposeUtils.o(composer22, ComposeNodeSetters.g);
                    ComposeUtils.r(composer22, modifier2, ComposeNodeSetters.c);
                    DimenResources.a(R.dimen.large, composer22, 0);
                    composer22.q(true);
                } else {
                    composer22.S();
                }
            default:
                Composer2 composer2 = (Composer2) obj;
                intValue = ComposeUtils.v(1);
        }
    }
}
