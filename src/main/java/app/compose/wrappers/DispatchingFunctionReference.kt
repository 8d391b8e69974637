/*
 * Routes one zero-argument call to one of many actions, chosen by the caseIndex fixed at
 * construction and performed on the bound receiver cast to the type that case expects.
 * FunctionReferenceImpl holds the receiver and the reference metadata, and invoke does the
 * dispatch. If the receiver's runtime type does not match the case, the cast throws
 * ClassCastException. Cases navigate back or forward, publish fragment results, post actions to
 * geofencing view models, or launch coroutines on view model or lifecycle scopes. Only cases 0 and
 * 17 return a computed value; every other case returns Unit.
 */
package app.compose.wrappers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.v0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.room.l0_2
import animation.booking.screen.AnimationEffect
import animation.booking.screen.PaymentAnimationViewModel
import animation.booking.screen.WalletCvvCheck
import app.account.validation.NameValidationViewModel
import app.account.tasks.NameValidationTask
import app.account.userinfo.UserInformationField
import app.compat.DeviceCompat
import app.compose.state.ComposeStateUtils
import app.events.AppSettingsClickedEvent
import app.events.LocationSettingsClickedEvent
import app.flow.DispatchSuspendLambda
import app.flow.SuspendWorker
import app.navigation.events.NavigationEvent
import app.navigation.safe.SafeNavigation
import app.navigation9.AppSettingsNavigation
import app.navigation9.LocationSettingsNavigation
import app.order.geofencing.BaseGeofencingViewModel
import app.order.geofencing.GeofencingOptInPresenter
import app.order.geofencing.GeofencingOptInState
import app.order.geofencing.GeofencingOptInViewModel
import app.order.geofencing.GoToLocationSettings
import app.order.geofencing.ShowAlternativePodRequest
import app.payment.ancv.directions.AncvSupplementaryPaymentDirections
import app.payment.viewmodel.PaymentMethodViewModel
import app.ui.helpers.AppHelpers
import app.ui2.FragmentResultUtils
import app.ui3.BundleFactory
import app.ui3.isCurrentDestination
import app.effects.actions.WebViewSetupAction
import app.effects.actions.NetworkRequest2
import app.web.challenge.ChallengeViewModel
import com.md.mcdonalds.gomcdo.R
import coroutines.CoroutineLauncher
import coroutines.dispatch.MainDispatcherHolder
import fr.rallelix.mcdplus.ui.account.myinformation.update.email.ChangeEmailFragment
import fr.rallelix.mcdplus.ui.account.myinformation.update.name.UserNameUpdateFragment
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType.GeofencingRequestType
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType.NewOrderType.NewOrderWithAlternativePod
import fr.rallelix.mcdplus.ui.payment.ancv.supplementary.AncvSupplementaryPaymentFragment
import fr.rallelix.mcdplus.ui.restaurants.filter.FilterFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import presentation.ChallengeSink
import app.product2.ProductRepository
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * A single bound function reference class shared by many references;
 * [caseIndex] selects which referenced call [invoke] performs.
 */
