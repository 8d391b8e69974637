/*
 * Pairs a predictive back-handler owner with a composite key as a KeyedValue.
 */
package app.navigation2

import common.KeyedValue

internal data class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long,
) : KeyedValue()
