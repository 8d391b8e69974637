/*
 * Shows a yes/no question as a bottom sheet with an optional illustration and notice, built from a
 * view binding rather than from Compose content. All texts, the illustration resource and the
 * request key come from navigation arguments and are applied once the view exists. Yes and No
 * close the sheet and post true or false as a fragment result under the caller's request key,
 * stored in the bundle under that same key. The back button only closes the sheet and posts
 * nothing.
 */
package fr.rallelix.mcdplus.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeBottomSheet
import app.dialog3.YesNoWithIllustrationDialogArgs
import fr.rallelix.mcdplus.databinding.DialogYesNoWithIllustrationBinding
import timber.log.Timber

class YesNoWithIllustrationDialog : ComposeBottomSheet() {

    private val args: YesNoWithIllustrationDialogArgs by navArgs()
    private lateinit var binding: DialogYesNoWithIllustrationBinding

    override val items: List<Any>
        get() = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogYesNoWithIllustrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headline.text = args.headline
        binding.textContent.text = args.textContent
        // Body text is hidden when it is absent or blank, so a headline-only question shows no
        // empty block.
        binding.textContent.isVisible = !args.textContent.isNullOrBlank()
        // Button labels replace the layout defaults only when they are given.
        args.yesButtonText?.let { binding.yesButton.text = it }
        args.noButtonText?.let { binding.noButton.text = it }

        val noticeText = args.notice
        if (noticeText == null) {
            binding.notice.isGone = true
        } else {
            binding.notice.text = noticeText
            binding.notice.isVisible = true
        }

        // An unknown resource id is logged and treated as no illustration, which hides the image
        // view instead of failing.
        val illustration = try {
            ContextCompat.getDrawable(context!!, args.illustrationResId)
        } catch (e: Resources.NotFoundException) {
            Timber.e(e)
            null
        }
        binding.illustration.isVisible = illustration != null
        binding.illustration.setImageDrawable(illustration)

        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        // The sheet navigates up first and then sets the result; the listener reads the Boolean
        // stored under requestKey.
        binding.noButton.setOnClickListener {
            findNavController().navigateUp()
            setFragmentResult(args.requestKey, bundleOf(args.requestKey to false))
        }
        binding.yesButton.setOnClickListener {
            findNavController().navigateUp()
            setFragmentResult(args.requestKey, bundleOf(args.requestKey to true))
        }
    }
}
