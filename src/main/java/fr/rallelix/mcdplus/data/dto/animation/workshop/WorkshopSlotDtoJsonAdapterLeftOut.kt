// Left out of the build (build/left-out.txt): the first commit's lines that WorkshopSlotDtoJsonAdapter.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// WorkshopSlotDtoJsonAdapter.kt edited while it waits to come in (built now: its imports name the project's renamed copy of Moshi, ah/ch, and the real Moshi is imported). The commits that changed the
// file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.dto.animation.workshop
import ah.JsonAdapter
import ah.JsonReader
import ah.JsonWriter
import ah.Moshi
import ch.Util
