package fr.rallelix.mcdplus.ui.product.pesonalize

import app.common.mvi.LoadedState
import app.events3.UiState
import app.nutrition.IngredientUi
import dallebex.DalleBexProvider2

/*
 * Names under which ProductPersonalizeFragment reads its view model's members.
 */

/**
 * The shipping mode that its Personalization event carries (the event's first field): the eat type's, as the other
 * product events send it (DalleBexProvider2.getValue).
 */
fun DalleBexProvider2.pageName(): String? = getValue()

/**
 * The ingredients of the screen's state, as its state handler reads them: the loaded state's; none before it loads
 * (the first state, SingletonParcelable) or after an error.
 */
val UiState?.ingredients: List<IngredientUi>
    get() = (this as? LoadedState)?.ingredients.orEmpty()
