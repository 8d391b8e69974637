package app.navigation9

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.compat.DeviceCompat
import app.model.ItemModel
import app.permission.PermissionRequest
import app.ui3.PhoneAndPermissionScreens
import app.payment.CatalogItem

class NavigationEventHandler(
    private val target: ItemModel?,
    private val navigator: ActivityResultLauncher<Intent>,
    private val kind: Int,
) : (CatalogItem) -> Unit {
    override fun invoke(event: CatalogItem) {
        // Kind 0 serves app-permission events and any other kind serves system-permission events.
        // Event types that neither branch matches do nothing.
        when(this.kind) {
            0 -> {
                val c = PermissionRequest.APP_PERMISSION
                if (event is RequestAppPermissionEvent) {
                    // This branch requires a non-null target, since the !! throws
                    // NullPointerException when it is null.
                    PhoneAndPermissionScreens.openPermissionOrSettings(
                        this.target!!,
                        this.navigator,
                        c
                    )
                    return
                }
                if (event is OpenAppSettingsEvent) {
                    // The package-scheme URI built from this app's package name makes settings
                    // open this app's details page.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .apply { this.data = Uri.fromParts(
                            "package", DeviceCompat.getAppContext().packageName,
                            null
                        ) }
                    this.navigator.launch(intent)
                    return
                }
            }
            else -> {
                val d = PermissionRequest.SYSTEM_PERMISSION
                if (event is RequestSystemPermissionEvent) {
                    // With a null target no request is made, but the event still counts as
                    // handled.
                    this.target?.let {
                        PhoneAndPermissionScreens.openPermissionOrSettings(
                            it,
                            this.navigator,
                            d
                        )
                    }
                    return
                }
                if (event is OpenSystemSettingsEvent) {
                    this.navigator.launch(d.settingsIntent())
                }
            }
        }
    }
}
