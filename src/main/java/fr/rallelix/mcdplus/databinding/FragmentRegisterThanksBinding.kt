/*
 * Inflates fragment_register_thanks, or accepts an inflated root, and exposes its four children as
 * typed fields on a LinearLayout root: a MaterialButton, an ImageView and two TextViews. Both
 * inflate overloads end in bind, which requires all four, resolves them in field order and throws
 * naming the first one that is missing.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R

class FragmentRegisterThanksBinding private constructor(
    private val rootView: LinearLayout,
    val loginButton: MaterialButton,
    val mcdoLogo: ImageView,
    val registerThanks: TextView,
    val registerWelcomeDetails: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout {
        return rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentRegisterThanksBinding {
            // With no parent, the root gets no container layout params and the caller must attach
            // it.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRegisterThanksBinding {
            // Inflating against parent with attach turned off still yields parent-specific layout
            // params. Attaching, when asked for, is done by addView, which throws through !! when
            // parent is null.
            val root = inflater.inflate(R.layout.fragment_register_thanks, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentRegisterThanksBinding {
            // Assigned only on a failing branch; a full match returns before the throw reads it.
            val viewId: Int
            // Each lookup runs only if the one before it succeeded, so with register_thanks and
            // register_welcome_details both absent the error names register_thanks.
            val loginButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.login_button)
            if (loginButton == null) {
                viewId = R.id.login_button
            } else {
                val mcdoLogo = ViewBindings.findChildViewById<ImageView>(rootView, R.id.mcdo_logo)
                if (mcdoLogo == null) {
                    viewId = R.id.mcdo_logo
                } else {
                    val registerThanks = ViewBindings.findChildViewById<TextView>(rootView, R.id.register_thanks)
                    if (registerThanks == null) {
                        viewId = R.id.register_thanks
                    } else {
                        val registerWelcomeDetails = ViewBindings.findChildViewById<TextView>(rootView, R.id.register_welcome_details)
                        if (registerWelcomeDetails == null) {
                            viewId = R.id.register_welcome_details
                        } else {
                            // A root that is not a LinearLayout passes every lookup and then fails
                            // here with ClassCastException.
                            return FragmentRegisterThanksBinding(
                                rootView as LinearLayout,
                                loginButton,
                                mcdoLogo,
                                registerThanks,
                                registerWelcomeDetails
                            )
                        }
                    }
                }
            }
            val missingId = rootView.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }
}
