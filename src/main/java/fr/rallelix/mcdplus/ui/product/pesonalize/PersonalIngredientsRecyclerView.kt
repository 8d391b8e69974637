/*
 * Vertical, line-divided list of ingredients that can report which entries are marked excluded.
 * getExcludedIngredients filters the list that setData last stored in the adapter, so it returns
 * whatever excluded flags those items hold when called.
 */
package fr.rallelix.mcdplus.ui.product.pesonalize

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.mvi.IngredientAdapter
import app.common.mvi.IngredientDiffCallback
import app.nutrition.IngredientUi

class PersonalIngredientsRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs, 0){

    private val ingredientAdapter = IngredientAdapter(IngredientDiffCallback).apply {
        items = emptyList()
    }

    init {
        layoutManager = LinearLayoutManager(context)
        (layoutManager as LinearLayoutManager).apply {
            // The divider takes the manager's orientation, which is vertical by default.
            addItemDecoration(DividerItemDecoration(context, orientation))
        }
        setHasFixedSize(true)
        adapter = ingredientAdapter
    }

    fun getExcludedIngredients(): List<IngredientUi> {
        return ingredientAdapter.items.filter { it.excluded }
    }

    fun setData(data: List<IngredientUi>) {
        ingredientAdapter.items = data
        // Every row is rebound after each call, even when only a few ingredients changed.
        ingredientAdapter.notifyDataSetChanged()
    }

}
