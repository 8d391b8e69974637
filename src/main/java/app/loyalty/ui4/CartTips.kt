/*
 * Holds a cart tip's description, price, image URL and menu flag, and writes them to a Parcel as
 * three strings followed by an int, the same order createFromParcel reads back.
 */
package app.loyalty.ui4

import android.os.Parcel
import android.os.Parcelable

data class CartTips(
    val description: String,
    val productPrice: String,
    val imageUrl: String,
    val isMenu: Boolean
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(description)
    parcel.writeString(productPrice)
    parcel.writeString(imageUrl)
    parcel.writeInt(if (isMenu) 1 else 0)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<CartTips> {
    override fun createFromParcel(parcel: Parcel): CartTips {
      // A null string read back becomes an empty string, and any nonzero int becomes true.
      return CartTips(
          parcel.readString() ?: "",
          parcel.readString() ?: "",
          parcel.readString() ?: "",
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<CartTips?> = arrayOfNulls(size)
  }
}
