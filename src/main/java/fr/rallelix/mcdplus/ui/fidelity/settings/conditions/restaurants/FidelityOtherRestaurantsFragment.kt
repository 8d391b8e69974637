/*
 * Lists the other fidelity restaurants held by the state holder and delays the enter transition
 * until loading ends. The observable state is mapped twice, into its restaurant list and into its
 * loading flag. Each mapping passes through distinctUntilChanged, so the list is rebuilt, or the
 * transition started, only when that field changes. Consent tracking begins on every resume
 * through the state holder's consent manager. System-bar padding is added to the app bar and the
 * list, and the toolbar gets a back arrow.
 */
package fr.rallelix.mcdplus.ui.fidelity.settings.conditions.restaurants

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Transformations
import androidx.navigation.fragment.navArgs

import app.register.ComposeFragment

import app.ui.insets.ViewHelpers
import com.bumptech.glide.d_2
import com.md.mcdonalds.gomcdo.R

import fidelityrestaurants.FidelityOtherRestaurantsArgs
import fidelityrestaurants.FidelityOtherRestaurantsViewModel

import fr.rallelix.mcdplus.databinding.FragmentFidelityRestaurantsBinding

import java.util.concurrent.TimeUnit

import livedata.observableState

import org.koin.androidx.viewmodel.ext.android.viewModel

import status.OtherRestaurantsStatus

import viewbinding.FragmentBindingDelegate

import yc.m_2

class FidelityOtherRestaurantsFragment : ComposeFragment(R.layout.fragment_fidelity_restaurants) {

    private val restaurantsViewModel: FidelityOtherRestaurantsArgs by navArgs()
    private val restaurantsStateHolder: FidelityOtherRestaurantsViewModel by viewModel()
    override val items: List<Any> get() = listOf(restaurantsStateHolder)

    private val binding by FragmentBindingDelegate(FragmentFidelityRestaurantsBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.p0(this, false)
    }

    override fun onResume() {
        super.onResume()
        restaurantsStateHolder.consentManager.begin(OtherRestaurantsStatus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enterTransition = m_2()
        exitTransition = enterTransition
        // If isLoading never turns false, the transition still starts after this one-second
        // timeout.
        postponeEnterTransition(1, TimeUnit.SECONDS)

        with(binding.appBarLayout) {
            ViewHelpers.addSystemBarsPadding(this, false, true, false, false, 29)
        }

        with(binding.restaurantsRecyclerViews) {
            ViewHelpers.addSystemBarsPadding(this, false, false, false, true, 23)
        }

        with(binding.restaurantsRecyclerViews) {
            // A fixed size lets the list skip measuring itself again when its items change.
            setHasFixedSize(true)
        }

        // Associate a navigation icon to the toolbar.
        with(binding.toolbar) { c6.g_2.Q(this, d_2.b0(this@FidelityOtherRestaurantsFragment)) }
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        // Without distinctUntilChanged, every change in the loading flag would rebuild the Epoxy
        // models from an unchanged list.
        Transformations.distinctUntilChanged(
            Transformations.map(restaurantsStateHolder.observableState()) { state -> state.restaurants }
        ).observe(viewLifecycleOwner) { restaurants ->
            with(binding.restaurantsRecyclerViews) {
                setRestaurants(restaurants)
            }
        }
        Transformations.distinctUntilChanged(
            Transformations.map(restaurantsStateHolder.observableState()) { state -> state.isLoading }
        ).observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                startPostponedEnterTransition()
            }
        }
    }
}
