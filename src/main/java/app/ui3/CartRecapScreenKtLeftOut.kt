// Left out of the build (build/left-out.txt): the first commit's lines that CartRecapScreenKt.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CartRecapScreenKt.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 4fa07f4a,
// cea61e95, bbba7b44.
package app.ui3
import coroutines.CoroutineScope
import app.compose.screens.ComposerImpl
fun CartBottomSheet(owner: LifecycleOwner?, bottomSheetState: s2.b2_2?, checkoutViewModel: CheckoutViewModel?, dalleBexViewModel: DalleBexChooserViewModel?, cartRecapViewState: UiState?, dalleBexRestaurantState: UiState?, onBack: (() -> Unit)?, navigateToCatalog: (() -> Unit)?, onPinnedProductClick: (() -> Unit)?, navController: n7.t_2?, content: i3.d_2?, composer: Composer?, changed: Int) {
    val composer2 = composer as ComposerImpl
}
fun CartRecapScreen(coroutineScopeHolder: dj0.a1_2?, owner: LifecycleOwner?, cartRecapViewModel: CheckoutViewModel, deliveryCguViewModel: DeliveryCguViewModel, dalleBexRestaurantViewModel: DalleBexChooserViewModel, cartConfirmDeleteViewModel: CartRecapErrorHandler, cartRecapViewState: UiState, dalleBexRestaurantState: UiState, onBack: () -> Unit, navigateToCatalog: () -> Unit, onDalleBexChange: (Any?) -> Unit, navigateToCguView: (String?) -> Unit, onPinnedProductClick: () -> Unit, navController: n7.t_2, composer: Composer?, changed: Int) {
    val composer2 = composer as ComposerImpl
}
