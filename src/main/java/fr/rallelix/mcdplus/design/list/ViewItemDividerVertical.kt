/*
 * A LinearLayout that fills itself with the vertical divider layout when constructed, whether from
 * XML or code.
 */
package fr.rallelix.mcdplus.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import fr.rallelix.mcdplus.design.databinding.ViewItemVerticalDividerBinding

class ViewItemDividerVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    init {
        // With this view as parent and attach set to true, the inflated layout becomes this view's
        // children and the binding is dropped.
        ViewItemVerticalDividerBinding.inflate(
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }
}
