/*
 * Parcelable chooser state mapping each eat type to its business status, plus a restaurant that
 * may be null.
 */
package app.renlato

import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import app.payment.webflow.CardStateBase

import kotlinx.parcelize.Parcelize

@Parcelize
data class DalleBexState(
  val eatTypesWithStatus: Map<DalleBex, BusinessStatus>,
  val restaurant: Restaurant?,
) : CardStateBase()
