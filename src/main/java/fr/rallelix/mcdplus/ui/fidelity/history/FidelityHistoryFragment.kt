/*
 * Shows the user's loyalty history in a list under a toolbar that pads itself for the system bars.
 * The history is fetched again each time the fragment starts, and an analytics event is sent on
 * each resume. observeState pushes each new list from the view model into the list view. The view
 * model is also exposed to the base fragment through items.
 */
package fr.rallelix.mcdplus.ui.fidelity.history

import analytics.AnalyticsSender
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.register.ComposeFragment
import com.md.mcdonalds.gomcdo.R
import events.FidelityHistoryScreenEvent
import app.ui3.observeState
import fidelityhistory.FidelityHistoryViewModel
import fr.rallelix.mcdplus.databinding.FragmentFidelityHistoryBinding
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import shared.applySystemWindowInsets
import transition.FragmentTransition
import app.ui.FragmentViewBindingDelegate

class FidelityHistoryFragment :
    ComposeFragment(R.layout.fragment_fidelity_history) {
    private val binding: FragmentFidelityHistoryBinding by FragmentViewBindingDelegate(
        FragmentFidelityHistoryBinding::class.java,
        this
    )
    private val viewModel: FidelityHistoryViewModel by viewModel()
    private val analytics: AnalyticsSender by inject()

    /**
     * A getter, so the base class reads the lazily created view model on each access instead of
     * storing it once.
     */
    override val items get() = listOf(viewModel)

    override fun onResume() {
        super.onResume()
        analytics.send(FidelityHistoryScreenEvent)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again whenever the fragment returns to the foreground, so the history is
        // reloaded on each return, not only on first creation.
        viewModel.fetchFidelityHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = FragmentTransition()
        // Enter and exit share one transition instance.
        exitTransition = enterTransition
        // Holds the enter transition until it is started, or for at most one second, after which
        // it starts anyway.
        postponeEnterTransition(1L, TimeUnit.SECONDS)

        binding.toolbar.applySystemWindowInsets(top = true)
        binding.historyRecyclerView.applySystemWindowInsets(bottom = true)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        observeState(viewModel) { items ->
            binding.historyRecyclerView.setData(items)
        }
    }
}
