package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcelable
import app.product.ExternalTag
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/**
 * A product of the loyalty programme (a step's or a bonus's product to burn): a product, a menu, a
 * category or a non-food item, each Parcelable with its own writeToParcel. Sealed, so that the
 * mappings over its kinds (Product.toNetwork) name each one. Serializable, as the rewards and steps
 * that hold products are. The menu and non-food kinds take the plain describeContents from here.
 */
@Serializable
sealed class Product : Parcelable {
    abstract val id: String
    abstract val label: String
    abstract val img: String?
    abstract val delivery: Boolean?
    abstract val unavailabilityReasons: ErrorProductAvailabilityStatus?
    abstract val workingHoursRefs: List<String>?
    abstract val nextAvailabilityDate: ZonedDateTime?
    abstract val available: Boolean
    abstract val externalTags: List<ExternalTag>

    override fun describeContents(): Int = 0
}
