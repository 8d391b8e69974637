package app.delivery.ui2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the trusted devices list that [LoadedState] holds; it is parcelled with the state
 * (app.payment.checkout.ParcelCreator kind 3 reads the rows back with readParcelable). No project
 * file builds a row or reads anything from one, so it declares no members.
 */
@Parcelize
class TrustedDeviceUIItem : Parcelable
