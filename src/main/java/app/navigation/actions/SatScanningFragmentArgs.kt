package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.ui.sat.scanning.SatOrderMode

/**
 * The table scanning screen's arguments (SatScanningFragment reads them with navArgs). Written from their writer:
 * the SAT navigator (app.sat.SatNavigator, app.common.mvi.ApiRequestLambda's openSatScanning) puts the order mode
 * under "satOrderMode" as a Parcelable.
 */
data class SatScanningFragmentArgs(val satOrderMode: SatOrderMode) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("satOrderMode", satOrderMode) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SatScanningFragmentArgs {
            bundle.classLoader = SatScanningFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val mode = bundle.getParcelable<SatOrderMode>("satOrderMode")
                ?: throw IllegalArgumentException("Required argument \"satOrderMode\" is missing or null.")
            return SatScanningFragmentArgs(mode)
        }
    }
}
