/*
 * Binds the change-password layout: a CoordinatorLayout root and ten required children, among them
 * three TextInputEditText fields, a TextInputLayout, two ComposeView hosts, a LinearLayout and a
 * ComplianceCheckmarksView. Callers either inflate the layout through one of the two inflate
 * overloads or hand an existing view tree to bind, and both routes share the same lookup code.
 * bind resolves each ID beneath the given view and stops at the first one that is absent, so a
 * returned object always carries ten non-null views.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.core.view.ComplianceCheckmarksView

/**
 * The constructor is private and takes the root followed by the children in alphabetical field
 * order; bind must pass them in exactly this order, since three parameters are TextInputEditText
 * and two are ComposeView, so a swap among them would still compile.
 */
class FragmentChangePasswordBinding private constructor(
    private val rootView: CoordinatorLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val confirmNewPassword: TextInputEditText,
    @JvmField val confirmNewPasswordLayout: TextInputLayout,
    @JvmField val currentPassword: TextInputEditText,
    @JvmField val newPassword: TextInputEditText,
    @JvmField val newUpdatePassword: ComposeView,
    @JvmField val oldUpdatePasswordLayout: LinearLayout,
    @JvmField val passwordCheckView: ComplianceCheckmarksView,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val updateButton: ComposeView
) : ViewBinding {
    /**
     * Returns the root with its concrete CoordinatorLayout type instead of plain View.
     */
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * Equivalent to inflate(inflater, null, false): the root is created without a parent and
         * left unattached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentChangePasswordBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentChangePasswordBinding {
            // attachToRoot is always false here; the parent only shapes the root's layout params,
            // and the explicit addView below does the attaching.
            val view = inflater.inflate(R.layout.fragment_change_password, parent, false)
            if (attachToParent) {
                // Reached only when attachToParent is true; a null parent then fails at !! with
                // NullPointerException.
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentChangePasswordBinding {
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)
            if (appBarLayout == null) {
                // getResourceName is called only when the view is missing, turning the integer ID
                // into a readable package:type/name string for the message.
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.appBarLayout)}")
            }

            // The confirmation field and confirmNewPasswordLayout are required under separate IDs;
            // removing either from the layout makes bind throw.
            val confirmNewPassword = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.confirm_new_password)
            if (confirmNewPassword == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.confirm_new_password)}")
            }

            val confirmNewPasswordLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.confirm_new_password_layout)
            if (confirmNewPasswordLayout == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.confirm_new_password_layout)}")
            }

            val currentPassword = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.current_password)
            if (currentPassword == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.current_password)}")
            }

            val newPassword = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.new_password)
            if (newPassword == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.new_password)}")
            }

            val newUpdatePassword = ViewBindings.findChildViewById<ComposeView>(view, R.id.new_update_password)
            if (newUpdatePassword == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.new_update_password)}")
            }

            val oldUpdatePasswordLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.oldUpdatePasswordLayout)
            if (oldUpdatePasswordLayout == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.oldUpdatePasswordLayout)}")
            }

            val passwordCheckView = ViewBindings.findChildViewById<ComplianceCheckmarksView>(view, R.id.password_check_view)
            if (passwordCheckView == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.password_check_view)}")
            }

            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
            if (toolbar == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}")
            }

            val updateButton = ViewBindings.findChildViewById<ComposeView>(view, R.id.update_button)
            if (updateButton == null) {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.update_button)}")
            }

            // The cast to CoordinatorLayout comes last, so a wrongly typed root fails with
            // ClassCastException only after all ten IDs were found.
            return FragmentChangePasswordBinding(
                view as CoordinatorLayout,
                appBarLayout,
                confirmNewPassword,
                confirmNewPasswordLayout,
                currentPassword,
                newPassword,
                newUpdatePassword,
                oldUpdatePasswordLayout,
                passwordCheckView,
                toolbar,
                updateButton
            )
        }
    }
}
