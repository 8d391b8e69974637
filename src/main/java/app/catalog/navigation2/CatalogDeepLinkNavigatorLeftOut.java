// Left out of the build (build/left-out.txt): the first commit's lines that CatalogDeepLinkNavigator.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogDeepLinkNavigator.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 96678058, bbba7b44.
package app.catalog.navigation2;
import helpers.SharedHelpers;
import n7.NavController;
import n7.NavOptions;
public final class CatalogDeepLinkNavigator implements Function0 {
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                switch (catalogDestinationType) {
                    case ADVANTAGES:
                        SharedHelpers.navigateTo(R.id.navigateToCatalogFidelityFragment, NavigationHelpersKt.findNavController(catalogDeepLinkFragment));
                }
            }
        }
    }
}
