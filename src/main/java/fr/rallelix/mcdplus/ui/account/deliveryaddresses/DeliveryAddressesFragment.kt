/*
 * Hosts the delivery-addresses layout and ties it to a SavedStateViewModel that Koin provides.
 * onCreate sets up the shared-element transition. onViewCreated applies insets, makes the
 * toolbar's navigation icon go up, then observes the view model's state and events. Each resume
 * tracks an analytics event.
 */
package fr.rallelix.mcdplus.ui.account.deliveryaddresses

import app.delivery.address.DeliveryAddressesEventHandler
import app.delivery.address.SavedStateViewModel
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.register.ComposeFragment
import app.ui.FragmentViewBindingDelegate
import com.md.mcdonalds.gomcdo.R
import events.BadgeInfo
import fr.rallelix.mcdplus.databinding.FragmentDeliveryAddressesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog2.setupSharedElementTransition
import app.ui3.observeEvents
import app.ui3.observeState
import app.ui3.applyInsets

class DeliveryAddressesFragment : ComposeFragment(R.layout.fragment_delivery_addresses) {
    val binding: FragmentDeliveryAddressesBinding by FragmentViewBindingDelegate(
        FragmentDeliveryAddressesBinding::class.java,
        this
    )

    val viewModel: SavedStateViewModel by viewModel()

    /**
     * The view model is the only item this fragment hands to its ComposeFragment base.
     */
    override val items: List<Any>
        get() = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSharedElementTransition(false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen tracks BadgeInfo again.
        viewModel.analytics.track(BadgeInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.applyInsets(29, false)
        binding.addressList.applyInsets(23, true)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Both observers use the view lifecycle owner. One handler class serves both, told apart
        // by its second argument.
        viewLifecycleOwner.observeState(viewModel, DeliveryAddressesEventHandler(this, 0))
        viewLifecycleOwner.observeEvents(viewModel, DeliveryAddressesEventHandler(this, 1))
    }
}
