/*
 * Hands back one payload from the request each time it is called: flowCtr 0 or 2 selects the
 * secondary payload, and 1 or any other value selects the primary.
 */
package cynovel

import deeplink.DeepLinkRequest
import json.JsonPayload

class ProviderValueFunction(
    val viewModelProvider: DeepLinkRequest,
    // Selects which lazily created payload is returned.
    val flowCtr: Int
) : () -> JsonPayload {
    override fun invoke(): JsonPayload {
        return when (flowCtr) {
            0 -> viewModelProvider.secondaryPayload.value
            1 -> viewModelProvider.primaryPayload.value
            2 -> viewModelProvider.secondaryPayload.value
            else -> viewModelProvider.primaryPayload.value
        }
    }
}
