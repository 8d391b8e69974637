/*
 * Singleton screen event for legal notice details, with fixed label and category 0.
 */
package app.screen2

data object LegalNoticeDetails : ScreenCategoryEvent("Détails Mentions légales", 0)
