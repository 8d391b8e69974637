package fr.rallelix.mcdplus.ui.login

import app.analytics2.WalletLocalSource
import app.coroutine6.RegistrationHandler
import android.os.Bundle
import confirmation.RegistrationConfirmationViewModel
import app.dependencies.ActivityDependency
import app.flow.TokenHasher
import app.flow.TokenManager
import app.login.actions.LoginCoordinator
import app.login.actions.LoginResultViewModel
import app.login.actions.LoginViewModel
import app.onboarding.OnBoardingViewModel
import app.register.thanks.ErrorHandlingRequest
import app.validation.StringRuleHolder
import app.session.SettingsHolder
import receipt.ReceiptFormatter
import receipt.ReceiptRenderer
import receipt.ReceiptTemplate
import org.koin.core.module.dsl.viewModel
import app.register.phone.PhoneBirthDateFragmentArgs
import app.register.phone.PhoneBirthdayViewModel
import org.koin.dsl.module

/**
 * The log-in area's definitions, written plainly (the first commit's definition classes, app.di4.ServiceDefinition
 * kind 27 and app.di6.DefinitionFactory kind 5, are created by no file): the token manager that exchanges an
 * authorization code and signs it in (its login initializers are the app.flow.AnalyticsTracker definitions that
 * are loaded, none yet), the PKCE challenge maker, the web log-in screen's view model and what it hands a
 * successful log-in to, and the OAuth redirect's result view model; the legacy onboarding's view model; the registration's shared data and its thanks screen's view model
 * (its rule holder wraps the customer repository, as app.di4.DefinitionFactory2 kind 17 builds one); the phone number
 * and birth date request's view model.
 */
val loginModule = module {
    single { TokenManager(get(), SettingsHolder(get()), getAll(), get(), get(), get()) }
    factory { TokenHasher(get()) }
    factory { WalletLocalSource() }
    // The receipt template has no member and no implementer in the project: an empty one.
    factory { ReceiptFormatter(ReceiptRenderer(object : ReceiptTemplate {})) }
    factory<ActivityDependency> { LoginCoordinator() }
    viewModel { LoginViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { LoginResultViewModel(get(), get(), get(), get()) }
    viewModel { OnBoardingViewModel(get(), get()) }
    viewModel { RegistrationHandler(get(), get()) }
    viewModel { ErrorHandlingRequest(get(), StringRuleHolder(get()), get()) }
    viewModel { params -> RegistrationConfirmationViewModel(params.getOrNull<Bundle>()) }
    // The phone number and birth date request (job 16): the fragment hands its navigation arguments; the mode and
    // allowEmpty go in as app.di6.ModuleDefinition kind 13 (left out) passes them.
    viewModel { params ->
        val args = params.get<PhoneBirthDateFragmentArgs>()
        PhoneBirthdayViewModel(get(), args.mode, args.allowEmpty, get(), get(), get(), get(), get(), get())
    }
}
