// Left out of the build (build/left-out.txt): the first commit's lines that the built
// CustomerSendPhoneActivationSmsDtoJsonAdapter.kt no longer holds (5 lines), moved here unchanged, in the
// declarations they stood in. Why: kinds, members and lines of CustomerSendPhoneActivationSmsDtoJsonAdapter.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.dto
import ah.JsonAdapter
import ah.JsonReader
import ah.JsonWriter
import ah.Moshi
import ch.Util
