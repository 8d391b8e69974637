package app.consent2

/** The consent of one vendor, as the consent SDK holds it (app.consent3.DidomiConsentProvider implements it). */
interface ConsentChecker {
    suspend fun getConsentStatus(vendor: ConsentVendor): ConsentStatus
}

/** The consent statuses and vendors under the names the consent provider imports them by. */
typealias ConsentStatus = privacy.ConsentStatus
typealias ConsentVendor = privacy.ConsentVendor
