/*
 * Single shared event instance carrying the theme management label and code 0.
 */
package app.screen2

data object AccountThemeManagementClick : ScreenCategoryEvent("Gestion du thème", 0)
