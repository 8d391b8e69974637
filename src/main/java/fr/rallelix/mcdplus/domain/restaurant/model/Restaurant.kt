/*
 * Models a restaurant with its services, hours and delivery data, and derives from them whether
 * each service or eat type can be used. The private getBusinessStatus(Facility) is the rule that
 * rates a facility: it backs availableFacilitiesByType, the public status lookups built on that
 * map, and canOrder. Parceling is written by hand, so writeToParcel and Creator must handle the
 * same fields in the same order. The transient derived values are not parceled; the constructor
 * recomputes them on read.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import kotlinx.parcelize.parcelableCreator
import app.register.ParisTimeZone
import java.time.LocalDateTime
import java.time.ZonedDateTime
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.tip.Tip
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * LocalDateTime.MIN moved one year forward, so that applying the zone offset or converting to an
 * Instant cannot fall outside the range java.time supports.
 */
val MIN_DATE_TIME: ZonedDateTime = LocalDateTime.MIN.atZone(ParisTimeZone.zone).plusYears(1)

/**
 * Same one-year margin at the upper end, below LocalDateTime.MAX.
 */
val MAX_DATE_TIME: ZonedDateTime = LocalDateTime.MAX.atZone(ParisTimeZone.zone).minusYears(1)

@Keep
@Serializable
data class Restaurant(
    val id: String,
    val name: String,
    val address: String?,
    /** État du restaurant. */
    val status: Status,
    val phone: String?,
    /** Liste des horaires d'ouverture et de fermeture.*/
    val dayBusinessHours: List<DayBusinessHour>,
    /** Liste des services proposés par le restaurant.*/
    val facilities: List<Facility>,
    /** Coordonnées sous forme de latitude et de longitude.*/
    val coordinates: Coordinates?,
    /** Liste des modes de prise de commande proposés par le restaurant.*/
    val eatTypes: Set<DalleBex>,
    /** Distance entre le restaurant et la position GPS.*/
    val distance: Double,
    /**Objet regroupant les informations relatives au partenaire de livraison.*/
    val deliveryPartner: DeliveryPartner?,
    /** Code pays.*/
    val country: String?,
    /** Code postal.*/
    val cp: String?,
    /** Ville.*/
    val city: String?,
    /** Région.*/
    val region: String?,
    /** Montant maximum de commande en Click and Collect.*/
    val maxOrderAmountForClickAndCollect: Double?,
    /** Montant maximum de commande en Delivery.*/
    val maxOrderAmountForDelivery: Double?,
    val deliveryEtaStatusWoosmap: DeliveryEtaStatus? = null,
    val news: List<NewsItem> = emptyList(),
    val donationOptIn: Boolean = false,
    val tip: Tip? = null,
    private val deliveryZoneDistance: Double = 0.0,
) : Parcelable {

    // Usable facilities keyed by type. The map is built on first access, so ladStopped, declared
    // further down, is already set. UNAVAILABLE facilities are dropped, and when two facilities
    // share a type the later one in the list wins.
    @Transient
    val availableFacilitiesByType: Map<FacilityType, Facility> by lazy {
        facilities.filter { getBusinessStatus(it) != BusinessStatus.UNAVAILABLE }.associateBy { it.type }
    }

    // Looks the type up in the filtered map and rates that facility again; a type with no usable
    // facility, or no facility at all, gives UNAVAILABLE.
    fun getBusinessStatus(facilityType: FacilityType): BusinessStatus =
        availableFacilitiesByType[facilityType]?.let { getBusinessStatus(it) } ?: BusinessStatus.UNAVAILABLE

    // Checks run in order and the first match wins. Because && binds tighter than ||, the eat type
    // check applies only to online types. Example: an open DELIVERY facility with status true is
    // UNAVAILABLE if no eat type's facility() returns DELIVERY, and CLOSED_TEMPORARILY if one does
    // but ladStopped is true.
    private fun getBusinessStatus(facility: Facility): BusinessStatus =
        if (!facility.status || facility.type.isOnline && eatTypes.none { it.facility() == facility.type }) {
            BusinessStatus.UNAVAILABLE
        } else if (!facility.isOpen) {
            BusinessStatus.CLOSED
        } else if (facility.type == FacilityType.DELIVERY && ladStopped) {
            BusinessStatus.CLOSED_TEMPORARILY
        } else {
            BusinessStatus.OPENED
        }

    // True only while deliveryEtaStatusWoosmap is absent.
    @Transient
    val canBeSelected: Boolean = deliveryEtaStatusWoosmap == null

    /** Indique si le Delivery est arrêté (niveau LAD)*/
    @Transient
    val ladStopped: Boolean =
        deliveryEtaStatusWoosmap?.let { it == DeliveryEtaStatus.STOPPED } ?: (deliveryPartner == null || deliveryPartner.etaStatus == DeliveryEtaStatus.STOPPED)

    /** Permet de déterminer si c'est Fonctionnel ou non.*/
    @Transient
    val isFunctional = status in listOf(Status.OPEN, Status.CLOSED)

    /** Service à table disponible. */
    @Transient
    val isSatAvailble = facilities.any { it.type == FacilityType.TABLE_SERVICE && it.isOpen && it.status }

    // Inside the delivery zone when distance does not exceed deliveryZoneDistance, so 3.2 against
    // 5.0 gives true; with the default of 0.0 only a distance of 0 or less passes.
    @Transient
    private val isAccessible: Boolean = deliveryZoneDistance >= distance

    /**
     * A restaurant can be set as favorite only if it is functional
     */
    fun canBecomeFavorite(isExcluded: Boolean): Boolean = !isExcluded && isFunctional

    // An empty online list gives false; otherwise the result is true as soon as one online
    // facility's rating reports isOpen(). This rates the raw facilities list, so every facility of
    // a type counts, not only the one kept in availableFacilitiesByType.
    fun canOrder() = facilities.filter { it.type.isOnline }
        .let { onlineFacilities -> if (onlineFacilities.isEmpty()) false else onlineFacilities.any { getBusinessStatus(it).isOpen() } }

    // Builds an insertion-ordered map over three eat types, the first chosen by
    // DalleBex.eatinOrSat from isSatAvailble. An eat type missing from eatTypes is UNAVAILABLE
    // without its facility being consulted.
    fun eatTypesWithBusinessStatus() =
        listOf(DalleBex.eatinOrSat(this.isSatAvailble), DalleBex.CLICK_AND_COLLECT, DalleBex.DELIVERY)
            .associateWith { dalleBex ->
                if (dalleBex in eatTypes) getDalleBexFromFacilityServices(dalleBex) else BusinessStatus.UNAVAILABLE
            }


    // Converts the eat type to its facility type and goes through the map lookup, so the result is
    // UNAVAILABLE when the restaurant has no usable facility of that type.
    fun getDalleBexFromFacilityServices(dalleBex: DalleBex): BusinessStatus = getBusinessStatus(dalleBex.facility())

    /** Vérifie si le restaurant est éligible au mode de prise de commande Delivery et si il est ouvert.*/
    val isEligibleForDelivery: Boolean
        get() = getBusinessStatus(FacilityType.DELIVERY).isOpen() && !ladStopped && isAccessible

    /**
     * Check if the restaurant is opened based on its business hours and status.
     * @return Whether the restaurant is regarded opened or not.
     */
    val isOpen: Boolean
        get() {
            // Only an OPEN restaurant can count as open right now; any other status falls through
            // to false.
            if (status == Status.OPEN) {
                // Gathers every business hour across all entries and keeps those for the current
                // day in the system default zone. The getter returns true at the first one
                // containing the current local time; the inline forEach lets that return leave the
                // property.
                ZonedDateTime.now()
                    .let { datetime ->
                        dayBusinessHours
                            .asSequence()
                            .flatMap { it.businessHours }
                            .filter { it.dayOfWeek == datetime.dayOfWeek }
                            .forEach { businessHour ->
                                if (businessHour.isInBusinessHour(datetime.toLocalTime())) return true
                            }
                    }
            }

            return false
        }

    // Constant names are written to parcels and read back with valueOf, so writer and reader must
    // agree on them; an unknown name makes valueOf throw.
    @Keep
    @Serializable
    enum class Status { OPEN, OPEN_SOON, CLOSED_TEMPORARILY, CLOSED_DEFINITELY, CLOSED }

    // No file descriptors are written, hence 0.
    override fun describeContents(): Int = 0

    // Field order here is the parcel format and must match createFromParcel exactly. Nullable
    // objects and numbers are preceded by a presence flag, 1 or 0, while nullable strings rely on
    // writeString accepting null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(status.name)
        dest.writeString(phone)
        // Collections are written as a count followed by each element, and the reader uses that
        // count to repeat its reads.
        dest.writeInt(dayBusinessHours.size)
        dayBusinessHours.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(facilities.size)
        facilities.forEach {
            it.writeToParcel(dest, flags)
        }
        if (coordinates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coordinates.writeToParcel(dest, flags)
        }
        dest.writeInt(eatTypes.size)
        eatTypes.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeDouble(distance)
        if (deliveryPartner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryPartner.writeToParcel(dest, flags)
        }
        dest.writeString(country)
        dest.writeString(cp)
        dest.writeString(city)
        dest.writeString(region)

        if (maxOrderAmountForClickAndCollect == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxOrderAmountForClickAndCollect)
        }

        if (maxOrderAmountForDelivery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxOrderAmountForDelivery)
        }

        if (deliveryEtaStatusWoosmap == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by constant name and restored with valueOf.
            dest.writeString(deliveryEtaStatusWoosmap.name)
        }

        dest.writeInt(news.size)
        news.forEach {
            // writeParcelable records the element's class, which is why the reader passes a class
            // loader.
            dest.writeParcelable(it, flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        dest.writeInt(if (donationOptIn) 1 else 0)
        if (tip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tip.writeToParcel(dest, flags)
        }
        // Written last, matching the final read in createFromParcel; isAccessible is recomputed
        // from it on construction.
        dest.writeDouble(deliveryZoneDistance)
    }

    class Creator : Parcelable.Creator<Restaurant> {
        /**
         * Reads fields in the exact writeToParcel order. id, name and status use !! because they
         * come from non-null properties and so are always written non-null.
         */
        override fun createFromParcel(parcel: Parcel) = Restaurant(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            address = parcel.readString(),
            status = Status.valueOf(parcel.readString()!!),
            phone = parcel.readString(),
            dayBusinessHours = mutableListOf<DayBusinessHour>().apply {
                // Each list is rebuilt by reading the count first, then that many elements with
                // the element type's creator.
                repeat(parcel.readInt()) {
                    add(DayBusinessHour.CREATOR.createFromParcel(parcel))
                }
            },
            facilities = mutableListOf<Facility>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<Facility>().createFromParcel(parcel))
                }
            },
            coordinates = if (parcel.readInt() == 0) null
            else Coordinates.CREATOR.createFromParcel(parcel),
            eatTypes = LinkedHashSet<DalleBex>().apply {
                // Eat types go into a LinkedHashSet, which keeps the order they were written in.
                repeat(parcel.readInt()) {
                    add(DalleBex.CREATOR.createFromParcel(parcel))
                }
            },
            distance = parcel.readDouble(),
            deliveryPartner = if (parcel.readInt() == 0) null
            else parcelableCreator<DeliveryPartner>().createFromParcel(parcel),
            country = parcel.readString(),
            cp = parcel.readString(),
            city = parcel.readString(),
            region = parcel.readString(),

            maxOrderAmountForClickAndCollect = if (parcel.readInt() == 0) null else parcel.readDouble(),
            maxOrderAmountForDelivery = if (parcel.readInt() == 0) null else parcel.readDouble(),
            deliveryEtaStatusWoosmap = if (parcel.readInt() == 0) null else DeliveryEtaStatus.valueOf(parcel.readString()!!),
            news = mutableListOf<NewsItem>().apply {
                repeat(parcel.readInt()) {
                    // Resolves the class name that writeParcelable stored using this class's
                    // loader; news holds non-null items, so !! holds for entries written here.
                    add(parcel.readParcelable<NewsItem>(Restaurant::class.java.classLoader)!!)
                }
            },
            donationOptIn = parcel.readInt() != 0,
            tip = if (parcel.readInt() == 0) null else parcelableCreator<Tip>().createFromParcel(parcel),
            deliveryZoneDistance = parcel.readDouble(),
        )

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<Restaurant>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Restaurant> = Creator()
    }
}
