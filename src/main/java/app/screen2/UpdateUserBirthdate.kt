/*
 * Singleton birthdate screen event, constructed with its label and code 0.
 */
package app.screen2

data object UpdateUserBirthdate : ScreenCategoryEvent("Date de naissance", 0)
