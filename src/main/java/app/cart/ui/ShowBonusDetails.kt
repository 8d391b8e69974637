/*
 * Event sent for a clicked loyalty offer, carrying its bonus.
 */
package app.cart.ui

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus

data class ShowBonusDetails(val bonus: Bonus) : PersonalizeBase()
