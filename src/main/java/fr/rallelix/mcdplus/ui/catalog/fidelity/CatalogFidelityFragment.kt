/*
 * Shows the loyalty catalogue: the view model's content list goes to the inherited adapter,
 * navigation events from the view model are passed to navigate, and items the user taps come back
 * through openProduct. openProduct either navigates to a category screen or opens a product detail
 * screen. The enter transition is postponed in onViewCreated and released on the next pre-draw
 * after content has been submitted, or after 300 ms at most.
 */
package fr.rallelix.mcdplus.ui.catalog.fidelity

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import androidx.work.s_2
import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import app.viewmodel.BaseViewModel
import bindingdelegate.FragmentBindingDelegate
import com.bumptech.glide.d_2
import com.md.mcdonalds.gomcdo.R
import fidelity.CatalogFidelityDirections
import fidelity.CatalogFidelityViewModel
import fr.rallelix.mcdplus.databinding.FragmentCatalogFidelityBinding
import fr.rallelix.mcdplus.domain.fidelity.model.CategoryLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.Product
import fr.rallelix.mcdplus.domain.fidelity.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.fidelity.model.RewardSimple
import java.util.concurrent.TimeUnit
import loyaltylist.LoyaltyProductListener
import navui.setupNavigation
import observers.observe
import observers.observeNotNull
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CatalogFidelityFragment : ComposeFragment(R.layout.fragment_catalog_fidelity), LoyaltyProductListener {

    private val viewModel: CatalogFidelityViewModel by viewModel()

    val binding: FragmentCatalogFidelityBinding by FragmentBindingDelegate(FragmentCatalogFidelityBinding::class.java, this)

    /**
     * Routes a tapped loyalty item by its concrete type. Categories navigate straight away to the
     * category screen. Product, non-food and menu items open their detail screen through the view
     * lifecycle scope. Any other Product subtype does nothing.
     */
    override fun openProduct(product: Product, reward: RewardSimple?) {
        // Nothing happens at all when the s_2.n0 check on this fragment returns false.
        if (!s_2.n0(this)) return

        when (product) {
            is CategoryLoyalty -> {
                // The destination is built from the category's id and label, and forwards the
                // reward, which may be null.
                val categoryScreen = CatalogFidelityDirections.actionToCategory(
                    product.id,
                    "loyalty",
                    0,
                    product.label,
                    null,
                    false,
                    reward,
                )

                d_2.b0(this).navigateTo(categoryScreen)
            }

            is ProductLoyalty,
            is NonFoodLoyalty,
            is MenuLoyalty,
            -> {
                // launchWhenResumed suspends the block until the view lifecycle is at least
                // RESUMED and cancels it when the view is destroyed. A tap arriving while the
                // screen is paused opens the detail only after the screen returns.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    openProductDetail(product, reward)
                }
            }

            else -> Unit
        }
    }

    /**
     * The base fragment receives its view models through this list, and this screen has only one.
     */
    override val items: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.p0(this, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.transitionName = "ROOT_LOYALTY"
        // Holds the enter transition until the first content is about to draw, or for at most 300
        // ms.
        postponeEnterTransition(300, TimeUnit.MILLISECONDS)

        ViewHelpers.addSystemBarsPadding(binding.appBarLayout, top = true)
        ViewHelpers.addSystemBarsPadding(binding.nestedScrollView, bottom = true)
        binding.toolbar.setupNavigation(d_2.b0(this))

        viewLifecycleOwner.observeNotNull(viewModel) { navigationEvent ->
            navigate(navigationEvent)
        }
        // Each emitted content list replaces what the adapter shows.
        viewLifecycleOwner.observe(viewModel) { content ->
            adapter.submitList(content)

            // Resume the postponed enter transition once the content is laid out
            view.doOnPreDraw { startPostponedEnterTransition() }
        }
    }
}
