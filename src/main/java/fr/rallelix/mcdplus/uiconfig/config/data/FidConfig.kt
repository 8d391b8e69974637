/*
 * Holds a name, a URL and a choose flag that defaults to false. Moshi reads it from JSON, and it
 * is written to a Parcel as two strings followed by an int.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import creators.FidConfigCreator

@Keep
@JsonClass(generateAdapter = true)
data class FidConfig(
        val name: String,
        val url: String,
        val choose: Boolean = false
): Parcelable {
    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<FidConfig> = FidConfigCreator(25)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
        // true is written as 1 and false as 0.
        out.writeInt(if (choose) 1 else 0)
    }
}
