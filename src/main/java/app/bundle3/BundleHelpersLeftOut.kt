// Left out of the build (build/left-out.txt): the first commit's lines that the built BundleHelpers.kt no longer
// holds, moved here unchanged, in the declarations they stood in. Why: its cached remote config names
// app.config.RemoteConfig, which exists nowhere (no file reads cachedConfig); an earlier edit: c40a1e40.
package app.bundle3
import app.config.RemoteConfig
import app.sets.CollectionUtils
@JvmField
var cachedConfig: RemoteConfig? = null
fun putStringList(bundle: Bundle, key: String, value: List<String?>) = bundle.putStringArrayList(key, CollectionUtils.toArrayList(value))
