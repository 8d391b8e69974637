/*
 * Describes a payment card and its issuer as optional fields, and lets Android copy it through a
 * Parcel. writeToParcel emits every field in one fixed order, and Creator.createFromParcel reads
 * them back in that same order. A field added, removed or moved must therefore change in both
 * places, or every later value shifts. The two nullable Int fields carry a presence flag ahead of
 * the value.
 */
package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CardData(
        /**
         * Card scheme
         */
        val cardScheme: String? = null,
        /**
         * Card Brand
         */
        val cardBrand: String? = null,
        /**
         * Card product code
         */
        val cardProductCode: String? = null,
        /**
         * Card product name
         */
        val cardProductName: String? = null,
        /**
         * Card corporate indicator
         */
        val cardCorporateIndicator: String? = null,
        /**
         * Card effective date indicator
         */
        val cardEffectiveDateIndicator: String? = null,
        /**
         * Card sequence number indicator
         */
        val cardSeqNumberIndicator: String? = null,
        /**
         * Issuer code
         */
        val issuerCode: String? = null,
        /**
         * Issuer name
         */
        val issuerName: String? = null,
        /**
         * Issuer country code
         */
        val issuerCountryCode: String? = null,
        /**
         * Issuer region code
         */
        val issuerRegionCode: String? = null,
        /**
         * Issuing country code
         */
        val issuingCountryCode: String? = null,
        /**
         * PAN length min
         */
        val panLengthMin: Int? = null,
        /**
         * PAN length max
         */
        val panLengthMax: Int? = null,
        /**
         * PAN check algorithm
         */
        val panCheckAlgorithm: String? = null,
        /**
         * Product profile
         */
        val cardProductProfile: String? = null,
        /**
         * Card product Label
         */
        val cardProductUsageLabel: String? = null
) : Parcelable {

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Strings go through writeString, which accepts null, so the String fields need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardScheme)
        dest.writeString(cardBrand)
        dest.writeString(cardProductCode)
        dest.writeString(cardProductName)
        dest.writeString(cardCorporateIndicator)
        dest.writeString(cardEffectiveDateIndicator)
        dest.writeString(cardSeqNumberIndicator)
        dest.writeString(issuerCode)
        dest.writeString(issuerName)
        dest.writeString(issuerCountryCode)
        dest.writeString(issuerRegionCode)
        dest.writeString(issuingCountryCode)
        // Writes 1 and then the value when it is set, or only 0 when it is null; for example 16
        // becomes the ints 1, 16 and null becomes 0.
        panLengthMin?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        panLengthMax?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // These three strings follow the two flagged ints, matching the read order in
        // createFromParcel.
        dest.writeString(panCheckAlgorithm)
        dest.writeString(cardProductProfile)
        dest.writeString(cardProductUsageLabel)
    }

    class Creator : Parcelable.Creator<CardData> {
        /**
         * Kotlin evaluates the named arguments left to right as written, so the reads consume the
         * parcel in write order. For each PAN length the first readInt is the flag, and the second
         * is read only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = CardData(
                cardScheme = parcel.readString(),
                cardBrand = parcel.readString(),
                cardProductCode = parcel.readString(),
                cardProductName = parcel.readString(),
                cardCorporateIndicator = parcel.readString(),
                cardEffectiveDateIndicator = parcel.readString(),
                cardSeqNumberIndicator = parcel.readString(),
                issuerCode = parcel.readString(),
                issuerName = parcel.readString(),
                issuerCountryCode = parcel.readString(),
                issuerRegionCode = parcel.readString(),
                issuingCountryCode = parcel.readString(),
                panLengthMin = if (parcel.readInt() != 0) parcel.readInt() else null,
                panLengthMax = if (parcel.readInt() != 0) parcel.readInt() else null,
                panCheckAlgorithm = parcel.readString(),
                cardProductProfile = parcel.readString(),
                cardProductUsageLabel = parcel.readString()
        )

        /**
         * Gives a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<CardData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CardData> = Creator()
    }
}
