package fr.rallelix.mcdplus.domain.guest.account

import fr.rallelix.mcdplus.data.restaurant.DeliveryPartnerDto

data class GuestAccountCreationException(
    @JvmField val error : DeliveryPartnerDto
) : Exception()
