/*
 * Maps each domain OfferType constant to the OfferTypeDto constant of the same name.
 */
@file:JvmName("OfferTypeDtoKt")

package fr.rallelix.mcdplus.data.dto

import fr.rallelix.mcdplus.domain.model.OfferType

fun OfferType.toDto(): OfferTypeDto =
    when (this) {
        OfferType.CONDITION -> OfferTypeDto.CONDITION
        OfferType.OFFER -> OfferTypeDto.OFFER
    }
