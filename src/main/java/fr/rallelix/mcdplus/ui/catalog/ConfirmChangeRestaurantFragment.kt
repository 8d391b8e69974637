package fr.rallelix.mcdplus.ui.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.home.actions.ConfirmRestaurantLambda
import app.home.actions.ExceptionSuppressingHandler
import app.register.ComposeBottomSheet
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.FragmentConfirmDeleteBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

// The main graph's confirmChangeRestaurantFragment (action_global_confirmChangeRestaurantFragment, which
// app.navigation4.ComposeLambda takes on ShowClearCartConfirmationDialog). Written: no class exists. From its pieces:
// app.catalog.navigation.ConfirmClearCartClickListener (this package's confirmation whose view model is
// ExceptionSuppressingHandler, activity-wide as ViewModelCreator kinds 7, 20, 24 make it: back and no pop back; yes
// launches ConfirmRestaurantLambda 0, which empties the cart and sends CartCleared, then pops back), its texts from
// app.catalog.ui2.ConfirmChangeRestaurantDialog. The caller's CharKind 2 runs the pending action on CartCleared.
class ConfirmChangeRestaurantFragment : ComposeBottomSheet() {

    private val viewModel by activityViewModel<ExceptionSuppressingHandler>()
    override val items get() = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentConfirmDeleteBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentConfirmDeleteBinding.bind(view)
        binding.label.setText(R.string.confirm_change_restaurant)
        binding.textContent.setText(R.string.confirm_change_restaurant_and_clear_cart_body)
        binding.yesButton.setText(R.string.yes)
        binding.noButton.setText(R.string.no)
        binding.back.setOnClickListener { findNavController().popBackStack() }
        binding.noButton.setOnClickListener { findNavController().popBackStack() }
        binding.yesButton.setOnClickListener {
            viewModel.launch(ConfirmRestaurantLambda(viewModel, null, 0))
            findNavController().popBackStack()
        }
    }
}
