package fr.rallelix.mcdplus.ui.order

import androidx.lifecycle.SavedStateHandle
import app.geofence2.PushVisibilityChecker
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import app.guest.GuestAccountLoader
import app.consent2.ConsentViewModel
import app.marketing.MarketingRepository
import app.marketing.consent.MarketingConsentApi
import app.marketing.consent.SelsaVelRepository
import app.resolve.Retrier
import app.order.geofencing.GeofencingOptInViewModel
import app.order.history.OrdersHistoryErrorHandler
import app.placeholder.OrderStepProcessor
import tracking.GeofencingSetting
import tutorial.flow.PodsFragmentArgs
import tutorial.flow.TutorialViewModel
import app.pods.selection.DeliveryFeeRepository
import app.pods.selection.PodSelectionHandler
import app.pods.selection.PodSelector
import app.pods.selection.PodSource
import app.restaurant.DeliveryChecker
import app.restaurant.Language
import app.restaurant.RoomDatabaseProvider
import app.session.SignUpUseCase
import app.validation.FormatRuleHolder
import app.validation.RuleWithSourceHolder
import guest.personalinformation.viewmodel.GuestPersonalInformationViewModel
import app.feature2.PhoneVerificationArgs
import app.guest.provider.GuestPhoneNumberVerificationViewModel
import app.session.TokenProvider
import marketing.MarketingSource
import marketing.RequiredMarketingOperations
import order.pods.OrderStepResolver
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/**
 * Checkout, payment, order tracking and the orders history: the screens' view models and the order steps. Written:
 * the first commit's definitions of these are in modules that can't load (app.di4's ServiceModuleKt, the R8
 * definition classes of app.di6); the constructor calls follow app.di4's DefinitionFactory/DefinitionFactory2 kinds.
 */
val checkoutModule = module {
    // The orders history (OrdersHistoryFragment): the tracking front, the orders and the signed-in customer.
    viewModel { OrdersHistoryErrorHandler(get(), get(), get()) }

    // The order steps (order.pods.OrderStepResolver gives their order). The chosen pod is one store for the app.
    single { PodSource(get()) }
    factory { DeliveryFeeRepository(get()) }
    factory { PodSelectionHandler(get()) }
    factory { PodSelector(get()) }
    factory { DeliveryChecker(get()) }
    factory { Language(get(), get(), get()) }
    factory { PushVisibilityChecker(androidContext(), get(), get()) }
    // The marketing operations the order asks to join first (the resolver's first step).
    single<MarketingConsentApi> { get<Retrofit>(named("WS_API")).create() }
    factory<MarketingSource> { RequiredMarketingOperations(get(), get(), get()) }
    factory { OrderStepResolver(get(), get(), get(), get(), get(), get(), get()) }
    factory { OrderStepProcessor(get(), get(), get(), get()) }

    // The guest's personal information step (GuestPersonalInformationFragment): the guest account it creates.
    factory { GuestAccountLoader(get(), get()) }
    factory { SignUpUseCase(get(), get(), get()) }
    factory { RoomDatabaseProvider(get(), get()) }
    factory { RuleWithSourceHolder(get(), get()) }
    factory { FormatRuleHolder(get()) }
    viewModel { GuestPersonalInformationViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The delivery guest's phone check (GuestPhoneNumberVerificationFragment): the number is that of the fragment's
    // parameter, its PhoneVerificationArgs (the first commit's app.di6.ViewModelFactory kind 26 takes a String from the
    // scope). Inferred: the code is checked for the guest account, the ref RegistrationFlow.registerGuest sends it to,
    // which the base's check reads as "customerRef".
    viewModel { (args: PhoneVerificationArgs) ->
        val handle = get<SavedStateHandle>().apply { set("customerRef", get<TokenProvider>().getToken()?.id) }
        GuestPhoneNumberVerificationViewModel(handle, args.phoneNumber, get(), get(), get(), get(), get(), get(), get())
    }

    // The geofencing opt-in step (GeofencingOptInFragment): its view model takes the opt-in type as a parameter (as
    // app.di6.ViewModelFactory's kind builds it).
    viewModel { params -> GeofencingOptInViewModel(get(), params.get(), get(), get(), get(), get(), get(), get()) }

    // The marketing operations step (SelsaVelFragment): the operations through the order steps' MarketingSource,
    // the consent saved through the consent repository (Retrier casts its repository back to SelsaVelRepository).
    factory { MarketingRepository(get()) }
    factory { SelsaVelRepository(get(), get()) }
    factory { Retrier(get(), get<SelsaVelRepository>()) }
    viewModel { ConsentViewModel(get(), get(), get(), get()) }

    // The pod choice step (PodsFragment): its view model takes the fragment's arguments (the pod a tutorial hands
    // back, if any); whether the order is sent on arrival is one setting for the app.
    single { GeofencingSetting() }
    viewModel { params ->
        TutorialViewModel(
            get(), get(), get(), params.get<PodsFragmentArgs>().podFromTutorial, get(), get(), get(), get(), get(),
            get(), get(),
        )
    }
    // The pick-up point tutorial (TutorialShippingFragment): its type, pod and first screen are the navigation's
    // arguments, which reach the view model through its SavedStateHandle.
    viewModel {
        val handle = get<SavedStateHandle>()
        tutorial.TutorialViewModel(
            handle, handle.get<TutorialType>("typeTutorial") ?: TutorialType.PARKING, handle.get<Pod>("pod"),
            handle.get<Int>("screenIndex") ?: -1, get(), get(), get(),
        )
    }
    // The payment recap (PaymentRecapFragment): the order from the cart and the chosen pod; the phone check's view
    // model that the recap's screen also takes.
    viewModel { app.payment.ui2.PaymentViewModel(get(), get(), get(), get()) }
    viewModel { app.phone.PhoneVerificationViewModel(get(), get(), get()) }
}
