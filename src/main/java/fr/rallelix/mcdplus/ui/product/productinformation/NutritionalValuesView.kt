/*
 * Shows nutritional values in an EpoxyRecyclerView. The model list is rebuilt on every setData
 * call, with one model per value in the order given.
 */
package fr.rallelix.mcdplus.ui.product.productinformation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import app.product.NutritionalValue

class NutritionalValuesView(
    context: Context,
    attrs: AttributeSet?
) : EpoxyRecyclerView(context, attrs, 0) {
    fun setData(nutritionalValues: List<NutritionalValue>) = withModels {
        nutritionalValues.forEach { nutritionalValue ->
            nutritionalValue {
                // The id is the value's ref, so two entries with the same ref get the same id.
                id(nutritionalValue.value.ref)
                data(nutritionalValue)
            }
        }
    }
}
