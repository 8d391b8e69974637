/*
 * Singleton event for removing authorised device access, with code 0.
 */
package app.screen2

data object TrustedDevicesDeletion : ScreenCategoryEvent("Retrait accès appareils autorisés", 0)
