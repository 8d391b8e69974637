/*
 * Gives typed access to the root and five required child views of the change-email layout. Both
 * inflate overloads end in bind, which looks each child up by ID and throws NullPointerException
 * naming the first ID it cannot find, so a returned instance never holds a null field.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.core.view.ComplianceCheckmarksView

/**
 * Private constructor: instances come only from bind, after every lookup has succeeded.
 */
class FragmentChangeEmailBinding private constructor(
    private val rootView: CoordinatorLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val email: TextInputEditText,
    @JvmField val emailCheckView: ComplianceCheckmarksView,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val updateButton: ComposeView
) : ViewBinding {
    /**
     * Narrows the interface's View return type to CoordinatorLayout, so callers need no cast.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentChangeEmailBinding = inflate(inflater, null, false)

        /**
         * Passes parent to the inflater with attachToRoot false, so the root gets layout params
         * suited to parent but is added to it only when attachToParent is true; true with a null
         * parent throws at the !! below.
         */
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentChangeEmailBinding {
            val view = inflater.inflate(R.layout.fragment_change_email, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentChangeEmailBinding {
            // Lookups run in declaration order, so when several IDs are missing the message names
            // only the first, appBarLayout before email.
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)
            if (appBarLayout == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.appBarLayout)}")
            }

            val email = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.email)
            if (email == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.email)}")
            }

            val emailCheckView = ViewBindings.findChildViewById<ComplianceCheckmarksView>(view, R.id.email_check_view)
            if (emailCheckView == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.email_check_view)}")
            }

            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
            if (toolbar == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}")
            }

            val updateButton = ViewBindings.findChildViewById<ComposeView>(view, R.id.update_button)
            if (updateButton == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.update_button)}")
            }

            // The root cast runs after all child checks, so a layout whose root is not a
            // CoordinatorLayout passes them and then fails with ClassCastException.
            return FragmentChangeEmailBinding(
                view as CoordinatorLayout,
                appBarLayout,
                email,
                emailCheckView,
                toolbar,
                updateButton
            )
        }
    }
}
