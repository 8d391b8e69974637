/*
 * Shows a bottom sheet asking the user to activate a setting, with its texts, illustration and
 * button label taken from navigation arguments. onCreateView inflates the view binding, and
 * onViewCreated then fills it and wires the three buttons.
 */
package fr.rallelix.mcdplus.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.dialog3.ActivateParameterPromptDialogArgs
import logging.Logger
import app.register.ComposeBottomSheet
import fr.rallelix.mcdplus.databinding.DialogActivateParameterPromptBinding

class ActivateParameterPromptDialog : ComposeBottomSheet() {

    override val items: List<Any>
        get() = emptyList()

    private val promptParams: ActivateParameterPromptDialogArgs by navArgs()

    private lateinit var binding: DialogActivateParameterPromptBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view built by the superclass is discarded, and the sheet shows the bound layout
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogActivateParameterPromptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.activateButton.text = promptParams.activateButtonText
        binding.headline.text = promptParams.headline
        // getText keeps any styling stored in the string resource, which getString would drop.
        binding.textContent.text = getText(promptParams.textContentResId)

        // A missing illustration resource only hides the image.
        val drawable = try {
            val illustrationResId = promptParams.illustrationResId
            context!!.getDrawable(illustrationResId)
        } catch (e: Resources.NotFoundException) {
            Logger.e(e)
            null
        }
        // A null drawable both hides the view and clears any image it held.
        binding.illustration.isVisible = drawable != null
        binding.illustration.setImageDrawable(drawable)

        // Activate leaves through the base class's navigateBack, whereas ignore and back only
        // dismiss the sheet.
        binding.activateButton.setOnClickListener { navigateBack() }

        binding.ignoreButton.setOnClickListener { dismiss() }

        binding.back.setOnClickListener { dismiss() }
    }
}
