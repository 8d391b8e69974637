/*
 * Shows a test screen that lists features the user can toggle. Once the view exists, it links the
 * toolbar to the navigation controller and pads the app bar and the list for the system bars. It
 * then starts loading features in a coroutine and builds the list from a local FeatureSelection.
 * Clicking a feature toggles its code in that selection and shows a toast.
 */
package fr.rallelix.mcdplus.testsettings

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import app.register.ComposeFragment

import androidx.navigation.fragment.NavHostFragment
import app.ui.insets.ViewHelpers
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.databinding.FragmentFeatureSelectBinding

import kotlinx.coroutines.launch

import navigation.setupNavigation

import selection.FeatureSelection

import transition.ScreenTransition

import app.ui.FragmentViewBindingDelegate

class FeatureSelectFragment : ComposeFragment(R.layout.fragment_feature_select) {

    val binding: FragmentFeatureSelectBinding by FragmentViewBindingDelegate(FragmentFeatureSelectBinding::class.java, this)

    override val items: List<Any> get() = emptyList<Nothing>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = ScreenTransition()
        exitTransition = ScreenTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupNavigation(NavHostFragment.findNavController(this))
        ViewHelpers.addSystemBarsPadding(binding.appBarLayout, statusBar = true)
        ViewHelpers.addSystemBarsPadding(binding.featureSelectRecyclerView, bottomNavigation = true)
        // The load runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed, and the list setup below carries on without waiting for it.
        viewLifecycleOwner.lifecycleScope.launch {
            FeatureSelection.loadFeatures(requireContext())
        }
        val selection = FeatureSelection()
        val onFeatureClick: (String) -> Unit = { featureCode ->
            selection.toggle(featureCode)
            Toast.makeText(requireContext(), "Feature $featureCode requested", Toast.LENGTH_SHORT).show()
        }
        binding.featureSelectRecyclerView.withModels {
            selection.buildModels(this, onFeatureClick, requireContext())
        }
        // This is called only after the list is set up, so the enter transition starts once the
        // view is fully wired.
        startPostponedEnterTransition()
    }
}
