/*
 * Builds the user information screen from a view-binding layout. When the view is created, it adds
 * system-bar padding to the app bar and a margin to the disable-account button. It then wires the
 * toolbar navigation and two buttons to UserInformationClickLambda instances with distinct
 * indices. Last, it observes the view model's events and then its state. The view model is created
 * lazily and is the only entry in items.
 */
package fr.rallelix.mcdplus.ui.account.myinformation

import android.os.Bundle
import android.view.View

import app.register.ComposeFragment

import app.ui.insets.ViewHelpers
import com.bumptech.glide.d_2
import com.md.mcdonalds.gomcdo.R

import delegate.FragmentFunction
import delegate.ViewModelFunction

import fr.rallelix.mcdplus.databinding.FragmentAccountUserInformationBinding

import app.ui3.observeEvents
import app.ui3.observeState

import userinformation.UserInformationClickLambda
import userinformation.UserInformationObserverLambda
import userinformation.UserInformationViewModel

import app.ui.FragmentViewBindingDelegate

class UserInformationFragment : ComposeFragment(R.layout.fragment_account_user_information) {

    /**
     * NONE mode is unsynchronised, so the first read must not race between threads.
     */
    val viewModel: UserInformationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFunction(this, FragmentFunction(this, 13), null, 10)
    )
    val binding: FragmentAccountUserInformationBinding by FragmentViewBindingDelegate(FragmentAccountUserInformationBinding::class.java, this)

    override val items: List<Any> get() = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        d_2.p0(this, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ViewHelpers.addSystemBarsPadding(appBarLayout, false, true, false, false, 29)

            ViewHelpers.addSystemBarsMargins(disableAccountButton, false, false, false, true, 23)

            toolbar.setNavigationOnClickListener(UserInformationClickLambda(this@UserInformationFragment, 0))

            disableAccountButton.setOnClickListener(UserInformationClickLambda(this@UserInformationFragment, 1))

            accountButtonQuestion.setOnClickListener(UserInformationClickLambda(this@UserInformationFragment, 2))
        }

        // Bound to viewLifecycleOwner, so both observers stop when the view is destroyed, even if
        // the fragment lives on.
        viewLifecycleOwner.observeEvents(viewModel, UserInformationObserverLambda(this, 1))

        viewLifecycleOwner.observeState(viewModel, UserInformationObserverLambda(this, 3))
    }

}
