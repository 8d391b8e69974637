/*
 * Shows a bottom sheet where the user must accept the delivery terms before continuing. The
 * continue button is enabled only while the acceptance checkbox is ticked, and the link opens the
 * terms screen. Pressing continue marks the terms as accepted and pops the sheet. Every dismissal
 * then posts a fragment result carrying that flag, so closing the sheet in any other way reports
 * false.
 */
package fr.rallelix.mcdplus.ui.payment.delivery

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeBottomSheet
import com.md.mcdonalds.gomcdo.R
import app.delivery.dialog.DeliveryInfoDialogFragmentArgs
import extensions.setStringResource
import fr.rallelix.mcdplus.databinding.DialogDeliveryInfoBinding
import app.ui.FragmentViewBindingDelegate

class DeliveryInfoDialogFragment : ComposeBottomSheet() {
    override val items: List<Any> = emptyList()
    private val viewModel by navArgs<DeliveryInfoDialogFragmentArgs>()
    val binding by FragmentViewBindingDelegate(DialogDeliveryInfoBinding::class.java, this)
    /**
     * Stays false unless continue is pressed, and onDismiss reads it to build the result.
     */
    var cguAccepted: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dimission: DialogDeliveryInfoBinding =
            DialogDeliveryInfoBinding.inflate(inflater, container, false)
        return dimission.root
    }

    override fun onDestroyView() {
        // The listeners are cleared before super.onDestroyView, so the views no longer hold
        // lambdas that capture this fragment.
        binding.deliveryAcceptCguCheckbox.setOnCheckedChangeListener(null)
        binding.deliveryCguLink.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, whether by continue, back or the sheet being closed another
        // way, so the caller always gets a result.
        setFragmentResult(
            DeliveryInfoDialogFragment.RESULT_KEY,
            bundleOf(DeliveryInfoDialogFragment.RESULT_VALUE to cguAccepted)
        )
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.deliveryCguLink.setStringResource(R.string.delivery_link_cgu)

        binding.textContent.setStringResource(R.string.delivery_info_description)

        // Keeps the continue button in step with the checkbox after each toggle.
        binding.deliveryAcceptCguCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.continueButton.isEnabled = isChecked
        }

        binding.deliveryCguLink.setOnClickListener {
            findNavController().navigate(
                DeliveryInfoDialogFragmentDirections.navigateToTermsAndConditions()
            )
        }

        binding.back.setOnClickListener {
            // Pops without setting cguAccepted, so the result posted on dismissal is false.
            findNavController().popBackStack()
        }

        binding.continueButton.setOnClickListener {
            // Set before popping, so the result posted when the sheet is dismissed carries true.
            cguAccepted = true
            findNavController().popBackStack()
        }
        // The listener fires only on later changes, so the button's starting state is copied from
        // the checkbox here.
        binding.continueButton.isEnabled = binding.deliveryAcceptCguCheckbox.isChecked
    }

    companion object {
        /**
         * The keys are private, so only code inside this class can name them.
         */
        private const val RESULT_KEY: String = "DeliveryInfoDialogFragment.RESULT_KEY"

        private const val RESULT_VALUE: String = "DeliveryInfoDialogFragment.RESULT_VALUE"
    }
}
