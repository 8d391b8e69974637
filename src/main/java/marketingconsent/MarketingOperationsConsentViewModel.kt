package marketingconsent

/**
 * Adapter: the marketing consent settings' view model under the name SelsaVelConsentFragment gives its screen's.
 * No file holds that class; app.consent4.ConsentViewModel is the one whose state (LoadedConsent) the settings'
 * content (app.ui3.consentSection) draws, and the one the fragment injects.
 */
typealias MarketingOperationsConsentViewModel = app.consent4.ConsentViewModel
