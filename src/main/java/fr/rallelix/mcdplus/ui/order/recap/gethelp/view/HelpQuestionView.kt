/*
 * Shows a question text above two buttons whose click listeners are set from outside through
 * buttonOne and buttonTwo.
 */
package fr.rallelix.mcdplus.ui.order.recap.gethelp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import bindingdelegate.ViewGroupViewBindingDelegate
import fr.rallelix.mcdplus.databinding.ViewHelpQuestionBinding

/**
 * Customizable group of buttons.
 */
class HelpQuestionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ViewHelpQuestionBinding by ViewGroupViewBindingDelegate(ViewHelpQuestionBinding::class.java, this)

    var buttonOne: View.OnClickListener? = null
        set(value) {
            field = value
            binding.button1.setOnClickListener(value)
        }

    var buttonTwo: View.OnClickListener? = null
        set(value) {
            field = value
            binding.button2.setOnClickListener(value)
        }

    /**
     * Sets only the text; the buttons and their listeners stay as they are.
     */
    fun setQuestion(questionText: CharSequence) {
        binding.question.text = questionText
    }
}
