// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantTag.java no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RestaurantTag.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// ee311e97.
package fr.rallelix.mcdplus.data.restaurant;
/**
 * Declares no members, so implementing it adds no obligations.
 */
