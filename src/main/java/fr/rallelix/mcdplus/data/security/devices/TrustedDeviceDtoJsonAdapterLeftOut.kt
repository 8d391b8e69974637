// Left out of the build (build/left-out.txt): the first commit's lines that TrustedDeviceDtoJsonAdapter.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// TrustedDeviceDtoJsonAdapter.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.security.devices
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util.missingProperty
import moshiinternal.Util.unexpectedNull
