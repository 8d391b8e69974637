// Left out of the build (build/left-out.txt): the first commit's lines that the built
// AbstractGPSAdapterStateListener.kt no longer holds (16 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of AbstractGPSAdapterStateListener.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 470d95f6, b829c219, 3dfaced0.
package fr.rallelix.mcdplus.core.location
import a20.AppContextProvider
import androidx.compose.ui.platform.m_2
import com.google.android.gms.internal.measurement.m0_2
import ik.FeatureFlags
import ok.StateLocationListener
abstract class AbstractGPSAdapterStateListener : DefaultLifecycleObserver {
    private val locationListener: StateLocationListener =
        StateLocationListener(
            callback = { isOn -> getStateCallback().invoke(isOn) },
        )
    override fun onResume(owner: LifecycleOwner) {
        val hasGpsFeature =
            if (FeatureFlags.useLocationManager) {
                m_2.B(
                    m0_2.i() as LocationManager,
                )
            } else {
                AppContextProvider
                    .get()
            }
        val isOn = (m0_2.i() as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
        owner.lifecycleScope.launch {
            repeat(Int.MAX_VALUE) {
                if (adapterState) {
                    getStateCallback().invoke(
                        (m0_2.i() as LocationManager).isProviderEnabled(
                        ),
                    )
                }
            }
        }
    }
    override fun onPause(owner: LifecycleOwner) {
        (m0_2.i() as LocationManager).removeUpdates(locationListener)
    }
}
