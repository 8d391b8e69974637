/*
 * Holds one Restaurant as a PersonalizeBase value whose equality follows that restaurant.
 */
package app.startup

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class GoToSelectDalleBex(val restaurant: Restaurant) : PersonalizeBase()
