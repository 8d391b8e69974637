/*
 * Offers screen built from three view models: the offers list, a header section and a footer
 * section. All three are handed to the base fragment through items and wired up by bindSections.
 * The offers view model is created from the navigation arguments and tracks a screen event on each
 * resume. It also supplies the list submitted to the adapter and the navigation events passed to
 * navigate.
 */
package fr.rallelix.mcdplus.ui.catalog.offers

import android.os.Bundle
import android.view.View
import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import app.viewmodel.BaseViewModel
import bindingdelegate.FragmentBindingDelegate
import com.bumptech.glide.d_2
import com.md.mcdonalds.gomcdo.R
import events.OffersScreenEvent
import footersection.FooterSectionViewModel
import fr.rallelix.mcdplus.databinding.FragmentCatalogOffersBinding
import headersection.HeaderSectionViewModel
import java.util.concurrent.TimeUnit
import navargs.ArgumentsLazy
import observers.observe
import observers.observeNotNull
import offers.CatalogOffersArgs
import offers.CatalogOffersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sections.bindSections

internal class CatalogOffersFragment : ComposeFragment(R.layout.fragment_catalog_offers) {

    val binding: FragmentCatalogOffersBinding by FragmentBindingDelegate(FragmentCatalogOffersBinding::class.java, this)

    /**
     * The arguments are read lazily from requireArguments, which throws if the fragment has no
     * arguments.
     */
    private val args: CatalogOffersArgs by ArgumentsLazy(CatalogOffersArgs::class) {
        requireArguments()
    }

    /**
     * The whole argument object is passed to the view model, not a single field.
     */
    val offersViewModel: CatalogOffersViewModel by viewModel(
        parameters = { parametersOf(args) },
    )

    private val headerSection: HeaderSectionViewModel by viewModel()

    private val footerSection: FooterSectionViewModel by viewModel()

    override val items: List<BaseViewModel> get() = listOf(offersViewModel, headerSection, footerSection)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.p0(this, false)
    }

    /**
     * The analytics event is sent on every resume, so each return to the screen is tracked again.
     */
    override fun onResume() {
        super.onResume()
        offersViewModel.analytics.track(OffersScreenEvent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition waits for at most 300 ms.
        postponeEnterTransition(300, TimeUnit.MILLISECONDS)

        binding.root.transitionName = "ROOT_OFFERS"
        ViewHelpers.addSystemBarsPadding(binding.appBar, top = true)
        ViewHelpers.addSystemBarsPadding(binding.offersView, bottom = true)

        // Toolbar back goes through the activity's back handling rather than a nav controller;
        // while the fragment has no activity, the tap is ignored.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // The header and footer sections are bound here, alongside the offers list observed below.
        bindSections(headerSection, footerSection)

        viewLifecycleOwner.observeNotNull(offersViewModel) { navigationEvent ->
            navigate(navigationEvent)
        }

        viewLifecycleOwner.observe(offersViewModel) { content ->
            adapter.submitList(content)
        }
    }
}
