// Left out of the build (build/left-out.txt): the first commit's line that the built
// DeliveryEligibleRestaurantRecyclerView.kt no longer holds (1 line), moved here unchanged, in the declaration it
// stood in. Why: u() is the obfuscated name of Epoxy's EpoxyRecyclerView.shouldShareViewPoolAcrossContext() (its
// one open no-argument Boolean member; the legacy ui/delivery copy of this view overrides it under that name, with
// the same "always false"); an override can't go through an adapter, so the line names the library member.
package fr.rallelix.mcdplus.ui.delivery.eligibilityerror
class DeliveryEligibleRestaurantRecyclerView @JvmOverloads constructor(
) : EpoxyRecyclerView(context, attrs) {
    override fun u() = false
}
