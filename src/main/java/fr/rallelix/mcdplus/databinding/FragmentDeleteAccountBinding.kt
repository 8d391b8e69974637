/*
 * Collects the views of the delete-account layout: a CoordinatorLayout root with fifteen required
 * children, including an app bar and toolbar, a confirm button, a progress bar, a ConstraintLayout
 * and two runs of four numbered ImageView and TextView fields. Inflation and binding follow one
 * path, with both inflate overloads handing the new tree to bind. bind stops at the first absent
 * ID with a NullPointerException, so every field of a returned instance is set.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R

/**
 * Field order, which bind must match argument by argument, is alphabetical; with four ImageViews
 * and six TextViews, a misplaced argument of the same type would still compile and bind the wrong
 * view.
 */
class FragmentDeleteAccountBinding private constructor(
    private val rootView: CoordinatorLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val confirmButton: MaterialButton,
    @JvmField val constraintText: ConstraintLayout,
    @JvmField val dot1: ImageView,
    @JvmField val dot2: ImageView,
    @JvmField val dot3: ImageView,
    @JvmField val dot4: ImageView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val textView1: TextView,
    @JvmField val textView2: TextView,
    @JvmField val textView3: TextView,
    @JvmField val textView4: TextView,
    @JvmField val textViewTitle: TextView,
    @JvmField val textViewWarning: TextView,
    @JvmField val toolbar: MaterialToolbar
) : ViewBinding {
    /**
     * Gives the root as CoordinatorLayout, the type the cast in bind enforces.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDeleteAccountBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentDeleteAccountBinding {
            // The parent, if any, only supplies layout params during inflation; attachment waits
            // for the check below so that it never happens twice.
            val view = inflater.inflate(R.layout.fragment_delete_account, parent, false)
            if (attachToParent) {
                // parent!! throws NullPointerException when attachToParent is true but parent is
                // null.
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentDeleteAccountBinding {
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.appBarLayout)}")
            // The ID confirm_Button is also used by the delete-account-confirmed binding; it
            // resolves to one shared R.id constant, and each bind searches only its own tree, so
            // the two never collide.
            val confirmButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.confirm_Button)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.confirm_Button)}")
            val constraintText = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_text)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.constraint_text)}")
            // Missing IDs are reported in this sequence, so if dot_3 and textView1 are both
            // absent, the message names dot_3.
            val dot1 = ViewBindings.findChildViewById<ImageView>(view, R.id.dot_1)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dot_1)}")
            val dot2 = ViewBindings.findChildViewById<ImageView>(view, R.id.dot_2)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dot_2)}")
            val dot3 = ViewBindings.findChildViewById<ImageView>(view, R.id.dot_3)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dot_3)}")
            val dot4 = ViewBindings.findChildViewById<ImageView>(view, R.id.dot_4)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.dot_4)}")
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.progress_bar)}")
            val textView1 = ViewBindings.findChildViewById<TextView>(view, R.id.textView1)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView1)}")
            val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.textView2)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView2)}")
            val textView3 = ViewBindings.findChildViewById<TextView>(view, R.id.textView3)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView3)}")
            val textView4 = ViewBindings.findChildViewById<TextView>(view, R.id.textView4)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView4)}")
            // textView_title is likewise shared with the confirmed screen's binding; here it is
            // one of fifteen lookups, there one of three.
            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textView_title)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView_title)}")
            val textViewWarning = ViewBindings.findChildViewById<TextView>(view, R.id.textView_warning)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView_warning)}")
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}")
            // Reached only when all fifteen lookups returned views; the root cast can still fail
            // with ClassCastException if the layout's root is not a CoordinatorLayout.
            return FragmentDeleteAccountBinding(
                view as CoordinatorLayout,
                appBarLayout,
                confirmButton,
                constraintText,
                dot1,
                dot2,
                dot3,
                dot4,
                progressBar,
                textView1,
                textView2,
                textView3,
                textView4,
                textViewTitle,
                textViewWarning,
                toolbar
            )
        }
    }
}
