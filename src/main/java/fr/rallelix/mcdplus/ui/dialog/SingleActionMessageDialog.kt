/*
 * Shows a bottom sheet with a headline, a description and one action button, all read from
 * navigation arguments.
 */
package fr.rallelix.mcdplus.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.dialog3.SingleActionMessageDialogArgs
import app.register.ComposeBottomSheet
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.DialogMessageSingleActionButtonBinding

class SingleActionMessageDialog : ComposeBottomSheet() {
    override val items: List<Any>
        get() = emptyList()
    /**
     * Read lazily from the fragment arguments on first use in onViewCreated.
     */
    private val dialogArgs by navArgs<SingleActionMessageDialogArgs>()

    private lateinit var binding: DialogMessageSingleActionButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogMessageSingleActionButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The back control leaves through the base class's navigateBack, while the action button
        // only closes the sheet.
        binding.back.setOnClickListener {
            navigateBack()
        }
        binding.actionButton.setOnClickListener {
            dismiss()
        }
        binding.headline.text = dialogArgs.headline
        binding.description.text = dialogArgs.description
        // A null buttonText falls back to the all_continue string resource. context!! assumes the
        // fragment is attached, which holds while onViewCreated runs.
        binding.actionButton.text = dialogArgs.buttonText ?: context!!.resources.getString(
            R.string.all_continue,
        )
    }
}
