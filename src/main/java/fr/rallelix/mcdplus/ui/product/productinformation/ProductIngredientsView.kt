/*
 * Lists IngredientUi entries in an EpoxyRecyclerView. Each setData call rebuilds every model in
 * list order.
 */
package fr.rallelix.mcdplus.ui.product.productinformation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

class ProductIngredientsView(
    context: Context,
    attrs: AttributeSet?
) : EpoxyRecyclerView(context, attrs, 0) {
    fun setData(ingredients: List<IngredientUi>) = withModels {
        ingredients.forEach { ingredient ->
            ingredient {
                // The whole data object is the id, so equal ingredients share an id.
                id(ingredient)
                data(ingredient)
            }
        }
    }
}
