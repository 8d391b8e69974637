/*
 * Drives the user information update screen. The args delegate and the view model resolve lazily,
 * and the view model is the sole entry in items. onViewCreated sets up the toolbar, system-bar
 * insets and Compose content in the update view. It also attaches a text watcher to the edit
 * field, then observes the view model's state and events for the view's lifetime. Each watcher it
 * records is detached from the edit field in onDestroyView.
 */
package fr.rallelix.mcdplus.ui.account.myinformation.update

import android.os.Bundle
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.v2_2

import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import base.ComposeViewHelper

import com.google.android.material.datepicker.l_2
import com.md.mcdonalds.gomcdo.R

import composelambda.ComposableLambdaWrapper

import delegate.FragmentFunction
import delegate.ViewModelFunction

import fr.rallelix.mcdplus.databinding.FragmentUserInformationUpdateBinding

import lambdas.ContentLambda

import navargs.ArgsLazy

import app.ui3.observeEvents
import app.ui3.observeState

import userinformationupdate.UpdateObserverLambda
import userinformationupdate.UpdateParamsLambda
import userinformationupdate.UserInformationUpdateArgs
import userinformationupdate.UserInformationUpdateViewModel

import app.ui.FragmentViewBindingDelegate

class UserInformationUpdateFragment : ComposeFragment(R.layout.fragment_user_information_update) {

    private val viewModel by ArgsLazy(UserInformationUpdateArgs::class, FragmentFunction(this, 14))
    /**
     * Lazy with NONE mode, so it takes no lock, and the first access must come from a single
     * thread.
     */
    val updateState: UserInformationUpdateViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFunction(this, FragmentFunction(this, 15), UpdateParamsLambda(this, 1), 11)
    )
    val binding: FragmentUserInformationUpdateBinding by FragmentViewBindingDelegate(FragmentUserInformationUpdateBinding::class.java, this)

    // Watchers registered on the edit field, removed again in onDestroyView
    private val textWatchers = kotlin.collections.mutableListOf<TextWatcher>()

    override val items: List<Any> get() = listOf(updateState)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener(l_2(this@UserInformationUpdateFragment, 13))

            ViewHelpers.addSystemBarsPadding(appBarLayout, false, true, false, false, 29)

            ViewHelpers.addSystemBarsMargins(update, false, false, false, true, 23)

            // Places Compose content, produced by ContentLambda, inside the update view of the XML
            // layout.
            ComposeViewHelper.setContent(
                update,
                ComposableLambdaWrapper(ContentLambda(this@UserInformationUpdateFragment, 24), true, -373249499)
            )

            // Recorded in textWatchers so that onDestroyView can find it and detach it from the
            // edit field.
            val watcher: TextWatcher = v2_2(this@UserInformationUpdateFragment, 4)
            edit.addTextChangedListener(watcher)
            textWatchers.add(watcher)
        }

        // Both observers are scoped to viewLifecycleOwner, so they end with the view rather than
        // with the fragment.
        viewLifecycleOwner.observeState(updateState, UpdateObserverLambda(this, 1))

        viewLifecycleOwner.observeEvents(updateState, UpdateObserverLambda(this, 0))
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the edit field stops referring to watchers that hold
        // this fragment.
        textWatchers.forEach {
            binding.edit.removeTextChangedListener(it)
        }

        super.onDestroyView()
    }

}
