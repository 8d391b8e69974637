package fr.rallelix.mcdplus.data.dto.animation.birthday

import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayCake
import fr.rallelix.mcdplus.domain.animation.birthday.model.BirthdayGift
import fr.rallelix.mcdplus.domain.animation.birthday.model.ChildInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteBirthdayInfo
import fr.rallelix.mcdplus.domain.animation.birthday.model.DalroTixDetails
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails

/*
 * Adapters: the birthday booking's details under the names that data.dto.animation.birthday.BirthdayDetailsDto
 * (another version of these classes) builds them with. Each hands on to the built class's constructor. They stand in
 * the DTO's package: beside the classes, their JVM signatures would clash with the constructors'.
 */

/** DalroTixDetails with its child under the name `child`. */
fun DalroTixDetails(
    status: AnimationBookingStatus,
    customerRef: String,
    restaurantRef: String,
    slot: AnimationSlot,
    child: ChildInfo,
    parentContactDetails: ParentContactDetails,
    birthdayInfo: CompleteBirthdayInfo,
) = DalroTixDetails(
    status = status,
    customerRef = customerRef,
    restaurantRef = restaurantRef,
    slot = slot,
    childInfo = child,
    parentContactDetails = parentContactDetails,
    birthdayInfo = birthdayInfo,
)

/** CompleteBirthdayInfo as the details read it: the children beyond the birthday child, the gift, the cake. */
fun CompleteBirthdayInfo(extraTicketsQuantity: Int, gift: BirthdayGift, birthdayCake: BirthdayCake) =
    CompleteBirthdayInfo(guestChildrenNumber = extraTicketsQuantity, gift = gift, cake = birthdayCake)
