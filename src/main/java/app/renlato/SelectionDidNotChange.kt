package app.renlato

import app.effects.actions.BaseParcelable
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

import kotlinx.parcelize.Parcelize

/**
 * Handled like SelectionConfirmed: showDalleBexChooser's listener calls onReady for it.
 */
@Parcelize
data class SelectionDidNotChange(val dalleBex: DalleBex) : BaseParcelable()
