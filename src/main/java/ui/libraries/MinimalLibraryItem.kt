/*
 * An adapter item that shows one library's name in a single TextView row and sets a click listener
 * only when a license is found.
 */
package ui.libraries

import adapter.AdapterItem
import android.view.View
import android.widget.TextView
import com.md.mcdonalds.gomcdo.R
import entity.Library
import libs.LibraryStyleable
import libs.LibsBuilder
import listeners.IndexedClickListener
import utils.LibraryExtensions

/**
 * Basic display item for the simple libraries display mode
 */
class MinimalLibraryItem(val library: Library, val libsBuilder: LibsBuilder) : AdapterItem<LibraryViewHolder>() {

    override val type: Int
        get() = R.id.library_simple_item_id

    override val layoutRes: Int
        get() = R.layout.listitem_minimal_opensource

    override fun createViewHolder(view: View): LibraryViewHolder {
        // The inflated root view itself is used as the name TextView; any other root type makes
        // the cast throw.
        return LibraryViewHolder(view).apply {
            //get the title View as TextView
            name = view as TextView

            //style the name
            val ctx = itemView.context
            // Falls back to the library's default style when the theme sets no aboutLibrariesStyle
            // attribute.
            val typedArray = ctx.obtainStyledAttributes(null, LibraryStyleable.attrs, R.attr.aboutLibrariesStyle, R.style.AboutLibrariesStyle)

            name.setTextColor(typedArray.getColorStateList(6))
            // Recycling after the color is read returns the TypedArray for reuse; it must not be
            // read afterwards.
            typedArray.recycle()
        }
    }

    /**
     * Holders are reused, so the selected state is reset and the click listener is always either
     * set or cleared.
     */
    override fun bindView(holder: LibraryViewHolder, payloads: List<Any>) {
        //reset the selected state
        holder.itemView.isSelected = false

        //bind the view
        val ctx = holder.itemView.context

        //set the name
        holder.name.text = library.name

        //set the click listener
        if (LibraryExtensions.findLicense(library) != null) {
            LibraryExtensions.findLicense(library)?.let { license ->
                if (license.content?.isNotEmpty() != true) {
                    libsBuilder.javaClass
                }
            }

            holder.itemView.setOnClickListener(IndexedClickListener(2, this, ctx))
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }
}
