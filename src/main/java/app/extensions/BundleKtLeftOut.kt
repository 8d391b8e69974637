// Left out of the build (build/left-out.txt): the first commit's lines that the built BundleKt.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of BundleKt.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: c7dd7600, 4fa07f4a.
package app.extensions
import app.textinput.compat.CompatUtils
internal fun Bundle.getParcelableArrayListOrThrow(
): ArrayList<out Parcelable> {
    val parcelableArrayList: ArrayList<out Parcelable>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        CompatUtils.getParcelableArrayListCompat(this, key, clazz.java)
    } else {
    }
}
