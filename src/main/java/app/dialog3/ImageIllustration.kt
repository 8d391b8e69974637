/*
 * An Illustration that holds one drawable resource id and writes it to a Parcel as a single int.
 * As a data class it compares by that id, and its CREATOR is a shared ParcelCreator cast to this
 * type.
 */
package app.dialog3

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.payment.checkout.ParcelCreator
import fr.rallelix.mcdplus.ui.dialog.Illustration

data class ImageIllustration(@DrawableRes val imageRes: Int) : Illustration() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageRes)
    }

    override fun describeContents() = 0

    override fun toString() = "Image(imageRes=$imageRes)"

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<ImageIllustration> = ParcelCreator(29) as Parcelable.Creator<ImageIllustration>
    }
}
