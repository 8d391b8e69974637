/*
 * Loaded consent state; gives 1-based positions, counting only operations that have a selection.
 */
package app.consent2

import app.marketing.MarketingOperation

data class Loaded(
	val operations: List<MarketingOperation>,
	val currentConsent: Boolean?,
	val isConsentValidating: Boolean,
) : ConsentState() {
	/**
	 * For example, with [A(selected), B(none), C(selected)], C gives 2 and B gives null.
	 */
	fun findOperationPosition(marketingOperation: MarketingOperation): Int? {
		return operations
			.filter { it.selection != null }
			.indexOf(marketingOperation)
			.takeIf { it >= 0 }
			?.let { it + 1 }
	}
}
