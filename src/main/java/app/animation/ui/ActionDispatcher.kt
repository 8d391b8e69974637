/*
 * Runs one bound action per invocation: ActionDispatcher is a zero-argument function reference
 * that holds a receiver and a caseIndex, and invoke casts the receiver to the type that index
 * expects. Most cases build a coroutine block from the receiver plus a numeric tag and hand it to
 * the receiver's launchAction or straight to its viewModelScope. A few cases navigate with the
 * fragment's NavController or call a view model method directly. The receiver and index must
 * agree, since every cast is unchecked against the index.
 */
package app.animation.ui

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import account.delete.AccountDeletionViewModel
import app.intents.NavigationIntents

import app.animation2.AnimationEffectLambda
import app.animation2.AnimationViewModel
import app.auth.login.LoginStartupEffect
import app.auth.login.LoginViewModel
import app.auth.login.ObserverAdapter
import app.card.action.PhysicalCardAction
import app.card.association.AssociatePhysicalCardViewModel
import app.card.association.CardNumberUpdateJob
import app.cards.ui.ManagePhysicalCardLoadCoroutine
import app.cards.ui.ManagePhysicalCardViewModel
import app.choice2.ChildChoiceViewModel
import app.events.LaunchPreparationCancel
import app.flow2.SuspendLambdaTask
import app.loading.LoadingCallback
import navhelpers.navigateTo
import app.onboarding.OnBoardingViewModel
import app.onboarding.OnboardingEffect
import app.order.recap.OrderRecapLoadAction
import app.order.recap.OrderRecapRetryAction
import app.order.recap.OrderRecapSuspendAction
import app.paging.PagedListLoaded
import app.paging.PagedListViewModel
import app.parcel.ParcelSuspendAction
import app.parcel.ParcelViewModel
import app.taskscreen.TaskViewModel
import app.tasks.ViewModelTask
import app.ui.input.DispatchingFunction1
import app.ui2.launchDataLoad

import fr.rallelix.mcdplus.ui.account.deleteaccount.AccountDeletionConfirmationFragment
import fr.rallelix.mcdplus.ui.account.deleteaccount.AccountDeletionFragment
import fr.rallelix.mcdplus.ui.login.LoginSplashFragment
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsFragment
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

import com.md.mcdonalds.gomcdo.R

