/*
 * Sealed, serializable Parcelable base type, with Ingredient as a subclass.
 */
package fr.rallelix.mcdplus.domain.product

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class IngredientParent : Parcelable
