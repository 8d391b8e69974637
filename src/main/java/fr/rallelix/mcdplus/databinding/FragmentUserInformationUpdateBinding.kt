/*
 * Inflates fragment_user_information_update, or accepts an inflated root, and exposes seven
 * children on a CoordinatorLayout root as typed fields. They are an app bar and toolbar, a
 * TextInputLayout, a TextInputEditText, a NestedScrollView, a ComplianceCheckmarksView and a
 * ComposeView. Every path goes through bind, which finds the children in a fixed order and returns
 * the holder only when all seven exist. Otherwise it throws with the resource name of the first
 * absent one.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.core.view.ComplianceCheckmarksView

class FragmentUserInformationUpdateBinding private constructor(
    private val rootView: CoordinatorLayout,
    val appBarLayout: AppBarLayout,
    val edit: TextInputEditText,
    val informationUpdateNestedScrollView: NestedScrollView,
    val label: TextInputLayout,
    val rules: ComplianceCheckmarksView,
    val toolbar: MaterialToolbar,
    val update: ComposeView
) : ViewBinding {

    /**
     * Returns the root bind received, already typed as CoordinatorLayout.
     */
    override fun getRoot(): CoordinatorLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentUserInformationUpdateBinding {
            // With no parent, the root gets no container layout params and stays detached.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentUserInformationUpdateBinding {
            // parent is used only for layout params because attachToRoot is false. addView below
            // attaches when asked, so the returned view is the layout root, not parent.
            val root = inflater.inflate(R.layout.fragment_user_information_update, parent, false)
            if (attachToParent) {
                // The !! throws NullPointerException if attachToParent is true and parent is null.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentUserInformationUpdateBinding {
            // Filled only by the branch that finds a child missing; the full-match branch returns
            // before it is read.
            val viewId: Int
            // Nested lookups stop at the first null, in the order appBarLayout, edit,
            // information_update_nested_scroll_view, label, rules, toolbar, update. With rules and
            // update both absent, the message names rules.
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBarLayout)
            if (appBarLayout == null) {
                viewId = R.id.appBarLayout
            } else {
                val edit = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.edit)
                if (edit == null) {
                    viewId = R.id.edit
                } else {
                    val informationUpdateNestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.information_update_nested_scroll_view)
                    if (informationUpdateNestedScrollView == null) {
                        viewId = R.id.information_update_nested_scroll_view
                    } else {
                        val label = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.label)
                        if (label == null) {
                            viewId = R.id.label
                        } else {
                            val rules = ViewBindings.findChildViewById<ComplianceCheckmarksView>(rootView, R.id.rules)
                            if (rules == null) {
                                viewId = R.id.rules
                            } else {
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
                                if (toolbar == null) {
                                    viewId = R.id.toolbar
                                } else {
                                    val update = ViewBindings.findChildViewById<ComposeView>(rootView, R.id.update)
                                    if (update == null) {
                                        viewId = R.id.update
                                    } else {
                                        // The cast happens after all lookups pass; a root that is
                                        // not a CoordinatorLayout throws ClassCastException here
                                        // instead of the missing-view error.
                                        return FragmentUserInformationUpdateBinding(
                                            rootView as CoordinatorLayout,
                                            appBarLayout,
                                            edit,
                                            informationUpdateNestedScrollView,
                                            label,
                                            rules,
                                            toolbar,
                                            update
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Converts the stored id into its package:type/entry name for the message.
            val missingId = rootView.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }
}
