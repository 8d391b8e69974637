package app.startup

import android.view.MenuItem
import androidx.navigation.ui.NavigationUI
import app.catalog.CatalogSelectionBlock
import androidx.core.splashscreen.SplashScreen
import com.google.android.material.navigation.NavigationBarView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.MainActivity

class MainNavigationItemListener(val activity: MainActivity): NavigationBarView.OnItemSelectedListener, SplashScreen.KeepOnScreenCondition {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The catalog tab goes through the view model intent; every other tab navigates
            // directly via NavigationUI.
            R.id.catalogFragment -> {
                val viewModel = activity.viewModel
                viewModel.launch(CatalogSelectionBlock(viewModel, null, 1))
            }

            else -> {
                NavigationUI.onNavDestinationSelected(item, activity.navController, false)
            }

        }

        // Always true, so the item is marked selected even when catalog navigation is left to the
        // view model.
        return true
    }

    /**
     * As MainActivity's splash condition: the splash screen stays up until splashScreenWaiting is
     * set (the first frame after the app is ready, or the 6-second timeout).
     */
    override fun shouldKeepOnScreen(): Boolean {
        return !activity.splashScreenWaiting
    }
}
