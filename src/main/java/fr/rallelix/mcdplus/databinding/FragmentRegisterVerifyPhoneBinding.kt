/*
 * Inflates fragment_register_verify_phone, or accepts an inflated root, and exposes its eight
 * children as typed fields on a CoordinatorLayout root. They are an app bar and toolbar, two text
 * views, a TextInputLayout, a TextInputEditText, a Button and a ComposeView. Both inflate
 * overloads lead to bind, which resolves the children one after another and returns a holder only
 * when all eight exist. Otherwise it throws naming the first missing id.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.md.mcdonalds.gomcdo.R

class FragmentRegisterVerifyPhoneBinding private constructor(
    private val rootView: CoordinatorLayout,
    val appBarLayout: AppBarLayout,
    val codeTextInputEditText: TextInputEditText,
    val codeTextInputLayout: TextInputLayout,
    val newCodeButton: Button,
    val subtitle: TextView,
    val title: TextView,
    val toolbar: MaterialToolbar,
    val validateButton: ComposeView
) : ViewBinding {

    /**
     * Typed as CoordinatorLayout so callers can use it without a cast; it is the view bind was
     * given.
     */
    override fun getRoot(): CoordinatorLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentRegisterVerifyPhoneBinding {
            // Detached inflation, with no parent and no container layout params.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRegisterVerifyPhoneBinding {
            // attachToRoot is always false: the parent only supplies layout params, and the
            // separate addView keeps the return value the layout root rather than the parent.
            val root = inflater.inflate(R.layout.fragment_register_verify_phone, parent, false)
            if (attachToParent) {
                // A null parent with attachToParent true throws NullPointerException at the !!.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentRegisterVerifyPhoneBinding {
            // Set on exactly one failing branch. Since the success path returns, viewId is always
            // assigned when the throw below is reached.
            val viewId: Int
            // The order is appBarLayout, code_textInputEditText, code_textInputLayout,
            // new_code_button, subtitle, title, toolbar, validate_button. The edit text is checked
            // before the TextInputLayout, so if both code ids are absent the message names
            // code_textInputEditText.
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBarLayout)
            if (appBarLayout == null) {
                viewId = R.id.appBarLayout
            } else {
                val codeTextInputEditText = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.code_textInputEditText)
                if (codeTextInputEditText == null) {
                    viewId = R.id.code_textInputEditText
                } else {
                    val codeTextInputLayout = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.code_textInputLayout)
                    if (codeTextInputLayout == null) {
                        viewId = R.id.code_textInputLayout
                    } else {
                        val newCodeButton = ViewBindings.findChildViewById<Button>(rootView, R.id.new_code_button)
                        if (newCodeButton == null) {
                            viewId = R.id.new_code_button
                        } else {
                            val subtitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.subtitle)
                            if (subtitle == null) {
                                viewId = R.id.subtitle
                            } else {
                                val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.title)
                                if (title == null) {
                                    viewId = R.id.title
                                } else {
                                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
                                    if (toolbar == null) {
                                        viewId = R.id.toolbar
                                    } else {
                                        val validateButton = ViewBindings.findChildViewById<ComposeView>(rootView, R.id.validate_button)
                                        if (validateButton == null) {
                                            viewId = R.id.validate_button
                                        } else {
                                            // Reached only when all eight children are found; the
                                            // cast fails with ClassCastException if the root is
                                            // not a CoordinatorLayout.
                                            return FragmentRegisterVerifyPhoneBinding(
                                                rootView as CoordinatorLayout,
                                                appBarLayout,
                                                codeTextInputEditText,
                                                codeTextInputLayout,
                                                newCodeButton,
                                                subtitle,
                                                title,
                                                toolbar,
                                                validateButton
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the stored int into a readable package:type/entry name for the
            // exception text.
            val missingId = rootView.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }
}
