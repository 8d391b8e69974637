/*
 * Displays the chosen choices in an EpoxyRecyclerView. The models are rebuilt from the given list,
 * one per choice, on every setChoices call.
 */
package fr.rallelix.mcdplus.ui.product.recap.view

import android.content.Context
import android.util.AttributeSet
import choice.ChosenChoice
import com.airbnb.epoxy.EpoxyRecyclerView

class ChosenChoiceRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : EpoxyRecyclerView(context, attrs, 0) {
    fun setChoices(choices: List<ChosenChoice>) = withModels {
        choices.forEach { chosenChoice ->
            choice {
                // The choice object is the id, so equal choices share an id.
                id(chosenChoice)
                data(chosenChoice)
            }
        }
    }
}
