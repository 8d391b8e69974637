// Left out of the build (build/left-out.txt): the first commit's lines that the built BoundActionHandler.kt no
// longer holds (456 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of BoundActionHandler.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: e46cca59,
// f841ed56, 3dfaced0.
// What was dropped, and the proof: app.ui.bridge.BoundActionHandler: every kind but 23 is created nowhere, or only
// by code that nothing reaches.
package app.ui.bridge
import addresspicker.DeliveryAddressViewModel
import addresspicker.SelectAddressAction
import androidx.fragment.app.setFragmentResult
import app.animation2.AnimationViewModel
import app.payment.completeinfo.CardViewModel
import cardinput.InputAction
import cardinput.NullableInputAction
import choicedirections.ChoiceFragmentDirections
import app.choice2.ChildChoiceViewModel
import app.choice2.ChoiceLoaded
import choiceflow.ProductSelectionNavigate
import fr.rallelix.mcdplus.core.view.ComplianceCheckmarksView
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.DorneVex
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.ui.choice.ChoiceFragment
import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsFragment
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel
import fr.rallelix.mcdplus.ui.payment.paymentmethod.user.UserValroVelFragment
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneAndBirthDateRequestFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay
import fragmentresults.FragmentResultCallback
import kotlinx.coroutines.flow.updateAndGet
import loyaltyactions.LoadConditionsAction
import loyaltyoptions.SettingsEventDeleteFid
import loyaltyoptions.SettingsEventTutorial
import loyaltyoptions.SettingsOption
import navdirections.ProductInformationDestination
import navdirections.WebViewNavigation
import navgraph.NavGraphDirections
import app.ui3.NavigationHelpers
import paymentactions.PaymentActionHandler
import paymentevents.MealVoucherAccountEvent
import paymenthandlers.AmountHandler
import paymenthandlers.SaveVehicleAction
import paymentinput.TextInputHandler
import valrovel.DeletionWalletZenvarelCardDestination
import valrovel.EditWalletCardPaymentDestination
import paymentmethods.NavigateToAncvEvent
import valrovel.NavigateToDorneVexAccountDeletionEvent
import valrovel.NavigateToDorneVexAuthenticationEvent
import valrovel.NavigateToWalletCardEditionEvent
import valrovel.NavigateToWalletZenvarelCardDeletionEvent
import paymentoptions.FirstPaymentOptionEvent
import paymentoptions.PaymentOption
import paymentoptions.ThirdPaymentOptionEvent
import phonebirthdate.BirthDateFormState
import app.register.phone.ErrorResult
import app.register.phone.GoToSmsValidation
import app.register.phone.NavigateToVerifyPhone
import phonebirthdate.PhoneBirthDateFormState
import phonebirthdate.PhoneFormState
import phonebirthdate.SmsValidationResultListener
import phonebirthdate.UserInformationSaved
import phoneinput.PhoneInputAction
import physicalcard.AssociateCardAction
import app.card.association.AssociatePhysicalCardViewModel
import podselection.PodSelectionViewModel
import app.product2.ProductDetailCache
import settingsitems.SettingsItem
import submitactions.SubmitInputAction
import app.currency.TagInjector
import textinput.TextInputAction
import trackingevents.SettingsDeleteFid
import trackingevents.SettingsTutorial
import uistate.UiEvent
import vehicles.VehicleHandler
import viewmodelactions.ViewModelAction
class BoundActionHandler(
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The actionId chooses the branch, and each branch casts receiver and p1 to its own types. A
     * handler built with a mismatched id fails with ClassCastException on its first call. Branches
     * 12 and 18 return a String, and every other branch returns Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (actionId) {
            0 -> {
                val entry = p1 as CatalogEntry
                val boundReceiver = receiver as ProductSelectionViewModel
                // Nothing happens when the entry matches no product or when there is no offer
                // choice.
                val detail = boundReceiver.products.firstOrNull { it.ref == entry.id }
                if (detail != null) {
                    val offerChoice = boundReceiver.offerChoice
                    if (offerChoice != null) {
                        val navigator = boundReceiver.choiceNavigator
                        val id = offerChoice.id
                        val selection = navigator.selection
                        selection.productDetail = detail
                        val ref = detail.ref
                        // The detail is stored under its ref before the navigation event is
                        // emitted.
                        ProductDetailCache.details[ref] = selection.productDetail
                        val currentChoice = selection.currentChoice()
                        // A pending choice leads to the choice screen, and otherwise navigation
                        // goes straight to the product screen.
                        val directions = if (currentChoice != null) {
                            NavGraphDirections.actionToChoice(detail.ref, detail.title, currentChoice.label, null, id, false, 408)
                        } else {
                            NavGraphDirections.actionToProduct(204, null, detail.ref, detail.title, id)
                        }
                        boundReceiver.emitEvent(ProductNavigationEvent(directions))
                    }
                }
            }
            1 -> {
                val pod = p1 as Pod
                val boundReceiver = receiver as PodSelectionViewModel
                boundReceiver.launchEffect(ViewModelAction(boundReceiver, pod, null, 25))
                Unit
            }
            2 -> {
                val value = p1 as String?
                val boundReceiver = receiver as CardViewModel
                boundReceiver.launchEffect(NullableInputAction(boundReceiver, value, null))
                Unit
            }
            3 -> {
                val value = p1 as String
                val boundReceiver = receiver as CardViewModel
                boundReceiver.launchEffect(InputAction(boundReceiver, value, null))
                Unit
            }
            4 -> {
                val value = p1 as String
                val boundReceiver = receiver as CardViewModel
                boundReceiver.launchEffect(TextInputAction(boundReceiver, value, null, 3))
                Unit
            }
            5 -> {
                val card = p1 as WalletCard
                val boundReceiver = receiver as UserValroVelFragment
                // Registering replaces any earlier listener for this key.
                boundReceiver.setFragmentResultListener("EditPaymentMethodRequestKey", FragmentResultCallback(boundReceiver, 27))
                boundReceiver.findNavController().navigate(EditWalletCardPaymentDestination(card))
                Unit
            }
            6 -> {
                val uuid = p1 as String
                val boundReceiver = receiver as UserValroVelFragment
                boundReceiver.findNavController().navigate(DeletionWalletZenvarelCardDestination(uuid))
                Unit
            }
            7 -> {
                val selection = p1 as PaymentInstrument
                val boundReceiver = receiver as DorneVexAccountViewModel
                // when takes the first matching branch, so the Disconnected check stays ahead of
                // the general DorneVexAccount one. Instruments of any other type send nothing.
                val event: MealVoucherAccountEvent? = when (selection) {
                    is WalletCard -> NavigateToWalletCardEditionEvent(selection)
                    is Ancv -> NavigateToAncvEvent
                    is DorneVexAccount.Disconnected -> NavigateToDorneVexAuthenticationEvent(selection.type)
                    is DorneVexAccount -> NavigateToDorneVexAccountDeletionEvent(selection.type)
                    is WalletZenvarelCard -> NavigateToWalletZenvarelCardDeletionEvent(selection.token)
                }
                // trySend does not suspend. If the channel cannot take the event, the event is
                // dropped.
                event?.let { boundReceiver.events.trySend(it) }
                Unit
            }
            8 -> {
                val option = p1 as PaymentOption
                val boundReceiver = receiver as DorneVexAccountViewModel
                val events = boundReceiver.events
                // Only the first and third options emit an event.
                when (option.ordinal) {
                    0 -> events.trySend(FirstPaymentOptionEvent)
                    2 -> events.trySend(ThirdPaymentOptionEvent)
                }
                Unit
            }
            9 -> {
                val slot = p1 as AnimationSlot
                val boundReceiver = receiver as AnimationViewModel
                boundReceiver.onSlotSelected(slot)
                Unit
            }
            10 -> {
                val target = p1 as String
                val boundReceiver = receiver as LoyaltySettingsFragment
                val navController = boundReceiver.findNavController()
                navController.navigate(WebViewNavigation(target, null, GenericWebViewDisplay.DEFAULT))
                Unit
            }
            11 -> {
                val phone = p1 as String
                val boundReceiver = receiver as PhoneVerificationViewModel
                // The typed value is stored before the coroutine starts, so the state holds it
                // while the action is pending.
                boundReceiver.inputState.value = phone
                boundReceiver.viewModelScope.launch(block = PhoneInputAction(boundReceiver, phone, null, 22))
                Unit
            }
            12 -> {
                val value = p1 as String
                // Returns the sanitized text instead of Unit.
                AssociatePhysicalCardViewModel.sanitizeCardNumber(value)
            }
            13 -> {
                val value = p1 as String
                val boundReceiver = receiver as AssociatePhysicalCardViewModel
                // The card number is stored sanitized before the association action is launched.
                boundReceiver.cardNumberFlow.value = AssociatePhysicalCardViewModel.sanitizeCardNumber(value)
                boundReceiver.launchEffect(AssociateCardAction(boundReceiver, null, 1))
                Unit
            }
            14 -> {
                val option = p1 as SettingsItem
                val boundReceiver = receiver as LoyaltySettingsViewModel
                val _events = boundReceiver.events
                val tracker = boundReceiver.tracker
                when (option) {
                    SettingsOption.CONDITIONS -> {
                        // getAndSet returns the earlier value, so the conditions load starts only
                        // on the first CONDITIONS selection for this view model. Later selections
                        // do nothing.
                        if (boundReceiver.started.getAndSet(true).not()) {
                            boundReceiver.viewModelScope.launch(block = LoadConditionsAction(boundReceiver, null, 4))
                        }
                    }
                    SettingsOption.DELETE_FID -> {
                        tracker.track(SettingsDeleteFid)
                        _events.trySend(SettingsEventDeleteFid)
                    }
                    SettingsOption.TUTORIAL -> {
                        tracker.track(SettingsTutorial)
                        _events.trySend(SettingsEventTutorial)
                    }
                }
                Unit
            }
            15 -> {
                val value = p1 as String
                val boundReceiver = receiver as TagInjector
                boundReceiver.logTagNotAvailable(value)
                Unit
            }
            16 -> {
                val choice = p1 as ChoiceUi
                val boundReceiver = receiver as ChoiceFragment
                val productRef = choice.ref
                val navDirection = ProductInformationDestination(productRef)
                // The click is ignored when canNavigate refuses.
                if (NavigationHelpers.canNavigate(boundReceiver)) {
                    boundReceiver.findNavController().navigate(navDirection)
                }
                Unit
            }
            17 -> {
                val selected = p1 as Boolean
                val boundReceiver = receiver as ChoiceFragment
                // The answer is ignored when canNavigate refuses.
                if (NavigationHelpers.canNavigate(boundReceiver)) {
                    val boundNavigator = boundReceiver.choiceNavigator
                    val navController = boundReceiver.findNavController()
                    val productRef = boundReceiver.getArgs().productRef
                    val productTitle = boundReceiver.getArgs().productTitle
                    val fromProductWrapper = boundReceiver.getArgs().fromProductWrapper
                    val reward = boundReceiver.getArgs().reward
                    val offerChoiceId = boundReceiver.getArgs().offerChoiceId
                    // Coming from the product wrapper with nothing selected returns to
                    // productWrapperFragment and keeps it on the stack. Every other case moves to
                    // the next choice, or to product selection once nextChoice returns null.
                    if (fromProductWrapper && !selected) {
                        navController.popBackStack(R.id.productWrapperFragment, false)
                    } else {
                        val choice = boundNavigator.selection.nextChoice(selected)
                        val action = if (choice != null) {
                            ChoiceFragmentDirections.actionToChoice(productRef, productTitle, choice.label, null, fromProductWrapper, reward, offerChoiceId, 136)
                        } else {
                            ProductSelectionNavigate(productRef, productTitle, fromProductWrapper, reward, offerChoiceId)
                        }
                        navController.navigate(action)
                    }
                }
                Unit
            }
            18 -> {
                // Normalizes an amount: comma becomes a dot, only digits and dots are kept, at most two decimals.
                val value = p1 as String
                val normalized = value.replace(',', '.', false)
                val digits = StringBuilder()
                for (index in 0 until normalized.length) {
                    val cleanedInput = normalized[index]
                    if (Character.isDigit(cleanedInput) || cleanedInput == '.') {
                        digits.append(cleanedInput)
                    }
                }
                // Only the text before a second dot survives, and the decimals are then cut to
                // two. "1,234.567" becomes "1.234.567", then ["1", "234"], then "1.23". "12,3456"
                // becomes "12.34".
                val mutableList = digits.toString().split('.').take(2).toMutableList()
                val decimals = mutableList.getOrNull(1)
                if (decimals != null) {
                    mutableList[1] = decimals.take(2)
                }
                mutableList.joinToString(".")
            }
            19 -> {
                val newRequest = (p1 as Number).toDouble()
                val boundReceiver = receiver as PaymentViewModel
                val amountHandler = boundReceiver.amountHandler as AmountHandler
                // Negative requests are ignored without any feedback.
                if (0.0 <= newRequest) {
                    val active = amountHandler.paymentState.value.activeInstrument()
                    val preOrder = amountHandler.preOrder
                    // The amount may not exceed what the selected instrument can pay.
                    var maxAmount = 0.0
                    if (active is DorneVex) {
                        if (preOrder != null) {
                            maxAmount = preOrder.calculateMaxDorneVexEligibleAmount()
                        }
                        // With no pre-order the eligible amount stays 0, so only 0 passes for a
                        // meal voucher. Eligible 12.5 and balance 8 give a limit of 8.
                        maxAmount = minOf(maxAmount, active.balance)
                    } else if (preOrder != null) {
                        maxAmount = preOrder.total
                    }
                    // A request above the limit leaves the current amount unchanged and reports
                    // nothing.
                    if (newRequest <= maxAmount) {
                        amountHandler.amount.update { newRequest }
                    }
                }
                Unit
            }
            20 -> {
                val input = p1 as String
                val boundReceiver = receiver as PaymentViewModel
                val actionHandler = boundReceiver.actionHandler as PaymentActionHandler
                val inputHandler = actionHandler.inputHandler as TextInputHandler
                val value = inputHandler.stateHolder.state.value
                // Input is dropped when the state holder has no value.
                if (value != null) {
                    inputHandler.scope.launch(block = SubmitInputAction(value, input, inputHandler, null))
                }
                Unit
            }
            21 -> {
                val vehicle = p1 as ParkingVehicle
                val boundReceiver = receiver as PaymentViewModel
                val actionHandler = boundReceiver.actionHandler as PaymentActionHandler
                val vehicleHandler = actionHandler.vehicleHandler as VehicleHandler
                // The save is dispatched to the background dispatcher.
                vehicleHandler.scope.launch(vehicleHandler.dispatchers.background(), block = SaveVehicleAction(vehicleHandler, vehicle, null, 19))
                Unit
            }
            22 -> {
                val booleanValue = p1 as Boolean
                val boundReceiver = receiver as ViewStateHolder
                boundReceiver.activityViewModel.enabledState.update { booleanValue }
                Unit
            }
            23 -> {
                val boundReceiver = receiver as DeliveryAddressViewModel
                boundReceiver.launchEffect(SelectAddressAction(address, boundReceiver, null, 0))
                Unit
            }
            24 -> {
                val choice = p1 as ChoiceUi
                val boundReceiver = receiver as ChildChoiceViewModel
                val newState = boundReceiver.uiState.updateAndGet { state ->
                    if (state is ChoiceLoaded) {
                        val group = state.choiceGroup
                        val remaining = ChildChoiceViewModel.remainingSelections(group)
                        val added = choice.copy(
                            quantity = choice.quantity + 1,
                            maxTotalChoice = choice.quantity + (if (remaining < 0) 0 else remaining),
                        )
                        val choices = group.choices.map { item ->
                            if (item.ref == added.ref && ChildChoiceViewModel.remainingSelections(group) > 0) {
                                added
                            } else if (item.maxTotalChoice <= 1 && item.checked && item.ref != added.ref) {
                                // Single-choice items lose their selection to the newly added one.
                                item.copy(quantity = 0, maxTotalChoice = 0)
                            } else if (item.ref == added.ref && item.maxTotalChoice <= 1) {
                                added.copy(quantity = 1, maxTotalChoice = 1)
                            } else {
                                item.copy(maxTotalChoice = remaining)
                            }
                        }
                        state.copy(choiceGroup = group.copy(choices = choices))
                    } else {
                        state
                    }
                }
                // updateAndGet returns the state after the change, so this check sees the new
                // selection. Groups allowing fewer than two picks complete right after one pick.
                if (newState is ChoiceLoaded && newState.choiceGroup.maxIteration < 2) {
                    boundReceiver.completeSelection()
                }
                Unit
            }
            25 -> {
                val choice = p1 as ChoiceUi
                val boundReceiver = receiver as ChildChoiceViewModel
                boundReceiver.uiState.update { state ->
                    if (state is ChoiceLoaded) {
                        val group = state.choiceGroup
                        val remaining = ChildChoiceViewModel.remainingSelections(group)
                        val added = choice.copy(
                            quantity = choice.quantity + 1,
                            maxTotalChoice = choice.quantity + (if (remaining < 0) 0 else remaining),
                        )
                        val choices = group.choices.map { item ->
                            if (item.ref == added.ref) {
                                added
                            } else {
                                val quantity = item.quantity
                                // The pick just made takes one slot, so other items may grow by
                                // one less than remaining. Remaining 3 and quantity 1 give a cap
                                // of 1 + 2 = 3.
                                var left = remaining - 1
                                if (left < 0) {
                                    left = 0
                                }
                                item.copy(maxTotalChoice = quantity + left)
                            }
                        }
                        state.copy(choiceGroup = group.copy(choices = choices))
                    } else {
                        state
                    }
                }
                Unit
            }
            26 -> {
                val choice = p1 as ChoiceUi
                val boundReceiver = receiver as ChildChoiceViewModel
                boundReceiver.uiState.update { state ->
                    if (state is ChoiceLoaded) {
                        val group = state.choiceGroup
                        // Removing one unit frees a slot, so every cap grows by remaining + 1 and
                        // is clipped to maxIteration. With maxIteration 4, remaining 0 and
                        // quantity 2, the item gets quantity 1 and a cap of 3. Another item at
                        // quantity 3 gets min(4, 4) = 4.
                        val increment = ChildChoiceViewModel.remainingSelections(group) + 1
                        val quantity = choice.quantity - 1
                        val maxTotal = choice.quantity + increment
                        val maxIteration = group.maxIteration
                        val removed = choice.copy(
                            quantity = quantity,
                            maxTotalChoice = if (maxTotal > maxIteration) maxIteration else maxTotal,
                        )
                        val choices = group.choices.map { item ->
                            if (item.ref == removed.ref) {
                                removed
                            } else {
                                val total = item.quantity + increment
                                val itemMaxIteration = group.maxIteration
                                item.copy(maxTotalChoice = if (total > itemMaxIteration) itemMaxIteration else total)
                            }
                        }
                        state.copy(choiceGroup = group.copy(choices = choices))
                    } else {
                        state
                    }
                }
                Unit
            }
            27 -> {
                val formState = p1 as UiState
                val boundReceiver = receiver as PhoneAndBirthDateRequestFragment
                // States of any other type leave the views untouched.
                if (formState is PhoneBirthDateFormState) {
                    val titleResId = formState.titleResId()
                    // The title appears only when the state supplies one and the screen arguments
                    // allow it.
                    if (titleResId != null && boundReceiver.args.showTitle) {
                        boundReceiver.binding.title.visibility = 0
                        // context!! throws if the fragment is no longer attached.
                        boundReceiver.binding.title.text = boundReceiver.context!!.resources.getString(titleResId)
                    } else {
                        boundReceiver.binding.title.visibility = 8
                    }
                    val isPhone = formState is PhoneFormState
                    boundReceiver.binding.phoneGroup.visibility = if (isPhone) 0 else 8
                    val isBirthDate = formState is BirthDateFormState
                    boundReceiver.binding.birthdateLayout.visibility = if (isBirthDate) 0 else 8
                    if (isPhone) {
                        val data = formState as PhoneFormState
                        ComplianceCheckmarksView.applyResults(boundReceiver.binding.phoneCheckView, data.checks(), false)
                        boundReceiver.binding.phoneCheckView.visibility = 0
                        // The SMS choice is shown only once every phone check passes.
                        boundReceiver.binding.smsGroup.visibility = if (data.checks().values.all { it }) 0 else 8
                        (if (data.smsOptIn()) boundReceiver.binding.smsRadioButtonYes else boundReceiver.binding.smsRadioButtonNo).isChecked = true
                        // The field is filled from state only while it is empty, so later state
                        // updates never overwrite what the user typed.
                        if (boundReceiver.binding.phoneTextInputEditText.text.toString().isEmpty() && data.phoneNumber().isNotEmpty()) {
                            boundReceiver.binding.phoneTextInputEditText.setText(data.phoneNumber())
                        }
                    } else {
                        boundReceiver.binding.phoneCheckView.visibility = 8
                    }
                    if (isBirthDate) {
                        val data = formState as BirthDateFormState
                        ComplianceCheckmarksView.applyResults(boundReceiver.binding.birthdateCheckView, data.checks(), true)
                        boundReceiver.binding.birthdateCheckView.visibility = 0
                        // As with the phone field, the date is filled from state only while the
                        // field is empty.
                        if (boundReceiver.binding.birthdate.text.toString().isEmpty() && data.getDate().isNotEmpty()) {
                            boundReceiver.binding.birthdate.setText(data.getDate())
                        }
                    } else {
                        boundReceiver.binding.birthdateCheckView.visibility = 8
                    }
                }
                Unit
            }
            28 -> {
                val event = p1 as UiEvent
                val boundReceiver = receiver as PhoneAndBirthDateRequestFragment
                when (event) {
                    is GoToSmsValidation -> {
                        // Registering replaces any earlier listener for this key on the fragment.
                        boundReceiver.setFragmentResultListener("SMS_VALIDATION_RESULT_KEY", SmsValidationResultListener(boundReceiver, 1))
                        boundReceiver.findNavController().navigate(NavigateToVerifyPhone(event.phoneNumber, event.customerRef, event.newsletterOptIn))
                    }
                    is UserInformationSaved -> {
                        // Success reports true to the caller and closes the screen.
                        val result = bundleOf("USER_INFORMATION_CHANGED_RESULT" to true)
                        boundReceiver.setFragmentResult("USER_INFORMATION_CHANGED_KEY", result)
                        boundReceiver.findNavController().popBackStack()
                    }
                    is ErrorResult -> {
                        // An error reports false to the caller but keeps this screen open.
                        val result = bundleOf("USER_INFORMATION_CHANGED_RESULT" to false)
                        boundReceiver.setFragmentResult("USER_INFORMATION_CHANGED_KEY", result)
                        // The snackbar is skipped when the fragment has no view.
                        boundReceiver.view?.let { v ->
                            Snackbar.make(v, event.message, -1).show()
                        }
                    }
                    else -> Unit
                }
                Unit
            }
            else -> {
                // Any other actionId lands here. The coroutine starts only when the lookup returns
                // an element.
                val packedValue = (p1 as v3.b_2).a
                val boundReceiver = receiver as m2.g_2
                val element = o4.m_2.e(boundReceiver, n2.f_2.a) as n2.e_2?
                if (element != null) {
                    val callback = m2.f_2(boundReceiver, packedValue)
                    boundReceiver.I0().launch(block = androidx.compose.foundation.d_2(boundReceiver, packedValue, element, callback, null))
                }
                Unit
            }
        }
    }
}
