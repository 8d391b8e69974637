package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.data.dto.delivery.toDomain
import fr.rallelix.mcdplus.data.dto.product.toDomain
import fr.rallelix.mcdplus.data.dto.toDomain
import fr.rallelix.mcdplus.data.dto.firstFullMediaUrl
import fr.rallelix.mcdplus.data.dto.firstFullMediaUrlWithPictureType
import fr.rallelix.mcdplus.domain.news.DialogNews
import fr.rallelix.mcdplus.domain.news.LinkNews
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryEtaStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryPartner
import fr.rallelix.mcdplus.domain.restaurant.model.Facility
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.register.ParisTimeZone
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Turns Metanum schedule strings into dated opening times. Each ";" entry is one day, starting
 * Monday.
 */
class RestaurantScheduleMapper {
    /**
     * A missing id or a null value gives an empty list. More than seven entries makes DayOfWeek.of
     * throw.
     */
    fun splitValuesById(id: Int, list: List<Metanum>): List<ZonedDateTime> =
        list.firstOrNull { it.index == id }?.value?.split(";")?.asSequence()
            ?.flatMapIndexed { index, hours -> hoursOfDay(index, hours) }
            ?.toList() ?: emptyList()

    /**
     * The api's restaurants as domain restaurants (RestaurantRepositoryImpl maps its restaurant lists
     * with it). Written from its types, as the smallest mapping of the
     * fields the two share. RestaurantDto.toDomain (RestaurantMapper.kt) is another version of both
     * sides and stays out; its choices are followed where the types agree: the status table, the
     * first RESTAURANT address (its address1 as the address and its city as the city, as there),
     * the partner type and ETA status, the amounts in cents, sale types with SAT while a table
     * service facility is open, a facility's hours read from its slots as the restaurant's are.
     * Inferred: the distance is 0.0 (the api gives none). The news (only a
     * restaurant asked with the news response group has them) follow its choices too: a LinkNews with a
     * url and no button text, else a DialogNews whose button shows with both, the mobile picture first; its
     * description is the content and its published flag is kept (there it set the media zone's zoom).
     */
    fun map(restaurants: List<RestaurantDto>): List<Restaurant> = restaurants.map { dto ->
        val facilities = dto.facilities.map {
            Facility(it.label, it.openedNow, it.ref, dayBusinessHours(it.openingHours), it.customerDisplayable, it.status, FacilityType.findByRef(it.ref))
        }
        val satOpen = facilities.any { it.type == FacilityType.TABLE_SERVICE && it.isOpen }
        val address = dto.restaurantAddress.firstOrNull { it.addressType == RestaurantAddressTypeDto.RESTAURANT }
        val partners = dto.deliveryPartners.map {
            val type = if (it.ref.uppercase() == "STUART") DeliveryPartnerType.STUART else DeliveryPartnerType.UBER
            val active = facilities.any { facility -> facility.ref == type.facilityRef && facility.status }
            val etaStatus = when {
                !active -> DeliveryEtaStatus.STOPPED
                type == DeliveryPartnerType.STUART -> it.etaStatus.toDomain()
                else -> DeliveryEtaStatus.NORMAL
            }
            DeliveryPartner(it.ref, it.name, etaStatus, it.deliveryDistance?.times(1000)?.toInt() ?: 0, type)
        }
        Restaurant(
            id = dto.ref,
            name = dto.name,
            address = address?.address1,
            status = when (dto.status) {
                RestaurantStatus.OPEN -> Restaurant.Status.OPEN
                RestaurantStatus.ORDERING_LIMIT -> Restaurant.Status.OPEN_SOON
                RestaurantStatus.CLOSED_TEMPORARILY -> Restaurant.Status.CLOSED_TEMPORARILY
                else -> Restaurant.Status.CLOSED
            },
            phone = dto.phone,
            dayBusinessHours = dayBusinessHours(dto.openingHours),
            facilities = facilities,
            coordinates = dto.coordinates?.let { Coordinates(it.latitude.toString().toDouble(), it.longitude.toString().toDouble()) },
            eatTypes = dto.saleTypes.map { it.toDomain(satAllowed = satOpen) }.toSet(),
            distance = 0.0,
            deliveryPartner = partners.firstOrNull { it.etaStatus == DeliveryEtaStatus.NORMAL } ?: partners.firstOrNull(),
            country = address?.country,
            cp = address?.zipCode,
            city = address?.city ?: "",
            region = dto.region,
            maxOrderAmountForClickAndCollect = dto.actualMaxAmountCAndC?.div(100.0),
            maxOrderAmountForDelivery = dto.actualMaxAmountMcDelivery?.div(100.0),
            donationOptIn = dto.donationOptin,
            tip = dto.tip?.toDomain(),
            news = dto.news.orEmpty().map {
                val id = it.id?.toInt() ?: 0
                val title = it.title.orEmpty()
                val content = it.description.orEmpty()
                val image = firstFullMediaUrlWithPictureType(it.pictures, "mobile") ?: firstFullMediaUrl(it.pictures)
                val published = it.published ?: false
                val url = it.url.orEmpty()
                if (url.isNotEmpty() && it.button.isNullOrEmpty()) {
                    LinkNews(id, title, null, content, image, it.url, null, it.position, published, webview = false)
                } else {
                    DialogNews(id, title, null, content, image, it.url, null, it.position, published,
                        buttonTitle = it.button.orEmpty(), hasButton = !it.button.isNullOrBlank() && url.isNotEmpty(),
                        webview = false)
                }
            },
        )
    }

    // A restaurant's or a facility's opening slots, each on its day of the week
    private fun dayBusinessHours(slots: List<OpeningSlotViewDto>): List<DayBusinessHour> = slots.map {
        val day = DayOfWeek.of(it.day)
        DayBusinessHour(parseHourToZonedDateTime(it.beginHour, day), parseHourToZonedDateTime(it.endHour, day))
    }

    // Each ";"-separated entry holds the hours of one day, in week order
    private fun hoursOfDay(index: Int, hours: String): List<ZonedDateTime> {
        val day = DayOfWeek.of(index + 1)
        // Empty pieces, such as from a trailing "-", are dropped before parsing.
        return hours.split("-").filter { it.isNotEmpty() }.map { parseHourToZonedDateTime(it, day) }
    }

    companion object {
        /**
         * Types with no code map to -1.
         */
        fun facilityCode(type: FacilityType): Int = when (type) {
            FacilityType.TABLE_SERVICE -> 30
            FacilityType.CLICK_AND_COLLECT_ON_SITE -> 33
            FacilityType.CLICK_AND_COLLECT_TAKE_AWAY -> 34
            FacilityType.DELIVERY -> 31
            else -> -1
        }

        fun parseHourToZonedDateTime(hour: String, week: DayOfWeek): ZonedDateTime {
            // A short hour is padded to HH:mm, e.g. "9" becomes "09:00" and "9:3" becomes "09:30".
            val ensuredHour = if (hour.length < 5) {
                val formatter = DecimalFormat("00.00", DecimalFormatSymbols(Locale.FRANCE).apply {
                    // The French locale uses a comma, so the dot is forced back for the replace
                    // below.
                    decimalSeparator = '.'
                })
                formatter.format(hour.replace(':', '.').toDouble()).replace('.', ':')
            } else hour
            // with(week) moves to that day within the current Monday to Sunday week, so it can be
            // before today.
            return LocalTime.parse(ensuredHour, DateTimeFormatter.ISO_LOCAL_TIME)
                .atDate(LocalDate.now())
                .atZone(ParisTimeZone.zone)
                .with(week)
        }
    }
}
