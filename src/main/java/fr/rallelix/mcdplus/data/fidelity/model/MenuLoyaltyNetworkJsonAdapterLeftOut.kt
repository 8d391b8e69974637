// Left out of the build (build/left-out.txt): the first commit's lines that the built
// MenuLoyaltyNetworkJsonAdapter.kt no longer holds (4 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of MenuLoyaltyNetworkJsonAdapter.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 65a6e232.
package fr.rallelix.mcdplus.data.fidelity.model
class MenuLoyaltyNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<MenuLoyaltyNetwork>() {
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "pmix")
    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "img")
    private val nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "delivery")
    private val nullableErrorProductAvailabilityStatusAdapter = moshi.adapter(
    )
}
