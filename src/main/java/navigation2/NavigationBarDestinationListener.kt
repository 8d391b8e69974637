/*
 * Keeps a navigation bar's checked item in step with the NavController destination, holding the
 * bar through a weak reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

class NavigationBarDestinationListener(
	val viewRef: WeakReference<NavigationBarView>,
	val navController: NavController
) : NavController.OnDestinationChangedListener {
	override fun onDestinationChanged(
		controller: NavController,
		destination: NavDestination,
		arguments: Bundle?
	) {
		val view = viewRef.get()
		// Once the bar has been collected, the listener unregisters itself so it stops firing.
		if (view == null) {
			navController.removeOnDestinationChangedListener(this)
			return
		}
		// The menu selection is left unchanged for these destinations
		if (destination !is n7.f_2) {
			val menu = view.menu
			val size = menu.size()
			for (index in 0 until size) {
				val item = menu.getItem(index)
				// Several items may match the destination, and each match is checked; nothing here
				// unchecks other items.
				if (NavigationUI.matchDestination(destination, item.itemId)) {
					item.isChecked = true
				}
			}
		}
	}
}
