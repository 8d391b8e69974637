package app.coroutine6

import app.loyalty.ProgramIdsUseCase
import app.loyalty.ServiceBundle
import app.loyalty.currentMembership
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import org.koin.core.context.GlobalContext
import user.AuthenticatedUser

/**
 * The loyalty activation screen's calls on its activation view model (ActivateAccountFidelityFragment:
 * `activationViewModel.run { execute { checkActivationState() } }`). Written from their callers: the fragment's
 * observers (ActivateAccountStateObserver branches 1 and 2) take Loading while the check runs, then
 * RegisterSharedState (the customer's registration details and whether the phone number is verified, which the
 * form takes over), or the event AlreadySubscribed, on which the screen goes back.
 * Inferred: a customer is already subscribed when they hold a membership at their favourite restaurant (as the
 * hub and the wallet read it, ServiceBundle.currentMembership); the programmes offered are those of that
 * restaurant (ProgramIdsUseCase). The handler's one constructor dependency is the customer repository (the
 * registration graph's definition), so the loyalty services come from Koin here.
 */
fun RegistrationHandler.execute(block: suspend RegistrationHandler.() -> Unit) = launch { block() }

suspend fun RegistrationHandler.checkActivationState() {
    val koin = GlobalContext.get()
    val loyalty = koin.get<ServiceBundle>()
    setState(Loading)
    val user = loyalty.connection.getCurrentUser() as? AuthenticatedUser
        ?: throw IllegalStateException("The loyalty activation needs a signed-in customer")
    if (loyalty.currentMembership(true) != null) {
        sendEvent(AlreadySubscribed)
        return
    }
    val restaurantId = user.favoriteRestaurant?.id
    val programs = restaurantId
        ?.let { koin.get<ProgramIdsUseCase>().fetchProgramIds(it).getOrNull() }
        .orEmpty()
    val infos = RegistrationInfos(
        ref = user.id,
        favoriteRestaurantRef = restaurantId,
        birthdate = user.birthDate,
        firstName = user.firstName,
        lastName = user.lastName.orEmpty(),
        email = user.email,
        emailNewsletter = user.isEmailCommunicationActivated,
        smsNewsletter = user.isSmsCommunicationActivated,
        ageAgreemented = user.ageAgreemented,
        programsId = programs,
        isPhoneNumberVerified = user.verifiedPhoneNumber,
    )
    setState(RegisterSharedState(infos, user.verifiedPhoneNumber))
}
