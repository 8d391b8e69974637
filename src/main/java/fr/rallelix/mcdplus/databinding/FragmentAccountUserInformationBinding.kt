/*
 * Binds the account user-information layout. Both inflate overloads inflate it and hand the root
 * to bind, and callers can also call bind on a view they inflated themselves. bind looks up five
 * child views by id in a fixed order. It then wraps them, together with the root, in one object
 * whose fields never change. If any child is missing, bind throws instead of returning.
 */
package fr.rallelix.mcdplus.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.myinformation.UserInformationRecyclerView

/**
 * Holds direct references to the layout's views so callers skip repeated id lookups; the private
 * constructor means instances come only from bind.
 */
class FragmentAccountUserInformationBinding
private constructor(
    private val rootView: CoordinatorLayout,
    val accountButtonQuestion: TextView,
    val appBarLayout: AppBarLayout,
    val disableAccountButton: Button,
    val myInformationsRv: UserInformationRecyclerView,
    val toolbar: MaterialToolbar
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
    companion object {
        @JvmStatic
        fun bind(view: View): FragmentAccountUserInformationBinding {
            // id of the view currently looked up, reported if it is missing
            var id = R.id.accountButtonQuestion
            // Each lookup runs only if the one before found its view, so the first missing id ends
            // the chain with id still holding it; e.g. if the app bar is found but the disable
            // button is not, id is that button's id when control falls through to the throw.
            ViewBindings.findChildViewById<TextView>(view, R.id.accountButtonQuestion)?.also { accountButtonQuestion ->
                id = R.id.appBarLayout
                ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout)?.also { appBarLayout ->
                    id = R.id.disableAccountButton
                    ViewBindings.findChildViewById<Button>(view, R.id.disableAccountButton)?.also { disableAccountButton ->
                        id = R.id.my_informations_rv
                        ViewBindings.findChildViewById<UserInformationRecyclerView>(view, R.id.my_informations_rv)?.also { myInformationsRv ->
                            id = R.id.toolbar
                            ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)?.also { toolbar ->
                                return FragmentAccountUserInformationBinding(
                                    rootView = view as CoordinatorLayout,
                                    accountButtonQuestion = accountButtonQuestion,
                                    appBarLayout = appBarLayout,
                                    disableAccountButton = disableAccountButton,
                                    myInformationsRv = myInformationsRv,
                                    toolbar = toolbar
                                )
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the resource name of the recorded id
            // makes the error point at the exact view not found.
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $name")
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAccountUserInformationBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) : FragmentAccountUserInformationBinding {
            val root = inflater.inflate(R.layout.fragment_account_user_information, parent, false)
            if(attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }
    }
}
