/*
 * Ties each of the three cold content kinds to a fixed entry id string.
 */
package fr.rallelix.mcdplus.domain.contentstack

import androidx.annotation.Keep

@Keep
enum class ColdContentType(val entryId: String) {

	LEGAL_NOTICE("bltc5233e65ffa21114"),
	CGV_CC_AND_DELIVERY("blt2742f4f64e88d945"),
	CGU_LOYALTY("blt72b2f1224fe8a358");

	companion object
}
