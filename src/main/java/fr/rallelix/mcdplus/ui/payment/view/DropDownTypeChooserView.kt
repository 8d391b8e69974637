/*
 * Shows a fixed set of values as text labels in a dropdown and remembers which one is selected.
 * The set is copied once into a list, and the adapter's labels are built from that same list, so a
 * clicked position maps straight back to its value. A user click sets selectedType and calls
 * selectionListener. setType changes the selection from code without calling the listener.
 */
package fr.rallelix.mcdplus.ui.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.ViewDropdownTypeChooserBinding

abstract class DropDownTypeChooserView<T> constructor(
    context: Context,
    attrs: AttributeSet?,
    types: Set<T>,
    hint: String?,
    private val labelProvider: (Context, T) -> String
) : LinearLayout(context, attrs, 0) {

    /**
     * List order fixes both the label order and the position lookup in itemClickListener, so the
     * two always agree.
     */
    private val types = types.toList()
    var selectedType: T? = null
        private set
    var binding: ViewDropdownTypeChooserBinding
    var selectionListener: ((T) -> Unit)? = null
    private val itemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        selectedType = this@DropDownTypeChooserView.types[position]
        selectionListener?.invoke(this@DropDownTypeChooserView.types[position])
    }

    init {
        binding = ViewDropdownTypeChooserBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        binding.typeInputLayout.run {
            this.hint = hint
            binding.typeAc.run {
                // Labels are computed once here, so a later change in what labelProvider returns
                // is not shown until the view is rebuilt.
                setAdapter(ArrayAdapter(context, R.layout.list_item, this@DropDownTypeChooserView.types.map { labelProvider(context, it) }))
                setOnItemClickListener(itemClickListener)
            }
        }
    }

    /**
     * Clearing the item click listener on detach stops item clicks from reaching the selection
     * listener after the view leaves the window; onAttachedToWindow sets it again.
     */
    final override fun onDetachedFromWindow() {
        binding.typeAc.onItemClickListener = null
        super.onDetachedFromWindow()
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.typeAc.onItemClickListener = itemClickListener
    }

    fun setType(type: T?) {
        selectedType = type
        // Passing false as the filter flag sets the text without filtering the list. A null type
        // clears the text and the selection.
        binding.typeAc.setText(type?.let { labelProvider(context, it) } ?: "", false)
    }

}
