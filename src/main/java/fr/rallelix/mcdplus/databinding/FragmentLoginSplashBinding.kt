/*
 * Holds typed references to the views of the login splash layout. The inflate overloads build the
 * view tree and pass its root to bind, which finds each required child by id in a fixed order.
 * bind then hands those children, with the root cast to ConstraintLayout, to the private
 * constructor. Instances come only from the companion, so a binding never holds a missing view.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R

class FragmentLoginSplashBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val continueAsGuestButton: TextView,
    @JvmField val loginButton: MaterialButton,
    @JvmField val loginWelcome: TextView,
    @JvmField val loginWelcomeMcdo: TextView,
    @JvmField val logo: ImageView,
    @JvmField val registerButton: MaterialButton,
    @JvmField val splashBackground: ImageView,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
     * without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentLoginSplashBinding =
            inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): FragmentLoginSplashBinding {
            // attachToRoot is always false, so the call returns the layout's own root rather than
            // parent; parent still lets the inflater build the root's layout params.
            val root = inflater.inflate(R.layout.fragment_login_splash, parent, false)
            if (attachToParent) {
                // With attachToParent true and a null parent, the !! throws NullPointerException
                // before bind runs.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentLoginSplashBinding {
            // Each lookup records its id first, so a missing view can be named in the exception.
            var id: Int
            // A null lookup leaves this block early with id still holding the failed lookup, while
            // success returns from bind inside it. Example: if login_button is absent, id stays
            // R.id.login_button and the message ends in "<package>:id/login_button".
            run missingId@{
                id = R.id.continue_as_guest_button
                val continueAsGuestButton = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
                id = R.id.login_button
                val loginButton = ViewBindings.findChildViewById<MaterialButton>(rootView, id) ?: return@missingId
                id = R.id.login_welcome
                val loginWelcome = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
                id = R.id.login_welcome_mcdo
                val loginWelcomeMcdo = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@missingId
                id = R.id.logo
                val logo = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missingId
                id = R.id.register_button
                val registerButton = ViewBindings.findChildViewById<MaterialButton>(rootView, id) ?: return@missingId
                id = R.id.splash_background
                val splashBackground = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missingId
                // If the root is some other layout type, the cast throws ClassCastException
                // instead of the missing-id error.
                return FragmentLoginSplashBinding(rootView as ConstraintLayout, continueAsGuestButton,
                    loginButton, loginWelcome, loginWelcomeMcdo, logo, registerButton,
                    splashBackground)
            }
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
