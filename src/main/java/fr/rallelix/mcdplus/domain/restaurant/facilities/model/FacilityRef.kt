/*
 * Maps facility names to string reference codes for restaurant facilities, one constant per
 * facility, all held in a single object.
 */
package fr.rallelix.mcdplus.domain.restaurant.facilities.model

/**
 * The codes are Strings, not numbers, which is the same type as NationalFacility.ref.
 */
object FacilityRef {
    const val MC_DRIVE = "5"
    const val PLAY_GROUND = "4"
    const val MC_CAFE = "3"
    const val CLICK_AND_COLLECT_ON_SITE = "11"
    const val CLICK_AND_COLLECT_TAKE_AWAY = "12"
    const val WORKSHOP = "15"
    const val HAPPY_BIRTHDAY = "16"
    const val OUTDOOR = "17"
    const val PARKING = "18"
    const val WIFI = "19"
    const val BREAKFAST = "26"
    const val TAKE_AWAY = "21"
    const val TABLE_SERVICE = "32"
    const val ORDER_KIOSK = "31"
    const val IMAGINER = "30"
    const val BABY_CHAIR = "34"
    const val RONALD_GYM_CLUB = "35"
    const val STUART = "40"
    const val UBER = "42"
    const val DELIVERY = "44"
    const val SALAD_BAR = "46"
    const val WALKING_DRIVE = "48"
}
