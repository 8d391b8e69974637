/*
 * Navigation condition for opening offers, holding only navigator extras.
 */
package app.catalog.navigation

import androidx.navigation.Navigator
import app.navigation5.AbstractCondition

data class OpenOffers(
    val extras: Navigator.Extras
) : AbstractCondition()
