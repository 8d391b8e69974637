// Left out of the build (build/left-out.txt): the first commit's lines that the built ProductOffer.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ProductOffer.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 80968f76, ddb58304,
// 01c80b4c.
package fr.rallelix.mcdplus.domain.offer.model
import capping.Capping
import serializer.ZonedDateTimeSerializer
data class ProductOffer(
    val capping: Capping,
) : Offer, Parcelable
