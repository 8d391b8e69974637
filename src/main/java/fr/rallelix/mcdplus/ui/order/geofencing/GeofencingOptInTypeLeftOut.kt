// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofencingOptInType.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GeofencingOptInType.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: d66a135b.
package fr.rallelix.mcdplus.ui.order.geofencing
sealed class GeofencingOptInType(
) : Parcelable {
    sealed class GeofencingRequestType(
    ) : GeofencingOptInType(R.drawable.ic_close_24, isClickAndReadyParking) {
        data class GeofencingRequest(
        ) : GeofencingRequestType(
            { imageLoader ->
                if (!isClickAndReadyParking) {
                    imageLoader.refuseGeofencing()
                }
            },
        )
        data class GeofencingRequestForOrder(
        ) : GeofencingRequestType(
            { imageLoader ->
                if (!order.isClickAndReadyParking) {
                    imageLoader.refuseGeofencingForOrder(orderRef = order.ref)
                }
            },
        )
    }
}
