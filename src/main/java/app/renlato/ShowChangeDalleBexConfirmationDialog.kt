package app.renlato

import app.effects.actions.BaseParcelable

import kotlinx.parcelize.Parcelize

/**
 * If delivered to showDalleBexChooser's listener, it opens delivery location selection.
 */
@Parcelize
data object ShowChangeDalleBexConfirmationDialog : BaseParcelable()
