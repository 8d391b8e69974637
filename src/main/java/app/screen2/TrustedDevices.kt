/*
 * Singleton authorised devices screen event, built with its label and code 0.
 */
package app.screen2

data object TrustedDevices : ScreenCategoryEvent("Accès et appareils autorisés", 0)
