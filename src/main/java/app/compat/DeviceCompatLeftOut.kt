// Left out of the build (build/left-out.txt): the first commit's lines that the built DeviceCompat.kt no longer
// holds (12 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DeviceCompat.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 25713d93, 0be3e799.
package app.compat
import app.collection.ArrayMap2
import permission.PermissionCompat
import retry.DelayedRunnable
object DeviceCompat {
	fun postDelayedWithToken(
		callback: DelayedRunnable,
	): Boolean {
	}
	fun useStyledAttributes(
	) {
		val array = context.obtainStyledAttributes(
			AttrIds.aboutLibraries,
		)
	}
	fun getCameraInfo(context: Context): String {
		var info = ArrayMap2<String, String?>(0)
		val granted = PermissionCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0
		if (granted) {
			info = ArrayMap2(0)
		}
	}
	fun describeCamera(characteristics: CameraCharacteristics): ArrayMap2<String, String?> {
		val info = ArrayMap2<String, String?>(0)
	}
	fun createNetworkRequest(
	): NetworkRequestWrapper {
		for (capability in networkCapabilities) {
			try {
			} catch (e: IllegalArgumentException) {
				val logger = WorkLogger.get()
				if (logger.loggingLevel <= 5) {
				}
			}
		}
	}
}
