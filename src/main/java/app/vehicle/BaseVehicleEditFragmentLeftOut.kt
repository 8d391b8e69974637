// Left out of the build (build/left-out.txt): the first commit's lines that BaseVehicleEditFragment.kt no longer
// holds, moved here unchanged, in the declarations they stood in. Why: lines of
// BaseVehicleEditFragment.kt edited so that it compiles (the base's items is a property; the subclasses override
// onValidateInformation; no base declares createErrorViewModel), and earlier while it waited to come in. The commits that changed the
// file give the proof for each: 966aa6e9, 5ae1081d.
package app.vehicle
import app.ui3.RetrievalScreens
abstract class BaseVehicleEditFragment : StatefulComposeFragment(false) {
    companion object {
        fun toVehicleType(type: String): VehicleType? {
            val carString =
                DeviceCompat.getAppContext().getResources().getString(R.string.vehicle_type_car)
            val motorbikeString =
                DeviceCompat.getAppContext().getResources().getString(R.string.vehicle_type_motorbike)
        }
    }
    abstract fun onInformationBtnSheetClicked()
    override fun getItems(): List<Any> = listOf(getViewModel())
    override fun Screen() {
        VehicleComposables.VehicleScreen(
            onBack = RetrievalScreens.findNavController(this)::navigateUp
        )
    }
    override fun handleEvent(event: SerializableUiState) {
        when (event) {
            is VehicleDeleted -> {
                RetrievalScreens.findNavController(this).navigateUp()
            }
            is VehicleAdded -> {
                RetrievalScreens.findNavController(this).navigateUp()
            }
            is VehicleUpdated -> {
                RetrievalScreens.findNavController(this).navigateUp()
            }
            is VehicleDetailLambdaSingleton -> {
                RetrievalScreens.findNavController(this).navigateUp()
            }
            is StepSelected -> {
                if (step != null) {
                    OrderStepNavigation.navigateToStep(RetrievalScreens.findNavController(this), step, null)
                } else {
                    RetrievalScreens.findNavController(this).navigateUp()
                }
            }
        }
    }
    override fun createErrorViewModel(): ErrorHandlingViewModel {
    }
}
