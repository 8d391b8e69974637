/*
 * Resolves an account deep link to a Decision when the fragment is created and hands it to the
 * view model, then navigates to the deep link carried by each navigation event. The key comes
 * first from the launching intent's URI: its fragment, or else its last path segment. If that
 * gives no Decision, the key from the navigation argument is tried, and Decision.EMPTY is the last
 * fallback.
 */
package fr.rallelix.mcdplus.ui.account.deeplink

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.concurrency.ErrorHandlingViewModel
import app.register.ComposeFragment
import app.ui3.observeEvents
import com.md.mcdonalds.gomcdo.R
import navigation.DeepLinkArgs
import navigation.Decision
import navigation.FailureSuppressor
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountDeepLinkFragment : ComposeFragment(R.layout.fragment_catalog_deeplink) {
    private val viewModel: FailureSuppressor by viewModel()
    private val fragmentArgs: DeepLinkArgs by navArgs()

    override fun errorHandlingViewModels(): List<ErrorHandlingViewModel> = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty URI fragment is preferred over the last path segment. An unknown key from
        // either falls through to the argument's key rather than straight to EMPTY.
        viewModel.handleDeepLink(
            decision = activity?.intent?.data.let { data ->
                (data?.fragment?.takeIf(String::isNotEmpty) ?: data?.lastPathSegment)
                    ?.let { key -> Decision.findByKey(key) }
            }
                ?: Decision.findByKey(fragmentArgs.deepLinkKey)
                ?: Decision.EMPTY
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observeEvents(viewModel) { event ->
            when (event) {
                is FailureSuppressor.CatalogDeepLinkEvent.Navigation -> {
                    findNavController().navigate(
                        AccountDeepLinkFragmentDirections.toDestinationsNavigation(
                            event.deepLink
                        )
                    )
                }
            }
        }
    }
}
