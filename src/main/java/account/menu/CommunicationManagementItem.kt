/*
 * Defines a parcelable account menu entry and its shared COMMUNICATION_MANAGEMENT instance, with
 * the bell icon, communication-management title and type 12.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
import app.startup.ParcelCreatorFactory
import com.md.mcdonalds.gomcdo.R

class CommunicationManagementItem constructor(
    iconRes: Int?,
    titleRes: Int,
    type: Int,
) : BaseNavItem(iconRes, titleRes, type) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 goes into the parcel; icon, title and type are not written, so reading
        // back rests on ParcelCreatorFactory(12).
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationManagementItem> = ParcelCreatorFactory(12) as Parcelable.Creator<CommunicationManagementItem>

        @JvmField
        val COMMUNICATION_MANAGEMENT = CommunicationManagementItem(R.drawable.ic_bell, R.string.communication_management_title, 12)
    }
}
