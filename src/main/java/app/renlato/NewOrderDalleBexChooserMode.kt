/*
 * A chooser mode that adds a favorite-restaurant flag and passes only its same-eat-type flag to
 * the base.
 */
package app.renlato

import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserMode

import kotlinx.parcelize.Parcelize

@Parcelize
public data class NewOrderDalleBexChooserMode(
    override val allowReturnSameDalleBex: Boolean,
    val isFavoriteRestaurant: Boolean,
  ) : DalleBexChooserMode(allowReturnSameDalleBex)
