/*
 * Inflates the fragment_register_confirm layout, or takes an already inflated root, and wraps it
 * in a holder whose seven child views are typed fields, so callers skip repeated id lookups. Both
 * inflate overloads end in bind, which resolves the children in a fixed order and builds the
 * holder only when every one is present. Otherwise it throws, naming the first missing id. Because
 * the constructor is private, every instance comes from bind, so no field is ever null.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R

class FragmentRegisterConfirmBinding private constructor(
    private val rootView: LinearLayout,
    val registerAlreadyConfirmButton: Button,
    val registerConfirmAppbar: AppBarLayout,
    val registerConfirmHint: TextView,
    val registerConfirmHintDetailsEmail: TextView,
    val registerConfirmHintDetailsResend: TextView,
    val registerConfirmMail: ImageView,
    val toolbar: MaterialToolbar
) : ViewBinding {

    /**
     * Narrows ViewBinding's View return type to LinearLayout; the object returned is the same one
     * bind received.
     */
    override fun getRoot(): LinearLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentRegisterConfirmBinding {
            // A null parent gives the root no container layout params and leaves it unattached, so
            // the caller must add it somewhere.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRegisterConfirmBinding {
            // attachToRoot stays false even when attachToParent is true. The parent only lets
            // LayoutInflater build matching layout params, and addView does the attaching, so root
            // is always the layout's own root and never parent.
            val root = inflater.inflate(R.layout.fragment_register_confirm, parent, false)
            if (attachToParent) {
                // With attachToParent true and a null parent, the !! throws NullPointerException
                // before anything is bound.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentRegisterConfirmBinding {
            // Set once, on whichever branch finds the first missing child. The only path that
            // skips it returns, so the throw below always has an id to report.
            val viewId: Int
            // Lookups nest and stop at the first null, so their order decides the message: if
            // register_confirm_hint and toolbar are both absent, only register_confirm_hint is
            // named.
            val registerAlreadyConfirmButton = ViewBindings.findChildViewById<Button>(rootView, R.id.register_already_confirm_button)
            if (registerAlreadyConfirmButton == null) {
                viewId = R.id.register_already_confirm_button
            } else {
                val registerConfirmAppbar = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.register_confirm_appbar)
                if (registerConfirmAppbar == null) {
                    viewId = R.id.register_confirm_appbar
                } else {
                    val registerConfirmHint = ViewBindings.findChildViewById<TextView>(rootView, R.id.register_confirm_hint)
                    if (registerConfirmHint == null) {
                        viewId = R.id.register_confirm_hint
                    } else {
                        val registerConfirmHintDetailsEmail = ViewBindings.findChildViewById<TextView>(rootView, R.id.register_confirm_hint_details_email)
                        if (registerConfirmHintDetailsEmail == null) {
                            viewId = R.id.register_confirm_hint_details_email
                        } else {
                            val registerConfirmHintDetailsResend = ViewBindings.findChildViewById<TextView>(rootView, R.id.register_confirm_hint_details_resend)
                            if (registerConfirmHintDetailsResend == null) {
                                viewId = R.id.register_confirm_hint_details_resend
                            } else {
                                val registerConfirmMail = ViewBindings.findChildViewById<ImageView>(rootView, R.id.register_confirm_mail)
                                if (registerConfirmMail == null) {
                                    viewId = R.id.register_confirm_mail
                                } else {
                                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
                                    if (toolbar == null) {
                                        viewId = R.id.toolbar
                                    } else {
                                        // The root is cast only after all seven children are
                                        // found. A root of another type fails here with
                                        // ClassCastException, not with the missing-view error.
                                        return FragmentRegisterConfirmBinding(
                                            rootView as LinearLayout,
                                            registerAlreadyConfirmButton,
                                            registerConfirmAppbar,
                                            registerConfirmHint,
                                            registerConfirmHintDetailsEmail,
                                            registerConfirmHintDetailsResend,
                                            registerConfirmMail,
                                            toolbar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the int id into its package:type/entry name for the exception
            // message.
            val missingId = rootView.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }
}
