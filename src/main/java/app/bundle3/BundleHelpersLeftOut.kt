// Left out of the build (build/left-out.txt): the first commit's lines that BundleHelpers.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BundleHelpers.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c40a1e40.
package app.bundle3
import app.sets.CollectionUtils
fun putStringList(bundle: Bundle, key: String, value: List<String?>) = bundle.putStringArrayList(key, CollectionUtils.toArrayList(value))
