package app.delivery.ui2

import android.os.Parcelable
import devices.TrustedDevice
import kotlinx.parcelize.Parcelize

/**
 * One row of the trusted devices list that [LoadedState] holds; it is parcelled with the state
 * (app.payment.checkout.ParcelCreator kind 3 reads the rows back with readParcelable). No first-commit file builds
 * a row or reads one; the list's view model (InjectionStatusContinuation) builds one per device and the list
 * (AndroidContextInfo) draws its [device] (both written).
 */
@Parcelize
class TrustedDeviceUIItem(val device: TrustedDevice) : Parcelable
