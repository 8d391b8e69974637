// Left out of the build (build/left-out.txt): the first commit's lines that AdvantageItemLambda.java no longer
// holds (22 lines), moved here unchanged, in the declarations they stood in. Why: lines of AdvantageItemLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// a1211014, cea61e95, b298e5b5.
package app.exclusivity.reward;
import app.compose.screens.CompositionLocal;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
public final class AdvantageItemLambda implements Function4 {
    public final Object invoke(Object itemScope, Object position, Object composer, Object flags) {
        Composer2 composer2 = (Composer2)composer;
        if((flagBits & 6) == 0) {
            changed = (((ComposerImpl)composer2).g(scope) ? 4 : 2) | flagBits;
        }
        if((flagBits & 0x30) == 0) {
            changed |= ((ComposerImpl)composer2).e(itemIndex) ? 0x20 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl)composer2;
        if(!composerImpl.P(changed & 1, (changed & 0x93) != 146)) {
            composerImpl.S();
        }
        composerImpl.Y(-1972312735);
        float small = ((McDoSpacing)composerImpl.k(spacingLocal)).small;
        float large = ((McDoSpacing)composerImpl.k(spacingLocal)).large;
        Modifier2 modifier2 = ColumnLayout.padding(ModifierCompanion.INSTANCE, large, small);
        boolean z = composerImpl.g(eventHandler) | composerImpl.g(exclusivityRewardUiModel);
        Object onClick = composerImpl.M();
        // returned ComposerEmpty.EMPTY; otherwise the stored one is reused.
        if(z || onClick == ComposerEmpty.EMPTY) {
            composerImpl.j0(onClick);
        }
        composerImpl.q(false);
    }
}
