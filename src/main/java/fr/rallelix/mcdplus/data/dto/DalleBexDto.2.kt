package fr.rallelix.mcdplus.data.dto

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

fun DalleBexDto.toDomain(satAllowed: Boolean = false, reference: String = ""): DalleBex = when (this) {
    // A "SAT" reference wins over satAllowed; toDto writes SAT as EAT_IN, so only this reference
    // brings SAT back.
    DalleBexDto.EAT_IN          -> if (reference == "SAT") DalleBex.SAT else DalleBex.eatinOrSat(satAllowed)
    DalleBexDto.TAKE_OUT        -> DalleBex.CLICK_AND_COLLECT
    DalleBexDto.DELIVERY,
    DalleBexDto.HOME_DELIVERY   -> DalleBex.DELIVERY
}

fun DalleBex.toDto(): DalleBexDto = when (this) {
    DalleBex.EAT_IN             -> DalleBexDto.EAT_IN
    DalleBex.CLICK_AND_COLLECT  -> DalleBexDto.TAKE_OUT
    DalleBex.DELIVERY           -> DalleBexDto.HOME_DELIVERY
    DalleBex.SAT                -> DalleBexDto.EAT_IN   // SAT encodé comme EAT_IN
}
