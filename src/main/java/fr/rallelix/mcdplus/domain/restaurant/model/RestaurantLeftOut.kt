// Left out of the build (build/left-out.txt): the first commit's lines that the built Restaurant.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: the lines of the first commit's piece
// Restaurant.2.kt that Restaurant.kt does not hold. The commits that changed the file give the proof for each:
// c6fe0978, f9cda461, 4be84a6f, 5a8980d0.
package fr.rallelix.mcdplus.domain.restaurant.model
data class Restaurant(
) : Parcelable {
    fun canOrder() = facilities.filter { it.type.isOnline }
        .let { onlineFacilities -> if (onlineFacilities.isEmpty()) false else onlineFacilities.any { getBusinessStatus(it).isOpen } }
    val isEligibleForDelivery: Boolean
        get() = getBusinessStatus(FacilityType.DELIVERY).isOpen && !ladStopped && isAccessible
    class Creator : Parcelable.Creator<Restaurant> {
        override fun createFromParcel(parcel: Parcel) = Restaurant(
            facilities = mutableListOf<Facility>().apply {
                repeat(parcel.readInt()) {
                    add(Facility.CREATOR.createFromParcel(parcel))
                }
            },
            else DeliveryPartner.CREATOR.createFromParcel(parcel),
            tip = if (parcel.readInt() == 0) null else Tip.CREATOR.createFromParcel(parcel),
        )
    }
}
