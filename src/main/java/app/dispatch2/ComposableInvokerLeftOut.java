// Left out of the build (build/left-out.txt): the first commit's lines that ComposableInvoker.java no longer holds
// (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposableInvoker.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5, bbba7b44.
package app.dispatch2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.nav.NavArgs;
import app.ui.modifier.Modifier2;
import app.flow.Flow;
public final class ComposableInvoker implements Function2 {
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                final Composer2 composer2 = (Composer2)o;
                OrderScreenComposables.DataPolicyContent(flow, serviceHolder, ninth, third, fourth, fifth, sixth, seventh, eighth, composer2, ComposeUtils.nextChangedFlags(this.flags | 0x1));
            }
            case 1: {
                final Modifier2 modifier = (Modifier2)this.ninth;
                final Composer2 composer2 = (Composer2)o;
                MembershipScreens.MembershipNavTransitionsRoute(navArgs, route, modifier, layoutModifier, fourth, fifth, sixth, seventh, eighth, composer2, ComposeUtils.nextChangedFlags(this.flags | 0x1));
            }
            case 2: {
                final Composer2 composer2 = (Composer2)o;
                BirthdayDetailsScreen.render(properties, formState, third, fourth, fifth, sixth, seventh, eighth, ninth, composer2, ComposeUtils.nextChangedFlags(this.flags | 0x1));
            }
            default: {
                final Composer2 composer2 = (Composer2)o;
                CatalogScreensKt.BaseScreenBottomSection(baseState, flow, uiState, ninth, third, fourth, eighth, fifth, sixth, composer2, ComposeUtils.nextChangedFlags(this.flags | 0x1));
            }
        }
    }
}
