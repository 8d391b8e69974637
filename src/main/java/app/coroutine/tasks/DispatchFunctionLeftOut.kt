// Left out of the build (build/left-out.txt): the first commit's lines that DispatchFunction.kt no longer holds (14
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DispatchFunction.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// 60345975, d74b9e21, 966aa6e9, 3dfaced0.
package app.coroutine.tasks
import app.logging.Logger3
import app.navigation.NavigationTarget
import app.ui.lazylist.LazyItemProvider
import app.ui3.RetrievalScreens
/**
 * A one-argument function object; invoke chooses its branch by kind, reading state, fragment and
 * the other values it holds.
 */
class DispatchFunction(
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Only kinds 4, 15, 20 and 27 have branches here; any other kind matches none of them.
        when (kind) {
            4 -> {
                // For kind 4, None is tested before LoadedProfile, and a state of neither type
                // takes neither branch.
                if (state is None) {
                } else if (state is LoadedProfile) {
                    if (photoUrl == null) {
                    } else {
                        // A null photoUrl and an empty one take separate branches, so only a
                        // non-empty URL reaches the try.
                        if (photoUrl.isNotEmpty()) {
                            try {
                            } catch (throwable: Throwable) {
                                // A Throwable raised in the try is caught and logged through
                                // Logger3.instance instead of propagating out of invoke.
                                Logger3.instance.error(
                                )
                            }
                        } else {
                        }
                    }
                }
            }
            15 -> {
                if (state is NavigateAction) {
                    // Kind 15 looks up the fragment's nav controller only when state is a
                    // NavigateAction.
                    val navController = RetrievalScreens.findNavController(fragment)
                }
            }
            20 -> {
                // Kind 20 checks no state: it always sets a fragment result whose bundle maps
                // "ACTIVATE_NOTIFICATION_RESULT" to isActionPressed.
                FragmentResultUtils.setFragmentResult(
                    BundleFactory.create(Pair("ACTIVATE_NOTIFICATION_RESULT", isActionPressed)),
                )
            }
            27 -> {
                // The state is tested against each event type in this order, and only the first
                // type it matches runs.
                if (state is NavigateToSubCatalogAndOpenDalleBex) {
                } else if (state is NavigateToCatalogAndOpenDalleBex) {
                } else if (state is OpenSatOrderNavigation) {
                    val controller = RetrievalScreens.findNavController(fragment)
                } else if (state is NavigateToCatalog) {
                } else if (state is NavigateBack) {
                    // NavigateBack and ShowError both navigate back with the fragment's nav
                    // controller.
                    NavigationUtils.navigateBack(
                        RetrievalScreens.findNavController(fragment),
                    )
                } else if (state is ShowError) {
                    NavigationUtils.navigateBack(
                        RetrievalScreens.findNavController(fragment),
                    )
                } else if (state is OfferChoiceEvent) {
                    val controller = RetrievalScreens.findNavController(fragment)
                } else if (state is ShowMaxLimitReached) {
                    val controller = RetrievalScreens.findNavController(fragment)
                } else if (state is ShowOfferDetails) {
                    val controller = RetrievalScreens.findNavController(fragment)
                } else if (state is SelectFavouriteRestaurantForOffers) {
                } else if (state is OpenPromotionsWithFilter) {
                    val controller = RetrievalScreens.findNavController(fragment)
                } else if (state is OpenPromotionsWithFilterAndDalleBex) {
                } else if (state is OpenDalleBexChooser) {
                }
            }
        }
    }
}
