/*
 * Shows the notification settings page, with a toolbar tied to the navigation controller above a
 * content area. The CustomerNotFoundChecker view model drives the page: its state goes to render
 * and its events go to emit, both observed through the view lifecycle owner. The enter transition
 * is held back until the content lays out, or for at most one second. Each resume logs
 * ManageNotificationsViewed, and the toolbar title is set from a string resource inside the
 * observeDaoProvider callback.
 */
package fr.rallelix.mcdplus.ui.account.notifications

import analytics.ManageNotificationsViewed
import android.os.Bundle
import android.view.View
import androidx.navigation.ui.NavigationUI
import com.md.mcdonalds.gomcdo.R
import data.DaoProvider
import extensions.observeDaoProvider
import app.dialog2.setupSharedElementTransition
import fr.rallelix.mcdplus.databinding.FragmentAccountManageNotificationsBinding
import app.register.ComposeFragment
import app.notifications2.CustomerNotFoundChecker
import notificationsettings.emit
import notificationsettings.render
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController
import app.ui3.observeEvents
import app.ui3.observeState
import app.ui3.applyInsets
import app.ui.FragmentViewBindingDelegate
import java.util.concurrent.TimeUnit

class ManageNotificationsFragment : ComposeFragment(R.layout.fragment_account_manage_notifications) {

    val binding by FragmentViewBindingDelegate(FragmentAccountManageNotificationsBinding::class.java, this)
    val viewModel: CustomerNotFoundChecker by viewModel()
    private val daoProvider: DaoProvider by inject()

    override val items: List<Any> get() = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSharedElementTransition(false)
    }

    override fun onResume() {
        super.onResume()

        viewModel.logger.log(ManageNotificationsViewed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout listener below starts this transition, and the one-second timeout starts it
        // anyway if no layout comes first.
        postponeEnterTransition(1L, TimeUnit.SECONDS)
        binding.apply {
            // Raw WindowInsetsCompat.Type masks
            appBarLayout.applyInsets(29, false)
            content.applyInsets(23, true)
            NavigationUI.setupWithNavController(toolbar, findNavController())
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        }

        observeDaoProvider(daoProvider) {
            binding.toolbar.title = getString(R.string.componentHeaderTitleNotifications)
        }

        // The listener is never removed, so it also runs on every later layout change.
        binding.content.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            startPostponedEnterTransition()
        }

        viewLifecycleOwner.observeState(viewModel) { render(it) }
        viewLifecycleOwner.observeEvents(viewModel) { emit(it) }
    }
}
