/*
 * UI event carrying an animation type and the restaurant it concerns.
 */
package app.navigation7

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class GoToAnimation(val animationType: AnimationType, val restaurant: Restaurant) : BaseUiEvent()
