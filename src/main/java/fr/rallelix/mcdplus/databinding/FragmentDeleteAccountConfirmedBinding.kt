/*
 * Binds the small delete-account-confirmed layout, a ConstraintLayout root with a MaterialButton
 * and two TextViews. Both inflate overloads funnel into bind, which throws NullPointerException
 * naming the first missing ID.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R

/**
 * Private constructor; only bind creates instances, and it passes the three children in this
 * order.
 */
class FragmentDeleteAccountConfirmedBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val confirmButton: MaterialButton,
    @JvmField val textView: TextView,
    @JvmField val textViewTitle: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDeleteAccountConfirmedBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentDeleteAccountConfirmedBinding {
            // attachToRoot is false; attaching, if requested, happens once through addView and
            // needs a non-null parent or !! throws.
            val view = inflater.inflate(R.layout.fragment_delete_account_confirmed, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentDeleteAccountConfirmedBinding {
            // confirm_Button and textView_title are the same ID constants the delete-account
            // binding uses; lookups stay separate because each search starts from its own view.
            val confirmButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.confirm_Button)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.confirm_Button)}")
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView)}")
            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textView_title)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView_title)}")
            // Casting the root to ConstraintLayout last means a wrong root type fails only after
            // all three children were found.
            return FragmentDeleteAccountConfirmedBinding(
                view as ConstraintLayout,
                confirmButton,
                textView,
                textViewTitle
            )
        }
    }
}
