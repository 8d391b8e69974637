/*
 * Shows a configurable yes/no bottom sheet whose texts, labels, illustration, loading state and
 * button layout come from navigation arguments. Clicks go to a MessageDialogListener: the first
 * fragment of the parent manager when it implements one, otherwise the sheet itself, which turns a
 * yes into a fragment result. Every button closes the sheet, and onDismiss then may send a false
 * result and always navigates up, so a close from any source takes the same path. The
 * answeredPositive flag is set before the listener runs, and it keeps a yes from also sending
 * false.
 */
package fr.rallelix.mcdplus.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.mvi.observeFragmentEvents
import app.dialog3.EmojiIllustration
import app.dialog3.ImageIllustration
import app.dialog3.MessageDialogArgs
import app.dialog3.MessageDialogItem
import app.dialog3.MessageDialogListener
import app.emoji.Emoji
import app.register.ComposeBottomSheet
import app.register.setComposeContent
import app.richtext.markdownToSpannable
import app.ui.FragmentViewBindingDelegate
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.DialogConfirmBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageDialog : ComposeBottomSheet(), MessageDialogListener {

    private val module: MessageDialogItem by viewModel()
    private val args by navArgs<MessageDialogArgs>()
    private val binding: DialogConfirmBinding by FragmentViewBindingDelegate(DialogConfirmBinding::class.java, this)

    /**
     * Evaluated on first access, after which it keeps returning that same view object.
     */
    val lazyDialogContent by lazy { binding.content }

    override val items: List<Any>
        get() = listOf(module)

    /**
     * Defaults to the sheet itself so that clicks always have a receiver, and onAttach may replace
     * it before any view exists.
     */
    internal var listener: MessageDialogListener = this

    private var answeredPositive = false

    override fun onAttach(
        context: Context,
    ) {
        // Forward the dialog callbacks to the first fragment of the parent manager when it listens for them.
        val fragment = parentFragmentManager.fragments.getOrNull(0)
        // With an empty parent manager, getOrNull gives null, which fails this check and keeps the
        // default.
        if (fragment is MessageDialogListener) {
            listener = fragment
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return DialogConfirmBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            if (args.isLoading) {
                loading.isVisible = true
                // Invisible rather than gone, so the content still takes up its space while the
                // loader shows.
                content.isInvisible = true
            } else {
                loading.isGone = true
                content.isVisible = true
            }

            if (args.illustration != null) {
                imageContainer.isVisible = args.illustration != null
                // Any other Illustration subtype shows the container without touching either view.
                when (val illustration = args.illustration) {
                    is ImageIllustration -> {
                        image.apply {
                            setImageResource(illustration.imageRes)
                            isVisible = true
                        }
                        emojiImage.isVisible = false
                    }
                    is EmojiIllustration -> {
                        image.isVisible = false
                        emojiImage.isVisible = true
                        emojiImage.setComposeContent {
                            Emoji(emoji = illustration.type)
                        }
                    }
                    else -> Unit
                }
            }

            headline.text = args.headline
            // The headline shows only when it has non-blank text.
            headline.isVisible =
                !args.headline.isNullOrEmpty() && !args.headline.isNullOrBlank()

            textContent.isGone =
                args.textContent.isNullOrEmpty() || args.textContent.isNullOrBlank()
            // Null labels fall back to the yes and no string resources.
            yesButton.text = args.positiveButtonLabel ?: getString(R.string.yes)
            noButton.text = args.negativeButtonLabel ?: getString(R.string.no)
            // The text is parsed as markdown into styled spans.
            textContent.text =
                markdownToSpannable(args.textContent.toString())
            // Only the yes button stays when displayAllButtons is false.
            noButton.isGone = !args.displayAllButtons

            if (args.buttonsOnTwoLines) {
                // Copies the current constraints of content, then stacks the buttons. Yes sits a
                // large margin below the text, no sits a small padding below yes, and both stretch
                // between the parent edges with the large margin on each side.
                val set = ConstraintSet().apply {
                    clone(content)

                    val padding = context!!.resources.getDimension(R.dimen.small).toInt()

                    // noButton under yesButton, centered, same width
                    connect(R.id.noButton, ConstraintSet.TOP, R.id.yesButton, ConstraintSet.BOTTOM, padding)

                    val margin = context!!.resources.getDimension(R.dimen.large).toInt()

                    connect(R.id.noButton, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
                    connect(R.id.noButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
                    connect(R.id.noButton, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)

                    // yesButton above noButton, centered, same width
                    connect(R.id.yesButton, ConstraintSet.TOP, R.id.textContent, ConstraintSet.BOTTOM, margin)
                    connect(R.id.yesButton, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
                    connect(R.id.yesButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
                    connect(R.id.yesButton, ConstraintSet.BOTTOM, R.id.noButton, ConstraintSet.TOP, 0)
                }

                // Applying the copy replaces the layout's constraints with the edited ones.
                set.applyTo(content)
            }

            back.setOnClickListener {
                // Back counts as a no: it calls the same callback with the payload, then closes
                // the sheet.
                listener.onNegative(args.payload)
                dismiss()
            }

            noButton.setOnClickListener {
                listener.onNegative(args.payload)
                dismiss()
            }

            yesButton.setOnClickListener {
                // Set before the callback so that the onDismiss it triggers already sees the
                // answer.
                answeredPositive = true
                listener.onPositive(args.payload)
                dismiss()
            }
        }

        // The callback passed here closes the sheet, which then runs the same onDismiss path.
        observeFragmentEvents(module) { dismiss() }
    }

    /**
     * The sheet's own answer, when no fragment under it listens: yes closes the sheet, then sends the true result
     * under the key that the screens which open it listen on, as the yes/no sheet answers once it has navigated up,
     * so that the screen under it is the current destination when it acts (the dismiss that follows does nothing
     * more). Written from those listeners: the home's HomeResultCallback and RestaurantsFragment's favourite change
     * (built), RestaurantsResultCallback and DetailsDialogLambda (left out) act on MESSAGE_DIALOG_RESULT true.
     */
    override fun onPositive(payload: Parcelable?) {
        dismiss()
        setFragmentResult("MESSAGE_DIALOG_REQUEST_KEY", bundleOf("MESSAGE_DIALOG_RESULT" to true))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The false result is sent only when the sheet closed without a positive click.
        if (args.emitCancelOnDismiss && !answeredPositive) {
            setFragmentResult(
                "MESSAGE_DIALOG_REQUEST_KEY",
                bundleOf("MESSAGE_DIALOG_RESULT" to false),
            )
        }

        // Runs on each dismissal, after any false result has been set.
        findNavController().navigateUp()
    }
}
