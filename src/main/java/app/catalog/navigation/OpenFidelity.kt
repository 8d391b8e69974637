/*
 * Navigation condition for opening fidelity, carrying only navigator extras.
 */
package app.catalog.navigation

import androidx.navigation.Navigator
import app.navigation5.AbstractCondition

data class OpenFidelity(
    val extras: Navigator.Extras
) : AbstractCondition()
