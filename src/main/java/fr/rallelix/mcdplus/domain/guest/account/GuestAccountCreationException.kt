package fr.rallelix.mcdplus.domain.guest.account

import guest.DeliveryPartnerDto

data class GuestAccountCreationException(
    @JvmField val error : DeliveryPartnerDto
) : Exception()
