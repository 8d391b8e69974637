// Left out of the build (build/left-out.txt): the first commit's lines that PermissionDialogsKt.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of PermissionDialogsKt.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 4fa07f4a, b274a303, cea61e95.
package app.ui3
import modifier.Modifier
import app.compose.screens.ComposerImpl
fun CameraPermissionDialog(openSettings: Boolean, messageRes: Int, close: () -> Unit, onValidate: () -> Unit, modifier: Modifier?, onRefuse: () -> Unit, showDecline: Boolean, composer: Composer?, changed: Int, defaults: Int) {
    val composer3 = composer as ComposerImpl
}
fun FavoriteRestaurantCard(restaurant: FavoriteRestaurantUiModel, onRestaurantSelection: () -> Unit, composer: Composer?, changed: Int) {
    val composer3 = composer as ComposerImpl
}
fun NotificationPermissionDialog(close: () -> Unit, onValidate: () -> Unit, modifier: Modifier?, onRefuse: (() -> Unit)?, showDecline: Boolean, composer: Composer?, changed: Int, defaults: Int) {
    val composer3 = composer as ComposerImpl
}
