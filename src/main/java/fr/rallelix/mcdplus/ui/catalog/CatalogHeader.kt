/*
 * Sealed parcelable header type with one subtype, NutriscoreHeader, which supplies text from its
 * own constructor.
 */
package fr.rallelix.mcdplus.ui.catalog

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class CatalogHeader(
    open val text: String
) : Parcelable {

    @Keep
    @Parcelize
    data class NutriscoreHeader(
        override val text: String
    ) : CatalogHeader(text)

}
