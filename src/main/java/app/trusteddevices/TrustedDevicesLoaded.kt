/*
 * Holds the loaded trusted devices, each mapped to a Boolean flag, plus a deleting flag. It writes
 * them to a parcel in exactly the order its creator reads them back.
 */
package app.trusteddevices

import android.os.Parcel
import app.parcel3.ParcelCreator
import app.payment.webflow.CardStateBase

data class TrustedDevicesLoaded(
    val trustedDevices: Map<CarMacAddress, Boolean>,
    val isDeleting: Boolean
) : CardStateBase() {

    // True when at least one device is flagged in the map.
    val hasDeleting = trustedDevices.values.any { it }

    /**
     * Returns a copy in which only isDeleting changes. The copy refers to the same device map
     * instance.
     */
    fun withDeleting(isDeleting: Boolean): TrustedDevicesLoaded {
        return copy(trustedDevices = trustedDevices, isDeleting = isDeleting)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "Loaded(trustedDevices=$trustedDevices, isDeleting=$isDeleting)"
    }

    /**
     * Layout is the entry count, then each address followed by 1 or 0, then isDeleting. For two
     * entries that is the count 2, two address-and-flag pairs, and a final int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(trustedDevices.size)
        trustedDevices.forEach {
            dest.writeParcelable(it.key, flags)
            dest.writeInt(if (it.value) 1 else 0)
        }
        dest.writeInt(if (isDeleting) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator {
            val map = mutableMapOf<CarMacAddress, Boolean>()
            val size = it.readInt()
            // Entries are read back in write order. A null address makes the !! throw, and a flag
            // is true only when its int is exactly 1.
            repeat(size) { _ ->
                map[it.readParcelable<CarMacAddress>(CarMacAddress::class.java.classLoader)!!] =
                    it.readInt() == 1
            }
            TrustedDevicesLoaded(
                map,
                isDeleting = it.readInt() == 1
            )
        }
    }
}
