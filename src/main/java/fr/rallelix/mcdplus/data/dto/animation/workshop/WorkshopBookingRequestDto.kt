/*
 * Request body for booking a workshop. It carries the shared AnimationBookingRequestDto fields
 * plus workshopRef and the children. @Keep prevents shrinking from removing or renaming it.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingRequestDto
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto

@JsonClass(generateAdapter = true)
@Keep
internal data class WorkshopBookingRequestDto(
  override val customerRef: String,
  override val restaurantRef: String,
  val workshopRef: String,
  val children: List<ChildDto>,
  override val attendant: AttendantDto,
  override val optIn: Boolean,
) : AnimationBookingRequestDto
