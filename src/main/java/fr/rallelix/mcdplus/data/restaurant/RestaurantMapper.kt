/*
 * Turns a RestaurantDto into the domain Restaurant in one pass, using the given
 * DayBusinessHourMapper for every hour-to-date conversion. Opening hours and facilities are mapped
 * first. Facilities then drive two later steps: whether sale types count as open, and each
 * delivery partner's ETA status. News items are mapped one by one, and a failing item is logged
 * and dropped rather than failing the whole restaurant. The final Restaurant prefers a delivery
 * partner with NORMAL status and converts the max amounts from hundredths.
 */
package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.data.dto.firstFullMediaUrl
import fr.rallelix.mcdplus.data.dto.firstFullMediaUrlWithPictureType
import fr.rallelix.mcdplus.data.dto.toDomain
import fr.rallelix.mcdplus.data.dto.delivery.toDomain as deliveryEtaToDomain
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.news.DialogNews
import fr.rallelix.mcdplus.domain.news.LinkNews
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHourDetail
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryEtaStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryPartner
import fr.rallelix.mcdplus.domain.restaurant.model.Facility
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.time.DayOfWeek
import timber.log.Timber

fun RestaurantDto.toDomain(scheduleMapper: DayBusinessHourMapper): Restaurant {
    // Each value is parsed as a Double from its text form, so the result keeps the decimal digits
    // it prints with; missing coordinates give null.
    val coordinates = coordinates?.let {
        Coordinates(it.latitude.toString().toDouble(), it.longitude.toString().toDouble())
    }

    // Any status not listed, including an unknown one, counts as CLOSED; ORDERING_LIMIT is shown
    // as OPEN_SOON.
    val status = when (status) {
        RestaurantStatus.OPEN -> Restaurant.Status.OPEN
        RestaurantStatus.ORDERING_LIMIT -> Restaurant.Status.OPEN_SOON
        RestaurantStatus.CLOSED_TEMPORARILY -> Restaurant.Status.CLOSED_TEMPORARILY
        else -> Restaurant.Status.CLOSED
    }

    val openingHours = openingHours.map {
        // DayOfWeek.of accepts only 1 (Monday) to 7 and throws otherwise; nothing here catches
        // that, so one bad day fails the whole mapping.
        val day = DayOfWeek.of(it.day)
        DayBusinessHour(
            scheduleMapper.parseHourToZonedDateTime(it.beginHour, day),
            scheduleMapper.parseHourToZonedDateTime(it.endHour, day)
        )
    }

    // Only the RESTAURANT-type address is used; if there is none, city becomes "" and country,
    // postal code and address1 stay null.
    val restaurantAddress = restaurantAddress.firstOrNull {
        it.addressType == RestaurantAddressTypeDto.RESTAURANT
    }

    // A null news list yields an empty list; items that throw inside runCatching are dropped.
    val news = news?.mapNotNull { newsDto ->
        runCatching {
            val media: String? = newsDto.pictures?.let {
                // The first "mobile" picture wins, otherwise the first full media url; with no
                // pictures the image is null.
                it.firstFullMediaUrlWithPictureType("mobile") ?: it.firstFullMediaUrl()
            }

            val url = newsDto.url.orEmpty()
            // For example, button "More" with url "" gives false, because the button needs both
            // non-blank text and a url.
            val shouldDisplayButton =
                newsDto.button != null && newsDto.button.isNotBlank() && url.isNotEmpty()
            // A link only when there is a url and no button text.
            val isLink = url.isNotEmpty() && newsDto.button.isNullOrEmpty()
            // A null id becomes 0; a non-numeric id throws here and the item is skipped.
            val id = newsDto.id?.toInt() ?: 0
            val title = newsDto.title.orEmpty()
            // The description is what fills the news date.
            val date = newsDto.description.orEmpty()
            val priority = newsDto.position
            val isActiveZoom = newsDto.published ?: false

            // It's a link only
            if (isLink) LinkNews(
                id = id,
                name = title,
                date = date,
                image = media,
                url = newsDto.url,
                position = priority,
                zoomedOnMediaZone = isActiveZoom,
                buttonLinkDisplayed = url.isNotEmpty(),
            )
            else {
                // Reached when there is no url or there is button text; with url "" and button
                // "OK" the button text is kept but buttonDisplayed is false.
                DialogNews(
                    id = id,
                    name = title,
                    date = date,
                    image = media,
                    url = newsDto.url,
                    position = priority,
                    zoomedOnMediaZone = isActiveZoom,
                    buttonText = newsDto.button.orEmpty(),
                    buttonDisplayed = shouldDisplayButton,
                    buttonLinkDisplayed = url.isNotEmpty(),
                )
            }
        }.getOrElse {
            // The whole DTO goes into the log so that the dropped item can be identified.
            Timber.e(it, "Error during parsing $newsDto to News Restaurant : ${it.message}")
            null
        }
    }.orEmpty()
    // Facility hours are parsed like the restaurant's, plus per-slot details that use the same day
    // for their begin and end.
    val facilities = facilities.map { facility ->
        val facilityOpeningHours = facility.openingHours.map {
            val day = DayOfWeek.of(it.day)
            val startDate = scheduleMapper.parseHourToZonedDateTime(it.beginHour, day)
            val endDate = scheduleMapper.parseHourToZonedDateTime(it.endHour, day)

            val dayBusinessHourDetails = it.slotDetails.map { detail ->
                DayBusinessHourDetail(
                    scheduleMapper.parseHourToZonedDateTime(detail.beginHour, DayOfWeek.of(it.day)),
                    scheduleMapper.parseHourToZonedDateTime(detail.endHour, DayOfWeek.of(it.day))
                )
            }
            DayBusinessHour(startDate, endDate, dayBusinessHourDetails)
        }
        val facilityType = FacilityType.findByRef(facility.ref)
        Facility(
            facility.label,
            facility.openedNow,
            facility.ref,
            facilityOpeningHours,
            facility.customerDisplayable,
            facility.status,
            facilityType
        )
    }
    // Sale types count as open only when a TABLE_SERVICE facility exists and reports itself open.
    val openedNow = facilities.any { it.type == FacilityType.TABLE_SERVICE && it.isOpen() }
    // Every sale type gets the same openedNow flag; the set drops equal entries.
    val saleTypes = saleTypes.map { it.toDomain(openedNow = openedNow) }.toSet()

    val deliveryPartners = deliveryPartners.map {
        // A ref equal to "STUART" in any case is Stuart; every other ref is treated as Uber.
        val partnerType = if (it.ref.uppercase() == "STUART") DeliveryPartnerType.STUART else DeliveryPartnerType.UBER
        // Inside this filter `it` is the facility, not the partner; only a facility with a true
        // status counts.
        val facilityPartner = facilities.firstOrNull { it.ref == partnerType.facilityRef && it.status }
        // No matching active facility gives STOPPED; Stuart then uses its own ETA status, while
        // Uber is always NORMAL.
        val status = when {
            facilityPartner != null -> {
                if (partnerType == DeliveryPartnerType.STUART) it.etaStatus.deliveryEtaToDomain() else DeliveryEtaStatus.NORMAL
            }

            else -> DeliveryEtaStatus.STOPPED
        }

        // The distance is multiplied by 1000 and truncated, so 2.5 gives 2500 and 2.0004 gives
        // 2000; a missing distance gives 0.
        val distance = it.deliveryDistance?.toDouble()?.times(1000)?.toInt() ?: 0
        DeliveryPartner(
            it.ref,
            it.name,
            status,
            distance,
            if (it.ref.uppercase() == "STUART") DeliveryPartnerType.STUART else DeliveryPartnerType.UBER,
        )
    }
    // The first NORMAL partner is chosen, else the first partner, else null; amounts come in
    // hundredths, so 4550 becomes 45.5.
    return Restaurant(
        id = ref,
        name = name,
        city = restaurantAddress?.city ?: "",
        status = status,
        phone = phone,
        openingHours = openingHours,
        facilities = facilities,
        coordinates = coordinates,
        saleTypes = saleTypes,
        deliveryPartner = deliveryPartners.firstOrNull { status -> status.etaStatus == DeliveryEtaStatus.NORMAL }
            ?: deliveryPartners.firstOrNull(),
        country = restaurantAddress?.country,
        postalCode = restaurantAddress?.zipCode,
        address1 = restaurantAddress?.address1,
        region = region,
        actualMaxAmountCAndC = actualMaxAmountCAndC?.div(100.0),
        actualMaxAmountMcDelivery = actualMaxAmountMcDelivery?.div(100.0),
        news = news,
        donationOptin = donationOptin,
        tip = tip?.toDomain(),
    )
}
