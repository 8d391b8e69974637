/*
 * A single-instance parcelable action with no fields to carry.
 */
package app.renlato

import app.effects.actions.BaseParcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object ReloadCatalogOrRecap : BaseParcelable()
