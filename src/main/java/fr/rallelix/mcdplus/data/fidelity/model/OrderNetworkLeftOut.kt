// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderNetwork.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderNetwork.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 274a844d, bbba7b44.
package fr.rallelix.mcdplus.data.fidelity.model
import ah.JsonClass
/**
 * Kept from shrinking so its fields and constructor stay reachable for JSON mapping.
 */
