package fr.rallelix.mcdplus.data.dto

import kotlinx.serialization.Serializable

/**
 * The ids are not unique: EAT_IN and TAKE_OUT share 2, and DELIVERY and HOME_DELIVERY share 44.
 */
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

  override fun toString(): String {
    return name
  }
}
