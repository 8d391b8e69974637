package fr.rallelix.mcdplus.ui.account

import account.delete.AccountDeletionViewModel
import account.menu.AccountViewModel
import app.analytics2.ActionInfo
import app.register.BirthDateValidator
import app.userinfo.LoyaltyCatalogStore
import account.userinfo.UserInfoViewModel
import app.dialog3.MessageDialogItem
import app.editpassword.EditPasswordViewModel
import app.startup.AppVersionProvider
import app.version.VersionProvider
import app.passwordcheck.PasswordCheckApi
import app.analytics2.UserProfileSync
import app.compose.wrappers.EmailViewModel
import app.register.EntryWrapper
import app.validation.EmailValidator
import app.passwordcheck.PasswordCheckViewModel
import app.chat.viewmodel.ChatViewModel
import app.register.PhoneRules
import app.validation.FormatValidator
import app.account.validation.NameValidationViewModel
import app.register.FirstNameRules
import app.register.ItemWrapper
import app.validation.CityNameValidator
import app.validation.StreetNameValidator
import app.notifications2.CustomerNotFoundChecker
import data.DaoProvider
import app.consent4.ConsentViewModel
import app.marketing.consent.SelsaVelRepository
import app.resolve.Resolver
import app.legals.model.LegalsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.create
import app.delivery.ui2.InjectionStatusContinuation
import fr.rallelix.mcdplus.data.security.devices.TrustedDevicesApi
import app.trusteddevices.TrustedDevicesDeletionViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The account area's definitions, written plainly (the first commit's definition class, app.di6.DefinitionFactory
 * kind 18, is created by no file; its constructor call is the one here): the account menu's view model and
 * the app version it shows under the menu; the "my information" screen's
 * and the message sheet's view models.
 */
val accountModule = module {
    single<VersionProvider> { AppVersionProvider(androidContext()) }
    viewModel { AccountViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // the "my information" screen's (account.userinfo.UserInfoScreen)
    viewModel { UserInfoViewModel(get()) }
    // the password change screen's (app.editpassword.EditPasswordRoute; the login is its navigation argument)
    viewModel { EditPasswordViewModel(get(), get(), get()) }
    // the account deletion's (account.delete.AccountDeletionScreen), as app.di6.DefinitionDispatcher kind 11 builds
    // it, and the deletion's work
    factory { ActionInfo(get(), get(), get()) }
    viewModel { AccountDeletionViewModel(get(), get()) }
    // my information's birth date screen (app.userinfo.UserInformationScreen) and the registration's rules it
    // checks the entry with (as app.di6.DefinitionFactory, left out, builds BirthDateValidator)
    factory { BirthDateValidator() }
    viewModel { LoyaltyCatalogStore(get(), get()) }
    // the password check sheet's (ui.password.PasswordCheckBottomSheetFragment, before the e-mail change) and the
    // backend's check it calls
    single<PasswordCheckApi> { get<Retrofit>(named("WS_API")).create() }
    viewModel { PasswordCheckViewModel(get(), get(), get()) }
    // the e-mail change's (app.compose.wrappers.EmailScreen), as app.di6.DefinitionFactory (left out) builds its
    // parts: the profile's update and the e-mail rule
    factory { UserProfileSync(get(), get()) }
    factory { EmailValidator() }
    factory { EntryWrapper(get()) }
    viewModel { EmailViewModel(get(), get(), get(), get(), get()) }
    // the phone number change's (app.chat.viewmodel.UserInformationScreen) and the phone rule it checks the number
    // with (app.di4's ServiceModule, left out, holds FormatValidator as a single)
    single { FormatValidator() }
    factory { PhoneRules(get()) }
    viewModel { ChatViewModel(get(), get(), get(), get(), get()) }
    // the name change's (app.account.validation.UserInfoContent), with the six dependencies app.di6.ViewModelFactory
    // kind 1 (left out) gives it: the row's item, the signed-in customer, the profile's update, the first name's and
    // the last name's rules, the tracker
    factory { FirstNameRules(CityNameValidator()) }
    factory { ItemWrapper(StreetNameValidator()) }
    viewModel { NameValidationViewModel(get(), get(), get(), get(), get(), get()) }
    // the message sheet's (ui.dialog.MessageDialog)
    viewModel { MessageDialogItem(get()) }
    // the older notifications screen's (ui.account.notifications.ManageNotificationsFragment): the signed-in
    // customer, the profile's update, the tracker; and what it waits on before titling its toolbar
    viewModel { CustomerNotFoundChecker(get(), get(), get()) }
    single { DaoProvider() }
    // the marketing consent settings' (ui.account.marketingconsent.SelsaVelConsentFragment), as app.di6.DefinitionFactory2
    // kind 17 (left out) builds it; the consent's read goes through the checkout's consent repository
    factory { Resolver(get(), get<SelsaVelRepository>()) }
    viewModel { ConsentViewModel(get(), get(), get()) }
    // a legal page (ui.account.legals.detail.LegalDetailFragment): the navigation's arguments and the CMS stack
    viewModel { LegalsViewModel(get(), get()) }
    // the trusted devices list (devices.TrustedDevicesScreen): the backend's devices and the app's tracker
    single<TrustedDevicesApi> { get<Retrofit>(named("WS_API")).create() }
    viewModel { InjectionStatusContinuation(get(), get()) }
    // the trusted devices' deletion (app.trusteddevices.TrustedDevicesRoute): the same service and the tracker
    viewModel { TrustedDevicesDeletionViewModel(get(), get()) }
}
