package app.catalog.detail

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelCreatorDispatch
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

/**
 * Porte l'état "l'offre n'est pas éligible pour le mode de consommation choisi".
 */
class DalleBexEligibility(
    val dalleBex: DalleBex,

    val isNotEligible: Boolean
) : Parcelable {

    override fun describeContents() = 0


    /**
     * Equality uses only dalleBex and isNotEligible, the same two fields hashCode combines, so
     * equal instances always get the same hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DalleBexEligibility) return false

        if (dalleBex != other.dalleBex) return false
        if (isNotEligible != other.isNotEligible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dalleBex.hashCode()
        // With an dalleBex hash h, the result is 31 * h plus the hash of the boolean.
        result = 31 * result + isNotEligible.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfferNotEligibleError(dalleBex=$dalleBex, isNotEligible=$isNotEligible)"
    }

    // Méthode utilisée par le système Parcelable pour écrire les champs de l'objet dans un `Parcel`.
// Ici, on écrit le champ `dalleBex` (objet Parcelable → writeParcelable),
// puis un entier 1/0 pour sérialiser le boolean `isNotEligible`.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A reader must take the Parcelable first and the 1/0 int second; changing this order
        // breaks instances restored from a parcel.
        dest.writeParcelable(dalleBex, flags)
        dest.writeInt(if (isNotEligible) 1 else 0)
    }

    // Le CREATOR est nécessaire pour que l'OS puisse désérialiser des instances Parcelable.
// Il délègue la création à `ParcelCreatorDispatch(12)`.
    companion object {

        @JvmField

        val CREATOR: Parcelable.Creator<DalleBexEligibility> = ParcelCreatorDispatch(12) as Parcelable.Creator<DalleBexEligibility>
    }
}
