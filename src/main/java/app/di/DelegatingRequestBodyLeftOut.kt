// Left out of the build (build/left-out.txt): the first commit's lines that the built DelegatingRequestBody.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DelegatingRequestBody.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 83c8b806,
// bbba7b44.
package app.di
import app.http.MediaType
import app.http.RequestBody
import io.bytes.BufferedSink
