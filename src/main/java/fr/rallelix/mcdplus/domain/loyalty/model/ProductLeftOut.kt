// Left out of the build (build/left-out.txt): the first commit's lines that the built Product.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of Product.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: ce0e6053.
package fr.rallelix.mcdplus.domain.loyalty.model
sealed class Product : Parcelable {
    abstract val workingHoursRefs: List<String>
}
