package privacy

/**
 * The vendors whose consent the app reads (consent.ConsentHandler, app.consent3.DidomiConsentProvider), each with
 * the id that the consent SDK's notice knows it by, as a vendor or as a purpose. Written from those callers; the
 * ids are inferred (the notice's configuration is not in the project): each vendor's name, lower case.
 */
enum class ConsentVendor(val id: String) {
    FIREBASE("firebase"),
    GOOGLE_ANALYTICS("google_analytics"),
    ADJUST("adjust"),
    CONTENT_PERFORMANCE("content_performance"),
    ADS_PROFILE("ads_profile"),
    CONTENT_SQUARE("content_square"),
    BRAZE("braze"),
}
