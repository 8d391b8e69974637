/*
 * Maps fulfilment modes between the serialized enum and domain DalleBex; ids are shared, with
 * EAT_IN and TAKE_OUT both 2 and DELIVERY and HOME_DELIVERY both 44.
 */
package fr.rallelix.mcdplus.data.dto

import kotlinx.serialization.Serializable
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

@Serializable
enum class DalleBexDto(
  val id: Int,
  val facilityId: String
) {
  EAT_IN(
    id = 2,
    facilityId = "meta2"
  ),
  TAKE_OUT(
    id = 2,
    facilityId = "meta2"
  ),
  DELIVERY(
    id = 44,
    facilityId = "meta44"
  ),
  HOME_DELIVERY(
    id = 44,
    facilityId = "meta44"
  );

  /**
   * Gives the constant name, e.g. "TAKE_OUT", rather than its id.
   */
  override fun toString(): String {
    return name
  }
}

fun DalleBexDto.toDomain(satAllowed: Boolean = false, reference: String = ""): DalleBex = when (this) {
    // A reference of "SAT" yields SAT whatever satAllowed is; otherwise eatinOrSat decides.
    DalleBexDto.EAT_IN          -> if (reference == "SAT") DalleBex.SAT else DalleBex.eatinOrSat(satAllowed)
    DalleBexDto.TAKE_OUT        -> DalleBex.CLICK_AND_COLLECT
    DalleBexDto.DELIVERY,
    DalleBexDto.HOME_DELIVERY   -> DalleBex.DELIVERY
}

fun DalleBex.toDto(): DalleBexDto = when (this) {
    DalleBex.EAT_IN             -> DalleBexDto.EAT_IN
    DalleBex.CLICK_AND_COLLECT  -> DalleBexDto.TAKE_OUT
    // Domain DELIVERY always goes back as HOME_DELIVERY, so a DELIVERY DTO never round-trips.
    DalleBex.DELIVERY           -> DalleBexDto.HOME_DELIVERY
    DalleBex.SAT                -> DalleBexDto.EAT_IN   // SAT encodé comme EAT_IN
}
