// Left out of the build (build/left-out.txt): the first commit's lines that BasePaymentViewModel.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: another version of the base. Its fragments
// (OrderPaymentSelectionFragment, AnimationPaymentSelectionFragment, UserValroVelFragment) override `optional` and
// `permissionRequired`, not `hasPermission`; `sendOptInEvent` has no caller and navigates with
// app.navigation.OptInStatus, which exists nowhere (no graph holds an opt-in destination either).
package app.viewmodel

import app.navigation.OptInStatus

abstract class BasePaymentViewModel : ComposeScreenFragment() {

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
