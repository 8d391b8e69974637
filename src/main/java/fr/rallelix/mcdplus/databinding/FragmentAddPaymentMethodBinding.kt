/*
 * Binds the add-payment-method layout. inflate inflates it without attaching and hands the root to
 * bind. bind finds four child views by id in a fixed order and returns them with the root. The
 * root is exposed twice, as rootView and as coordinatorLayout, and is cast to CoordinatorLayout
 * only after every child lookup has succeeded.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.payment.view.SelectPaymentMethodView

class FragmentAddPaymentMethodBinding
private constructor(
        private val rootView : CoordinatorLayout,
        val appBarLayout : AppBarLayout,
        val content : LinearLayout,
        val coordinatorLayout : CoordinatorLayout,
        val payNewCard : SelectPaymentMethodView,
        val toolbar : MaterialToolbar
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
    companion object {
        @JvmStatic
        fun bind(view: View) : FragmentAddPaymentMethodBinding {
            // id of the view currently looked up, reported if it is missing
            var id = R.id.appBarLayout
            // The nested also blocks make each search depend on the previous one; id is updated
            // before each search so that, if e.g. pay_new_card is missing, the exception names
            // pay_new_card and toolbar is never searched.
            ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)?.also { appBarLayout ->
                id = R.id.content
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.content)?.also { content ->
                    id = R.id.pay_new_card
                    ViewBindings.findChildViewById<SelectPaymentMethodView>(view, R.id.pay_new_card)?.also { payNewCard ->
                        id = R.id.toolbar
                        ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)?.also { toolbar ->
                                return FragmentAddPaymentMethodBinding(
                                        rootView = view as CoordinatorLayout,
                                        appBarLayout = appBarLayout,
                                        content = content,
                                        coordinatorLayout = view as CoordinatorLayout,
                                        payNewCard = payNewCard,
                                        toolbar = toolbar
                                )
                        }
                    }
                }
            }
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $name")
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater) : FragmentAddPaymentMethodBinding {
            return inflate(inflater, null ,false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup ?, attachToParent: Boolean) : FragmentAddPaymentMethodBinding {
            // Inflates with attachToRoot false so the parent only supplies layout parameters; the
            // view is added by hand afterwards, and a true flag with a null parent fails at
            // parent!! before bind runs.
            val root = inflater.inflate(R.layout.fragment_add_payment_method, parent, false)
            if(attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }
    }
}
