/*
 * Singleton screen event for the legal notices page, with fixed category 0.
 */
package app.screen2

data object LegalsMention : ScreenCategoryEvent("Mentions légales", 0)
