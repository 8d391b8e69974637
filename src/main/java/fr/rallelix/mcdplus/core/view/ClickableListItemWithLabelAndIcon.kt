/*
 * Compound list-item view that inflates its layout into itself and sets its label and icon from
 * the attributes in the XML that declares it.
 */
package fr.rallelix.mcdplus.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.rallelix.mcdplus.databinding.ViewItemClickableLabelAndIconBinding
import resources.Styleable

class ClickableListItemWithLabelAndIcon(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    init {
        val binding = ViewItemClickableLabelAndIconBinding.inflate(
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            Styleable.attributes,
            0,
            0
        )

        // Index 1 of Styleable.attributes feeds the label and index 0 the icon. An unset attribute
        // yields null, so nothing is shown for it.
        binding.label.text = typedArray.getString(1)
        binding.icon.setImageDrawable(typedArray.getDrawable(0))
        typedArray.recycle()
    }

}
