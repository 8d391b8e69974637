/*
 * Singleton screen event for the Click & Collect terms, with category 0.
 */
package app.screen2

data object LegalNoticeForCGVCCAndDelivery : ScreenCategoryEvent("CGV CLick & Collect", 0)
