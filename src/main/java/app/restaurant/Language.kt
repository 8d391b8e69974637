package app.restaurant

import app.dao.DaoProvider
import app.guest2.GuestAccountRepository
import app.guestaccount.GuestAccountContract

/**
 * The phone number a guest's order must have verified: OrderStepProcessor asks it when the next
 * step is the guest phone verification, and OrderStepResolver to choose that step.
 * Written: the class exists nowhere; its constructor is its Koin definition's
 * (app.di4.DefinitionFactory kind 14: GuestAccountContract, DeliveryChecker, DaoProvider, as for
 * its siblings RoomDatabaseProvider and TokenProvider).
 */
class Language(
    private val provider: GuestAccountContract,
    private val deliveryChecker: DeliveryChecker,
    private val dao: DaoProvider,
) {

    /**
     * Inferred (the body is in no file; from its three inputs and SignUpUseCase, which requires and
     * keeps a mobile number only for delivery): in guest mode, for a delivery order, the phone of
     * the guest details kept in the store; null otherwise, or when none is kept. The provider is
     * the repository, as the Java readers of the same store cast it.
     */
    fun getGuestPhoneNumber(): String? {
        if (!dao.isGuest() || !deliveryChecker.isDelivery()) return null
        return (provider as GuestAccountRepository).guestAccountStore.state.value?.phone
    }
}
