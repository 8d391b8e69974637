/*
 * Hosts the product wrapper screen. It binds the layout, builds a view model from the navigation
 * arguments and lists it in items for the base fragment. When the view is created, it holds the
 * enter transition until the first pre-draw or a 300 ms timeout. It also names the coordinator for
 * the shared transition and makes toolbar and system back finish the activity when there is
 * nothing to navigate up to. Each resume sends ProductWrapperDefaults to the back-handler state.
 */
package fr.rallelix.mcdplus.ui.product.wrapper

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import app.viewmodel.BaseViewModel
import com.bumptech.glide.d_2
import com.md.mcdonalds.gomcdo.R
import common.initBackPress
import fr.rallelix.mcdplus.databinding.FragmentProductWrapperBinding
import model.ProductWrapperDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.FragmentViewBindingDelegate
import wrapper.ProductWrapperFragmentArgs
import wrapper.ProductWrapperTracker
import wrapper.ProductWrapperViewModel
import java.util.concurrent.TimeUnit

class ProductWrapperFragment : ComposeFragment(R.layout.fragment_product_wrapper) {

    val args: ProductWrapperFragmentArgs by navArgs()

    /**
     * args is read when the view model is first created, so the navigation arguments must already
     * be present.
     */
    private val koinViewModel: ProductWrapperViewModel by viewModel { parametersOf(args) }

    val binding: FragmentProductWrapperBinding by FragmentViewBindingDelegate(
        FragmentProductWrapperBinding::class.java,
        this
    )

    private val tracker: ProductWrapperTracker by inject()

    override val items: List<BaseViewModel> get() = listOf(koinViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.p0(this, false)
        d_2.N0(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen.
        koinViewModel.backHandlerState.send(ProductWrapperDefaults)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with startPostponedEnterTransition in doOnPreDraw below. If no pre-draw happens
        // within 300 ms, the timeout starts the transition anyway.
        postponeEnterTransition(300, TimeUnit.MILLISECONDS)

        binding.coordinator.transitionName = args.productWrapperObjectId
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // navigateUp returns false when no destination is above this one. In that case the
            // whole activity is closed instead.
            if (!findNavController().navigateUp()) requireActivity().finish()
        }
        binding.productToolbar.setNavigationOnClickListener { _ ->
            if (!findNavController().navigateUp()) requireActivity().finish()
        }
        binding.productToolbar.title = args.productTitle
        // Default-argument call: only the second flag is passed explicitly
        ViewHelpers.addSystemBarsPadding(binding.productAppBarLayout, false, true, false, false, 29)

        initBackPress(koinViewModel) { koinViewModel.handleOnBackPressed() }

        // Starting here means the transition begins once the laid-out view, with its transition
        // name, is about to draw.
        view.doOnPreDraw { startPostponedEnterTransition() }
    }
}
