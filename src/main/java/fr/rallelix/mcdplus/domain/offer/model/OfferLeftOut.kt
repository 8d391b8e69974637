// Left out of the build (build/left-out.txt): the first commit's lines that the built Offer.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of Offer.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 80968f76.
package fr.rallelix.mcdplus.domain.offer.model
sealed interface Offer : Parcelable {
    companion object {
        internal fun List<Offer>.sort(): List<Offer> =
            sortedWith(
                comparator = compareBy<Offer> { offer ->
                    when (offer) {
                        is ProductOffer -> Priority.getPriorityComparable(offer.priority)
                    }
                }.thenComparing(compareBy<Offer> { offer ->
                    when (offer) {
                        is ProductOffer -> OfferType.getOfferTypeComparable(offer.offerType)
                    }
                }),
            )
    }
}
