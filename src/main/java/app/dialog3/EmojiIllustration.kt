/*
 * An Illustration that carries one emoji string and writes only that string to a Parcel. Its
 * CREATOR is a shared ParcelCreator cast to this type.
 */
package app.dialog3

import android.os.Parcel
import android.os.Parcelable
import app.payment.checkout.ParcelCreator
import fr.rallelix.mcdplus.ui.dialog.Illustration

data class EmojiIllustration(val emoji: String) : Illustration() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emoji)
    }

    override fun describeContents() = 0

    override fun toString() = "Emoji(value=$emoji)"

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<EmojiIllustration> = ParcelCreator(28) as Parcelable.Creator<EmojiIllustration>
    }
}
