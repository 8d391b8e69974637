package app.ui.context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The busy flag that UiLocals.localBusyHolder holds (written from BaseVehicleEditFragment's setBusy calls). */
class BusyIndicator {
    var busyState by mutableStateOf(false)
        private set

    fun setBusy(busy: Boolean) {
        busyState = busy
    }
}
