/*
 * Dialog that shows one bonus passed through navigation arguments: its description, points with a
 * superscript asterisk, validity period, a fixed logo and legal text rendered from HTML. Every
 * field is written once in onViewCreated, after the view exists, and the back button only
 * dismisses the dialog.
 */
package fr.rallelix.mcdplus.ui.fidelity.bonus

import android.os.Bundle
import android.text.Spanned
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.navigation.fragment.navArgs
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.DialogBonusInfoBinding
import ik.BaseDialogFragment
import jt.BonusInfoViewModel
import androidx.core.text.HtmlCompat
import app.ui.FragmentViewBindingDelegate

class BonusInfoDialogFragment : BaseDialogFragment() {

    private val bindingDelegate = FragmentViewBindingDelegate(DialogBonusInfoBinding::class.java, this)
    val binding: DialogBonusInfoBinding by bindingDelegate

    /**
     * Comes from this destination's navigation arguments, and onViewCreated reads the bonus from
     * it.
     */
    private val viewModel: BonusInfoViewModel by navArgs()

    override fun modules(): List<Any> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogBonusInfoBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bonus.let {
            binding.bonusTypeTextView.text = it.description
            binding.pointsTextView.text = buildSpannedString {
                append(context!!.resources.getString(R.string.bonus_points, it.value))
                // The asterisk is appended after the formatted points and carries its own
                // SuperscriptSpan, so only that character is raised.
                append("*", SuperscriptSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.validityPeriodTextView.text = it.validityPeriod
            binding.bonusLogoImageView.setImageResource(R.drawable.ic_bonus)
            // FROM_HTML_MODE_COMPACT turns the legal HTML into styled text with single line breaks
            // between blocks.
            binding.legalTextView.text = HtmlCompat.fromHtml(it.legal, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        binding.back.setOnClickListener { dismiss() }
    }
}
