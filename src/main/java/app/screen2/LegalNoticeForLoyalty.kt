/*
 * Singleton screen event for the loyalty programme terms, with fixed category 0.
 */
package app.screen2

data object LegalNoticeForLoyalty : ScreenCategoryEvent("CGU Programme de fidélité", 0)
