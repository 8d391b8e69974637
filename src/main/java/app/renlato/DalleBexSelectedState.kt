package app.renlato

import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

import app.payment.webflow.CardStateBase

import kotlinx.parcelize.Parcelize

/**
 * Same fields as DalleBexState, plus the chosen eat type and an in-progress flag. Restaurant may be
 * null.
 */
@Parcelize
data class DalleBexSelectedState(
  val dalleBex: DalleBex,
  val eatTypesWithStatus: Map<DalleBex, BusinessStatus>,
  val restaurant: Restaurant?,
  val isSelectionInProgress: Boolean,
) : CardStateBase()
