/*
 * Settings screen for the fidelity program that lists every FidelitySettingsItem through a
 * SectionInfosController, with this fragment as the click listener. Clicks open the tutorial in a
 * browser, navigate to the conditions with a shared-element extra, or track an action and go to
 * deletion. Screen views are tracked on each resume. The enter transition is postponed until the
 * list first lays out, for at most one second, and fade transitions are set again before each
 * navigation.
 */
package fr.rallelix.mcdplus.ui.fidelity.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.work.s_2
import an.SettingsItem
import an.SettingsItemClickListener
import an.SettingsItemView
import app.ui.insets.ViewHelpers
import bk.FidelitySettingsDisplayed
import app.restaurants.ui.RestaurantStatus
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.FragmentFidelitySettingsBinding
import gq.SectionInfosController
import ik.BaseFragment
import org.koin.android.ext.android.inject
import qt.ConditionsDirections
import qt.FidelitySettingsItem
import qt.FidelitySettingsViewModel
import app.ui.FragmentViewBindingDelegate
import v2.openBrowserUri
import xj.FidelitySettingsActions
import yc.FadeThroughTransition
import yc.FadeTransition
import java.util.concurrent.TimeUnit

class FidelitySettingsFragment :
    BaseFragment(R.layout.fragment_fidelity_settings),
    SettingsItemClickListener {

    private val settingsLazy = inject<FidelitySettingsActions>()
    private val settings by settingsLazy

    private val viewModel: FidelitySettingsViewModel by navArgs()

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentFidelitySettingsBinding::class.java, this)
    val binding: FragmentFidelitySettingsBinding by bindingDelegate

    override fun onItemClicked(view: SettingsItemView, item: SettingsItem) {
        // Clicks are ignored unless s_2.n0 accepts this fragment.
        if (!s_2.n0(this)) return
        // The shared-element extras map the clicked view to its item's title string, which serves
        // as the transition name.
        val extras = FragmentNavigatorExtras(view to context!!.resources.getString(item.titleRes))
        // These are set before navigating, so this screen fades out on leaving and fades back in
        // on return, replacing the fade-through set in onViewCreated.
        exitTransition = FadeTransition(false)
        reenterTransition = FadeTransition(true)
        when (item) {
            // The callback passed here clears reenterTransition when it runs, so the fade set just
            // above is dropped in that case.
            FidelitySettingsItem.TUTORIAL -> requireContext().openBrowserUri(TUTORIAL_URI, { reenterTransition = null })
            FidelitySettingsItem.CONDITIONS -> findNavController()
                .navigate(
                    ConditionsDirections(viewModel.conditions),
                    extras
                )
            FidelitySettingsItem.DELETE_FID -> {
                // The action is tracked before navigating to the deletion flow.
                settings.trackAction(RestaurantStatus.CLOSE_FID)
                findNavController().navigate(R.id.navigate_to_deletion)
            }
        }
    }

    override fun modules(): List<Any> = emptyList()

    override fun onResume() {
        super.onResume()
        settings.trackScreen(FidelitySettingsDisplayed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterTransition = FadeThroughTransition()
        exitTransition = enterTransition
        // Holds the enter transition for at most VALUE seconds, one here, if the list has not laid
        // out by then.
        postponeEnterTransition(VALUE, TimeUnit.SECONDS)
        ViewHelpers.addSystemBarsPadding(binding.appBarLayout, false, true, false, false, 29)
        ViewHelpers.addSystemBarsPadding(binding.nestedScrollView, false, false, false, true, 23)
        binding.toolbar.setupWithNavController(findNavController())
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // The controller is built from all FidelitySettingsItem values, with this fragment
        // receiving item clicks.
        binding.sectionInfosRecyclerViews.B0(
            SectionInfosController(
                FidelitySettingsItem.values().asList(),
                this
            )
        )
        // Starts the postponed transition as soon as the list lays out, ahead of the timeout.
        binding.sectionInfosRecyclerViews.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            startPostponedEnterTransition()
        }
    }

    private companion object {
        private const val TUTORIAL_URI = "https://www.restaurant.example/actualites/programme-fidelite"
        private const val VALUE = 1L
    }
}
