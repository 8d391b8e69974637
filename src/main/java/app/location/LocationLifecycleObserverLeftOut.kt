// Left out of the build (build/left-out.txt): the first commit's lines that the built LocationLifecycleObserver.kt
// no longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LocationLifecycleObserver.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// b157c499, 5ae1081d.
package app.location
import app.ui3.getSystemServiceByName
abstract class LocationLifecycleObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        val geoFeatureFlag = if (SdkVersion.supportsProviderCheck) {
            val locationManager =
                DeviceCompat.appContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        } else {
            DeviceCompat.appContext().packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)
        }
        val locationManager =
            DeviceCompat.appContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    override fun onPause(owner: LifecycleOwner) {
        val locationManager = getSystemServiceByName(Context.LOCATION_SERVICE) as LocationManager
    }
    override fun onDestroy(owner: LifecycleOwner) {
        val locationManager = getSystemServiceByName(Context.LOCATION_SERVICE) as LocationManager
    }
}
