/*
 * Inflates item_address_suggestion_skeleton, or accepts an inflated root, and wraps a
 * ShimmerFrameLayout root with its one required child, daddress, held as a plain View. Both
 * inflate overloads end in bind, which returns the holder or throws when that child is absent.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.facebook.shimmer.ShimmerFrameLayout
import com.md.mcdonalds.gomcdo.R

class ItemAddressSuggestionSkeletonBinding private constructor(
    private val rootView: ShimmerFrameLayout,
    val daddress: View
) : ViewBinding {

    override fun getRoot(): ShimmerFrameLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemAddressSuggestionSkeletonBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemAddressSuggestionSkeletonBinding {
            // The parent only informs layout params. Attaching happens through addView, and a null
            // parent with attachToParent true throws at the !!.
            val root = inflater.inflate(R.layout.item_address_suggestion_skeleton, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ItemAddressSuggestionSkeletonBinding {
            val daddress = ViewBindings.findChildViewById<View>(rootView, R.id.daddress)
            // With a single required child there is no chain and no viewId variable: the missing
            // id goes straight to getResourceName and the throw.
            if (daddress == null) {
                val missingId = rootView.resources.getResourceName(R.id.daddress)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            // The cast happens after the lookup, so a root that is not a ShimmerFrameLayout throws
            // ClassCastException here.
            return ItemAddressSuggestionSkeletonBinding(
                rootView as ShimmerFrameLayout,
                daddress
            )
        }
    }
}
