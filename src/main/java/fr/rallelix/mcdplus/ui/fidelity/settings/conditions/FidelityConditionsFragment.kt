/*
 * Shows a fixed list of fidelity-condition sections, one info row per FidelityConditionsItem
 * value, and acts on row clicks through InfoCallbacks. Clicking OTHER_RESTAURANTS navigates with a
 * shared-element extra built from the clicked row and its string, passing the fidelityRestaurants
 * from the navigation arguments. Clicking CGU starts loading on the view model at most once for
 * that view model. Directions emitted by the view model are observed for the view's lifecycle and
 * navigated to. The enter transition is postponed and started once the list has been laid out with
 * a non-zero height.
 */
package fr.rallelix.mcdplus.ui.fidelity.settings.conditions

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.work.s_2

import app.register.ComposeFragment

import app.ui.insets.ViewHelpers
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.z5_2
import com.md.mcdonalds.gomcdo.R

import consent.ConsentManager

import fidelityconditions.FidelityConditionsArgs
import fidelityconditions.FidelityConditionsItem
import fidelityconditions.FidelityConditionsViewModel
import fidelityconditions.OtherRestaurantsDirection

import fr.rallelix.mcdplus.databinding.FragmentFidelityConditionsBinding

import infos.InfoCallbacks
import infos.InfoItem
import infos.InfoView
import infos.infoItemView

import java.util.concurrent.TimeUnit

import observers.ViewModelObservers

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.restaurants.ui.RestaurantStatus

import viewbinding.FragmentBindingDelegate

import yc.k_2
import yc.m_2

class FidelityConditionsFragment :
    ComposeFragment(R.layout.fragment_fidelity_conditions),
    InfoCallbacks {

    private val consentManager: ConsentManager by inject()
    /**
     * The conditions view model is the single entry in the list exposed to ComposeFragment.
     */
    override val items: List<Any> get() = listOf(cguViewModel)

    private val binding by FragmentBindingDelegate(FragmentFidelityConditionsBinding::class.java, this)
    /**
     * These are navigation arguments despite the name; only fidelityRestaurants is read, when
     * opening the other-restaurants screen.
     */
    private val restaurantsViewModel: FidelityConditionsArgs by navArgs()
    private val cguViewModel: FidelityConditionsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.p0(this, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so consent tracking begins again each time the screen returns to
        // the foreground.
        consentManager.begin(RestaurantStatus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = m_2()
        exitTransition = enterTransition
        // The wait is capped at one second, so the screen still enters if the list never reports a
        // usable layout.
        postponeEnterTransition(1, TimeUnit.SECONDS)

        with(binding.appBarLayout) {
            ViewHelpers.addSystemBarsPadding(this, false, true, false, false, 29)
        }

        with(binding.sectionInfosRecyclerViews) {
            ViewHelpers.addSystemBarsPadding(this, false, false, false, true, 23)
        }

        with(binding.toolbar) { c6.g_2.Q(this, d_2.b0(this@FidelityConditionsFragment)) }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        // Rows follow enum declaration order, and each value's name serves as the stable Epoxy
        // model id.
        val sections = FidelityConditionsItem.values().toList()
        with(binding.sectionInfosRecyclerViews) {
            withModels {
                sections.forEach { sectionInfo ->
                    infoItemView {
                        id(sectionInfo.name)
                        item(sectionInfo)
                        callbacks(this@FidelityConditionsFragment)
                    }
                }
            }
        }

        // Equal top and bottom means the list has no height yet, so only a real layout releases
        // the postponed transition.
        binding.sectionInfosRecyclerViews.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            if (top != bottom) {
                startPostponedEnterTransition()
            }
        }

        // Each emitted direction is navigated to without extras; observation ends with the view
        // lifecycle.
        ViewModelObservers.observe(viewLifecycleOwner, cguViewModel) { direction ->
            d_2.b0(this).t(direction, null)
        }
    }

    override fun onItemClick(view: InfoView, item: InfoItem) {
        // When this check fails, the click is dropped before any transition state is changed.
        if (!s_2.n0(this)) return

        // The row's string resource text doubles as the shared-element transition name, and the
        // fragment must be attached for context to be read.
        val transitionName = context!!.resources.getString(item.stringResId)
        val extras = ka.a_2.r(view to transitionName)

        // Transitions are swapped just before navigating, so leaving for the clicked item and
        // coming back use them.
        exitTransition = k_2(false)
        reenterTransition = k_2(true)

        when (item) {
            FidelityConditionsItem.OTHER_RESTAURANTS ->
                d_2.b0(this).t(
                    OtherRestaurantsDirection(
                        restaurantsViewModel.fidelityRestaurants
                    ),
                    extras
                )
            FidelityConditionsItem.CGU -> {
                val viewModel = cguViewModel
                // Starts loading the CGU only if no load has been started yet.
                if (!viewModel.cguLoadingStarted.getAndSet(true)) {
                    // Because getAndSet flips the flag atomically, repeated or overlapping clicks
                    // launch loadCgu only once for this view model.
                    z5_2.L(viewModel, CguLoadingContext) { viewModel.loadCgu() }
                }
            }
        }
    }
}