class DispatchingFunctionReference(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

  /**
   * caseIndex is a val, so a given instance always performs the same action; indices 22, 23 and 24
   * share one branch, and 6, 8 and 9 make the same call.
   */
  override fun invoke(): Any? {
    when (caseIndex) {

      // Returns the Boolean from popBackStack, so the caller can tell whether an entry was
      // actually popped.
      0 -> return (receiver as NavController).popBackStack()

      1 -> {
        val fragment = receiver as ChangeEmailFragment
        // Navigates up first, then publishes an empty Bundle under USER_INFORMATION_CHANGED_KEY;
        // unlike case 20, the result names no field, so a listener only learns that something
        // changed.
        NavHostFragment.findNavController(fragment).navigateUp()
        FragmentResultUtils.setFragmentResult(Bundle(0), fragment, "USER_INFORMATION_CHANGED_KEY")
      }

      2 -> {
        val viewModel = receiver as EmailViewModel
        // Runs in the view model's viewModelScope, so the work is cancelled when the view model is
        // cleared rather than with any fragment.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, EmailViewModelAction(viewModel, null, 1), 3)
      }

      3 -> {
        val viewModel = receiver as GeofencingOptInViewModel
        val type = viewModel.type
        // Only the alternative-pod order type selects its pod and opens settings; for any other
        // type this case does nothing.
        if (type is NewOrderWithAlternativePod) {
          viewModel.podSelector.select(type.alternativePod)
          viewModel.onSettingsButtonClicked()
        }
      }

      4 -> (receiver as GeofencingOptInViewModel).onContinueClicked()

      5 -> {
        val viewModel = receiver as GeofencingOptInViewModel
        val type: GeofencingOptInType = viewModel.type
        // Nothing happens unless canRefuse is true in the state flow's current value, which is
        // read at the moment of the call.
        if ((viewModel.uiState.stateFlow.value as GeofencingOptInState).canRefuse) {
          if (type is GeofencingRequestType) {
            // Refusal runs before the branch below, so a request type that is not
            // NewOrderWithAlternativePod both refuses and then reaches onSettingsButtonClicked in
            // the else branch.
            type.refuseGeofencing.invoke(viewModel.loader)
          }

          if (type is NewOrderWithAlternativePod) {
            // EasyDrive pods are selected directly and settings opened; any other alternative pod
            // is instead posted to the action channel as a ShowAlternativePodRequest.
            if (type.alternativePod.isEasyDrive) {
              // The type is read again from the view model, and the pod is selected only if it is
              // still NewOrderWithAlternativePod at this point.
              val currentType = viewModel.type
              if (currentType is NewOrderWithAlternativePod) {
                viewModel.podSelector.select(currentType.alternativePod)
                viewModel.onSettingsButtonClicked()
              }
            } else {
              viewModel.actionChannel.post(ShowAlternativePodRequest(type.alternativePod))
            }
          } else {
            viewModel.onSettingsButtonClicked()
          }
        }
      }

      6 -> (receiver as GeofencingOptInPresenter).onCloseClicked()

      7 -> {
        val viewModel: BaseGeofencingViewModel = receiver as GeofencingOptInPresenter
        viewModel.analytics.track(AppSettingsClickedEvent)
        // Builds an application details settings intent whose data is "package:" followed by the
        // app's package name, and posts it wrapped in GoToLocationSettings.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", DeviceCompat.applicationContext().packageName, null)
        viewModel.actionChannel.post(GoToLocationSettings(intent))
      }

      8 -> (receiver as GeofencingOptInPresenter).onCloseClicked()

      9 -> (receiver as GeofencingOptInPresenter).onCloseClicked()

      10 -> {
        val viewModel: BaseGeofencingViewModel = receiver as GeofencingOptInPresenter
        viewModel.analytics.track(LocationSettingsClickedEvent)
        // The ordinal picks the event: 1 posts LocationSettingsNavigation, 2 posts
        // AppSettingsNavigation, and any other ordinal posts nothing. The cast fails if the
        // repository is not a ProductRepository.
        val ordinal = (viewModel.repository as ProductRepository).currentState().ordinal
        var navigationEvent: NavigationEvent? = null
        if (ordinal != 1) {
          if (ordinal == 2) {
            navigationEvent = AppSettingsNavigation
          }
        } else {
          navigationEvent = LocationSettingsNavigation
        }
        if (navigationEvent != null) {
          viewModel.actionChannel.post(navigationEvent)
        }
      }

      11 -> {
        val fragment = receiver as AncvSupplementaryPaymentFragment
        // Navigation runs only when isCurrentDestination reports true for this fragment, the same
        // guard as case 12.
        if (isCurrentDestination(fragment)) {
          NavHostFragment.findNavController(fragment).navigate(AncvSupplementaryPaymentDirections())
        }
      }

      12 -> {
        val fragment = receiver as AncvSupplementaryPaymentFragment
        if (isCurrentDestination(fragment)) {
          // Navigates by action id through SafeNavigation, whereas case 11 navigates directly with
          // generated directions.
          SafeNavigation.navigate(R.id.navigate_to_payment_validation, NavHostFragment.findNavController(fragment))
        }
      }

      13 -> AppHelpers.dismiss(receiver as Fragment)

      14 -> {
        val fragment = receiver as GenericWebViewFragment
        // The delegate's value is cast to NetworkRequest2 to reach its viewModelScope, and the
        // task is dispatched on the main dispatcher from MainDispatcherHolder.
        val viewModelScope = (fragment.viewModelDelegate.value as NetworkRequest2).viewModelScope
        val task = DispatchSuspendLambda(fragment, null, 7)
        CoroutineLauncher.launch(viewModelScope, MainDispatcherHolder.main, null, task, 2)
      }

      15 -> {
        val viewModel: ChallengeSink = receiver as ChallengeViewModel
        // The view model starts the worker itself through its ChallengeSink launch method instead
        // of a scope passed in here.
        viewModel.launch(SuspendWorker(viewModel, null, 25))
      }

      16 -> {
        val fragment = receiver as GenericWebViewFragment
        // Unlike case 14, this runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        CoroutineLauncher.launch(fragment.lifecycleScope, null, null, WebViewSetupAction(fragment, null, 0), 3)
      }

      // Returns the result of readState, one of only two cases that return a value other than
      // Unit.
      17 -> return ComposeStateUtils.readState((receiver as v0_2).h)

      18 -> l0_2.`_access$onClosed`(receiver as l0_2)

      19 -> {
        val fragment = receiver as UserNameUpdateFragment
        // Pops without publishing a result, so listeners of USER_INFORMATION_CHANGED_KEY are not
        // told, unlike case 20.
        NavHostFragment.findNavController(fragment).popBackStack()
      }

      20 -> {
        val fragment = receiver as UserNameUpdateFragment
        // The result names USER_NAME as the changed field and is set before popBackStack runs.
        FragmentResultUtils.setFragmentResult(
                BundleFactory.bundleOf("USER_INFORMATION_CHANGED_RESULT" to UserInformationField.USER_NAME),
                fragment,
                "USER_INFORMATION_CHANGED_KEY"
        )
        NavHostFragment.findNavController(fragment).popBackStack()
      }

      21 -> {
        val viewModel = receiver as NameValidationViewModel
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, NameValidationTask(viewModel, null, 6), 3)
      }

      // These three indices launch the same AnimationEffect with argument 1; case 25 passes 0, and
      // case 26 launches WalletCvvCheck instead.
      22, 23, 24 -> {
        val viewModel = receiver as PaymentAnimationViewModel
        viewModel.launch(AnimationEffect(viewModel, null, 1))
      }

      25 -> {
        val viewModel = receiver as PaymentAnimationViewModel
        viewModel.launch(AnimationEffect(viewModel, null, 0))
      }

      26 -> {
        val viewModel = receiver as PaymentAnimationViewModel
        viewModel.launch(WalletCvvCheck(viewModel, null))
      }

      27 -> (receiver as PaymentMethodViewModel).onPrimaryAction()

      28 -> (receiver as PaymentMethodViewModel).onSecondaryAction()

      else -> {
        // Any caseIndex outside 0 to 28, negative values included, lands here; it sets
        // FILTER_FRAGMENT_RESULT to true under FILTER_FRAGMENT_REQUEST_KEY and then pops the back
        // stack.
        val fragment = receiver as FilterFragment
        FragmentResultUtils.setFragmentResult(
                BundleFactory.bundleOf("FILTER_FRAGMENT_RESULT" to true),
                fragment,
                "FILTER_FRAGMENT_REQUEST_KEY"
        )
        NavHostFragment.findNavController(fragment).popBackStack()
      }
    }
    // Reached by every case except 0 and 17, which return before this line.
    return Unit
  }

}
