/*
 * Shows the legal mentions list as a Compose screen and records an analytics event each time the
 * fragment resumes. A click on a legal mention becomes navigation to the legal detail destination.
 */
package fr.rallelix.mcdplus.ui.account.legals

import analytics.AnalyticsTracker
import analyticsevents.OrderedItem
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import fr.rallelix.mcdplus.domain.contentstack.ColdContentType
import legals.LegalScreen
import app.di6.NavigateToLegalDetail
import org.koin.android.ext.android.inject
import app.register.ComposeScreenFragment

class LegalsFragment : ComposeScreenFragment() {

   /**
    * Although named viewModel, this is an AnalyticsTracker. Koin resolves it lazily under a lock,
    * on its first read in onResume.
    */
   private val viewModel by inject<AnalyticsTracker>(mode = LazyThreadSafetyMode.SYNCHRONIZED)


    override fun onResume() {
        super.onResume()
        viewModel.track(OrderedItem)
    }

    @Composable
    override fun Screen() {
        val navigationController = findNavController()
        LegalScreen(onBackClick = navigationController::navigateUp, onLegalMentionClick = this::onLegalMentionClick)
    }

    fun onLegalMentionClick(type: ColdContentType) {
        // Only the type's entryId is passed as the navigation argument, so the detail destination
        // receives that value rather than the type itself.
        findNavController().navigate(NavigateToLegalDetail(coldContentType = type.entryId))
    }
}
