/*
 * Shows the dishes announcement as a Compose screen whose view model is listed in items for the
 * base class; back from the surface goes through validate.
 */
package fr.rallelix.mcdplus.ui.dishes

import androidx.compose.runtime.Composable
import app.register.ComposeScreenFragment
import dishes.DishesAnnouncementViewModel
import dishes.DishesSurface
import org.koin.androidx.viewmodel.ext.android.viewModel

class DishesAnnouncementFragment : ComposeScreenFragment() {

    private val viewModel: DishesAnnouncementViewModel by viewModel()
    override val items: List<Any>
        get() = listOf(viewModel)

    override fun onResume() {
        super.onResume()
        // Marked as seen on every resume, through the view model's execute wrapper.
        viewModel.execute { viewModel.markAnnouncementSeen() }
    }

    @Composable
    override fun Screen() {
        DishesSurface(
            onBackPressed = ::validate
        )
    }
}
