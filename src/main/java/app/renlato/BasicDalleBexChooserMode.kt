/*
 * A parcelable chooser mode that hands its same-eat-type flag and an optional restaurant, null by
 * default, to its base.
 */
package app.renlato

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserMode

import kotlinx.parcelize.Parcelize

@Parcelize
public data class BasicDalleBexChooserMode(
    override val allowReturnSameDalleBex: Boolean,
    override val restaurant: Restaurant? = null,
  ) : DalleBexChooserMode(allowReturnSameDalleBex, restaurant)
