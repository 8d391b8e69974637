/*
 * Renders NutritionalCarouselItem values as a carousel. Each setData call rebuilds the models, one
 * per item, in list order.
 */
package fr.rallelix.mcdplus.ui.product.productinformation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.l_2
import nutrition.NutritionalCarouselItem

class NutritionalValuesCarouselView(
    context: Context,
    attrs: AttributeSet?
) : l_2(context, attrs, 0) {
    fun setData(data: List<NutritionalCarouselItem>) = withModels {
        data.forEach { item ->
            nutritionalCarouselItem {
                // The item itself is the id, so equal items in one list share an id.
                id(item)
                data(item)
            }
        }
    }
}
