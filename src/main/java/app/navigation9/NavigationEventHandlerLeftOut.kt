// Left out of the build (build/left-out.txt): the first commit's lines that NavigationEventHandler.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of NavigationEventHandler.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 5ae1081d, 3dfaced0.
package app.navigation9
import app.navigation.ItemModel
class NavigationEventHandler(
) : (CatalogItem) -> Unit {
    override fun invoke(event: CatalogItem) {
        when(this.kind) {
            0 -> {
                if (event is OpenAppSettingsEvent) {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .apply { this.data = Uri.fromParts(
                            "package", DeviceCompat.getAppContext().packageName,
                        ) }
                }
            }
        }
    }
}
