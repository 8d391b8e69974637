package app.ui.delivery

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality

// Adapters: the names the eligibility error's texts (app.ui3.DeliveryEligibilityContent) read, on the classes that
// hold them under other names.

/** The error's details (the state holds them as info). */
val DeliveryEffectSource.effect: DeliveryEligibilityErrorInfo get() = info

/** The address found not deliverable. */
val DeliveryEligibilityErrorInfo.locality: Locality? get() = deliveryLocality

/** The backend's answer, whose first reason the texts show. */
val DeliveryEligibilityErrorInfo.reasons: DeliveryEligibility get() = deliveryEligibility
