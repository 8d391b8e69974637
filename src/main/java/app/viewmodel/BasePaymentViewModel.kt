package app.viewmodel

import androidx.navigation.fragment.findNavController
import app.navigation.OptInStatus
import app.register.ComposeScreenFragment

abstract class BasePaymentViewModel : ComposeScreenFragment() {

    /**
     * Defaults to a required opt-in; subclasses override this to make it skippable.
     */
    open val isOptional: Boolean
        get() = false

    abstract val hasPermission: Boolean

    /**
     * findNavController throws if this fragment is not hosted in a navigation graph.
     */
    fun sendOptInEvent() {
        findNavController().navigate(
            OptInStatus(
                isSystemPermissionGranted = hasPermission,
                isOptional = isOptional
            )
        )
    }
}
