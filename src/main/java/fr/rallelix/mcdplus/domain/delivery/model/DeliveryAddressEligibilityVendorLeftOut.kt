// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DeliveryAddressEligibilityVendor.kt no longer holds (1 line), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of DeliveryAddressEligibilityVendor.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 88189b31.
package fr.rallelix.mcdplus.domain.delivery.model
data class DeliveryAddressEligibilityVendor(
) : Parcelable {
    class Creator : Parcelable.Creator<DeliveryAddressEligibilityVendor> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddressEligibilityVendor {
            return DeliveryAddressEligibilityVendor(
                if (parcel.readInt() == 0) {
                } else {
                    EligibilityReason.CREATOR.createFromParcel(parcel)
                },
            )
        }
    }
}