/**
 * Bound function reference whose target is chosen by [caseIndex].
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * Binds an AccountDeletionViewModel as the receiver with arity 0 and fixes caseIndex to 6, so
     * invoke launches that view model's task in viewModelScope; the name and signature strings
     * only describe the reference.
     */
    constructor(viewModel: AccountDeletionViewModel) : this(
        0,
        viewModel,
        AccountDeletionViewModel::class.java,
        "validateDeletion",
        "validateDeletion\$app_storeRelease()V",
        0,
        6
    )

    /**
     * A receiver whose type does not match its index fails the cast with ClassCastException. Any
     * index not listed, including negatives and anything above 28, reaches the else branch, which
     * treats the receiver as an OrderRecapViewModel.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // The block is built from the view model and a tag (5 here), and the tag picks
                // what the block does; the same pattern recurs in most cases below.
                val viewModel = receiver as AnimationViewModel
                viewModel.launchAction(
                    AnimationEffectLambda(
                        viewModel,
                        null,
                        5
                    )
                )
            }
            1 -> {
                val fragment = receiver as LoginSplashFragment
                // Every ?. step stops the chain on null, so nothing is observed if no entry is
                // found. distinctUntilChanged drops a repeated Boolean, so the same login result
                // is not handled twice in a row. viewLifecycleOwner throws when the fragment has
                // no view, so this case must run while the view exists.
                fragment.findNavController().b.g()
                    ?.a()
                    ?.getLiveData<Boolean>("LOGIN_RESULT")
                    ?.distinctUntilChanged()
                    ?.observe(
                        fragment.viewLifecycleOwner,
                        ObserverAdapter(
                            0,
                            DispatchingFunction1(
                                fragment,
                                11
                            )
                        )
                    )
            }
            // Cases 2, 3 and 4 differ only in the tag given to LoginStartupEffect: 2, 1 and 4.
            2 -> {
                val viewModel = receiver as LoginViewModel
                viewModel.launchAction(
                    LoginStartupEffect(
                        viewModel,
                        null,
                        2
                    )
                )
            }
            3 -> {
                val viewModel = receiver as LoginViewModel
                viewModel.launchAction(
                    LoginStartupEffect(
                        viewModel,
                        null,
                        1
                    )
                )
            }
            4 -> {
                val viewModel = receiver as LoginViewModel
                viewModel.launchAction(
                    LoginStartupEffect(
                        viewModel,
                        null,
                        4
                    )
                )
            }
            // Case 5 navigates from the loyalty settings fragment's own controller to the deletion
            // destination.
            5 -> navigateTo(R.id.navigate_to_deletion, (receiver as LoyaltySettingsFragment).findNavController())
            6 -> {
                val viewModel = receiver as AccountDeletionViewModel
                // This block bypasses launchAction and runs in viewModelScope, so it is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch(
                    block = ViewModelTask(
                        viewModel,
                        null,
                        10
                    )
                )
            }
            7 -> {
                val viewModel = receiver as PagedListViewModel
                // Flags the loaded state as loading more; only the call that set the flag starts the load.
                val previous = viewModel.uiState.getAndUpdate { state ->
                    if (state is PagedListLoaded && state.canLoadMore) state.copy(isLoadingMore = true) else state
                }
                // Example: the state is Loaded with canLoadMore true and isLoadingMore false. The
                // first call sets the flag, receives the old state and launches. A second call
                // made while the load runs sees isLoadingMore true and does nothing. getAndUpdate
                // retries atomically, so two racing calls cannot both see the flag as false. The
                // pre-flag snapshot is what the task receives. A state that is not Loaded, or has
                // canLoadMore false, stays unchanged.
                if (previous is PagedListLoaded && !previous.isLoadingMore && previous.canLoadMore) {
                    viewModel.viewModelScope.launch(
                        block = SuspendLambdaTask(
                            viewModel,
                            previous,
                            false,
                            null,
                            12
                        )
                    )
                }
            }
            8 -> {
                // Case 8 launches the parcel action with tag 1.
                val viewModel = receiver as ParcelViewModel
                viewModel.launchAction(
                    ParcelSuspendAction(
                        viewModel,
                        null,
                        1
                    )
                )
            }
            // The account is deleted and the session cleared: the app restarts on a guest's home, as the log-out does
            // (a graph action to the home keeps the task, whose home would wait for a session).
            9 -> (receiver as AccountDeletionConfirmationFragment).startActivity(NavigationIntents.Default.create())
            // Case 10 pops one entry. popBackStack's Boolean, false when nothing could be popped,
            // is ignored.
            10 -> (receiver as AccountDeletionFragment).findNavController()
                .popBackStack()
            // Case 11 moves from the deletion screen to its confirmation destination.
            11 -> navigateTo(R.id.navigateToDeleteAccountConfirmed, (receiver as AccountDeletionFragment).findNavController())
            12 -> {
                // Cases 12 and 13 both launch directly in the TaskViewModel's viewModelScope, with
                // tags 15 and 14 on different block types.
                val viewModel = receiver as TaskViewModel
                viewModel.viewModelScope.launch(
                    block = AnimationEffectLambda(
                        viewModel,
                        null,
                        15
                    )
                )
            }
            13 -> {
                val viewModel = receiver as TaskViewModel
                viewModel.viewModelScope.launch(
                    block = ViewModelTask(
                        viewModel,
                        null,
                        14
                    )
                )
            }
            14 -> {
                // Cases 14 and 15 act on the card association view model: a card number update
                // with tag 0, then a card action with tag 2.
                val viewModel = receiver as AssociatePhysicalCardViewModel
                viewModel.launchAction(
                    CardNumberUpdateJob(
                        viewModel,
                        null,
                        0
                    )
                )
            }
            15 -> {
                val viewModel = receiver as AssociatePhysicalCardViewModel
                viewModel.launchAction(
                    PhysicalCardAction(
                        viewModel,
                        null,
                        2
                    )
                )
            }
            16 -> {
                // Cases 16, 17 and 19 use the same load coroutine with tags 3, 2 and 0. Case 18
                // instead uses the card action with tag 5.
                val viewModel = receiver as ManagePhysicalCardViewModel
                viewModel.launchAction(
                    ManagePhysicalCardLoadCoroutine(
                        viewModel,
                        null,
                        3
                    )
                )
            }
            17 -> {
                val viewModel = receiver as ManagePhysicalCardViewModel
                viewModel.launchAction(
                    ManagePhysicalCardLoadCoroutine(
                        viewModel,
                        null,
                        2
                    )
                )
            }
            18 -> {
                val viewModel = receiver as ManagePhysicalCardViewModel
                viewModel.launchAction(
                    PhysicalCardAction(
                        viewModel,
                        null,
                        5
                    )
                )
            }
            19 -> {
                val viewModel = receiver as ManagePhysicalCardViewModel
                viewModel.launchAction(
                    ManagePhysicalCardLoadCoroutine(
                        viewModel,
                        null,
                        0
                    )
                )
            }
            // Case 20 is a plain synchronous call with no coroutine built here.
            20 -> (receiver as ChildChoiceViewModel).loadChoiceGroup()
            21 -> {
                val viewModel = receiver as OnBoardingViewModel
                // Cases 21 and 22 differ only by the onboarding tag, 1 and 0.
                viewModel.launchAction(OnboardingEffect(viewModel, null, 1))
            }
            22 -> {
                val viewModel = receiver as OnBoardingViewModel
                viewModel.launchAction(OnboardingEffect(viewModel, null, 0))
            }
            23 -> {
                val viewModel = receiver as OrderRecapViewModel
                // Case 23 goes through launchDataLoad with LoadingCallback(20) instead of
                // launchAction.
                launchDataLoad(viewModel, LoadingCallback(20), OrderRecapLoadAction(viewModel, null))
            }
            // Each call emits a new LaunchPreparationCancel instance on the view model's
            // orderRepository.
            24 -> (receiver as OrderRecapViewModel).orderRepository.emit(LaunchPreparationCancel())
            25 -> {
                val viewModel = receiver as OrderRecapViewModel
                // Cases 25 and 26 launch the retry action with tags 1 and 0.
                viewModel.launchAction(
                    OrderRecapRetryAction(
                        viewModel,
                        null,
                        1
                    )
                )
            }
            26 -> {
                val viewModel = receiver as OrderRecapViewModel
                viewModel.launchAction(
                    OrderRecapRetryAction(
                        viewModel,
                        null,
                        0
                    )
                )
            }
            27 -> {
                val viewModel = receiver as OrderRecapViewModel
                // Cases 27, 28 and the else branch share OrderRecapSuspendAction with tags 10, 2
                // and 14.
                viewModel.launchAction(
                    OrderRecapSuspendAction(
                        viewModel,
                        null,
                        10
                    )
                )
            }
            28 -> {
                val viewModel = receiver as OrderRecapViewModel
                viewModel.launchAction(
                    OrderRecapSuspendAction(
                        viewModel,
                        null,
                        2
                    )
                )
            }
            else -> {
                val viewModel = receiver as OrderRecapViewModel
                viewModel.launchAction(
                    OrderRecapSuspendAction(
                        viewModel,
                        null,
                        14
                    )
                )
            }
        }
    }
}
