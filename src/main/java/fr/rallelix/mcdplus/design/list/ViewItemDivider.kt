/*
 * A LinearLayout that fills itself with the divider layout as soon as it is built, from XML or
 * code.
 */
package fr.rallelix.mcdplus.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import fr.rallelix.mcdplus.design.databinding.ViewItemDividerBinding

class ViewItemDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    init {
        // Inflating with this view as parent and attach set to true adds the layout as children;
        // the binding is discarded.
        ViewItemDividerBinding.inflate(this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }
}
