/*
 * Wraps another analytics event and emits a separately named event whose screen name comes from
 * the wrapped one. Each constructor picks the event name, stores an integer type code from the
 * companion object, and may attach parameters; the screenName getter is the only code that reads
 * that code back. The getter asks the wrapped event for its screen name on every read instead of
 * caching it, so it follows whatever that event resolves at the time.
 */
package app.analytics

import app.events.CatalogCategory2
import app.events.ServiceType
import java.util.Locale

class DecoratedScreenEvent : AnalyticsEvent {
    /**
     * Every branch, and the fallback, returns wrappedEvent.resolveScreenName(), so the type code
     * does not change the result; a code such as EVENT_TYPE_FUNNEL_ANNIVERSAIRE_STAGE_FORM, which
     * has no branch, reaches the same call.
     */
    override val screenName: String?
        get() = when (eventType) {
            EVENT_TYPE_ADD_PHYSICAL_CARD -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_COMMAND_AGAIN -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_MANAGE_PHYSICAL_CARD -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_ACCOUNT_RESERVATION -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_ACCOUNT_CHOICE_THEME -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_ACCOUNT_NOTIFICATION -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_ADD_CARD_TO_GPAY -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_SAVE_ANCV -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_CAMERA_ACTIVATION_CLICK -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_MEAL_STEP -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_CHANGE_PASSWORD -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_RESTAURANT_CAS_REDIRECT -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_FOLLOWING_PASS_CAR -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_SELECT_ADDRESS -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_GUEST_USER -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_TICKET_RESTAURANT_DO_NOT_SAVE -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_SAVE_CREDIT_CARD -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_SKIP_CREDIT_REGISTER -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_DISCOVER_ANNIVERSAIRE -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_DISCOVER_CREATIVE_WORKSHOP -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_READING_WORKSHOP -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_DISHES_RETURN_CLICK -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_FUNNEL_ANNIVERSAIRE_FAILURE -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_FUNNEL_ANNIVERSAIRE_MODIFY -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_FUNNEL_ANNIVERSAIRE_ADD_TO_CALENDAR -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_FUNNEL_ANNIVERSAIRE_RESERVATION_CHECK -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_FUNNEL_ANNIVERSAIRE_CONTACT_RESTAURANT -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_FUNNEL_ANNIVERSAIRE_RESTAURANT_SELECTION -> wrappedEvent.resolveScreenName()
            EVENT_TYPE_FUNNEL_ANNIVERSAIRE_STAGE_DATE -> wrappedEvent.resolveScreenName()
            else -> wrappedEvent.resolveScreenName()
        }
    /**
     * Type code from the companion object; every constructor sets it, either from the caller or as
     * a fixed value in the ANCV and camera constructors.
     */
    val eventType: Int
    /**
     * The event whose resolved screen name is reported; the constructors only store it and take
     * nothing else from it.
     */
    val wrappedEvent: AnalyticsEvent

    /**
     * Maps a type code to an event name with no parameters. Codes without a branch, which means
     * EVENT_TYPE_ADD_PHYSICAL_CARD and also codes such as EVENT_TYPE_MEAL_STEP or
     * EVENT_TYPE_SAVE_ANCV that belong to other constructors, all become
     * "account_add_physical_card_click", while eventType still keeps the code passed in.
     */
    constructor(event: AnalyticsEvent, eventType: Int) : super(when (eventType) {
        EVENT_TYPE_COMMAND_AGAIN -> "account_history_command_order_again"
        EVENT_TYPE_MANAGE_PHYSICAL_CARD -> "account_manage_physical_card_click"
        EVENT_TYPE_ACCOUNT_RESERVATION -> "account_reservation_click"
        EVENT_TYPE_ACCOUNT_CHOICE_THEME -> "account_theme_management_click"
        EVENT_TYPE_ACCOUNT_NOTIFICATION -> "notifications_activation_click"
        EVENT_TYPE_ADD_CARD_TO_GPAY -> "add_card_to_wallet_tap"
        EVENT_TYPE_CHANGE_PASSWORD -> "change_password_click"
        EVENT_TYPE_FOLLOWING_PASS_CAR -> "command_following_pass_car"
        EVENT_TYPE_SELECT_ADDRESS -> "command_select_address_click"
        EVENT_TYPE_GUEST_USER -> "guest_click"
        EVENT_TYPE_TICKET_RESTAURANT_DO_NOT_SAVE -> "ticket_restaurant_do_not_save"
        EVENT_TYPE_SAVE_CREDIT_CARD -> "credit_card_save"
        EVENT_TYPE_SKIP_CREDIT_REGISTER -> "credit_card_skip"
        EVENT_TYPE_DISCOVER_ANNIVERSAIRE -> "discover_anniversary_click"
        EVENT_TYPE_DISCOVER_CREATIVE_WORKSHOP -> "discover_creative_workshop_click"
        EVENT_TYPE_READING_WORKSHOP -> "discover_reading_workshop_click"
        EVENT_TYPE_DISHES_RETURN_CLICK -> "dishes_return_click"
        EVENT_TYPE_FUNNEL_ANNIVERSAIRE_FAILURE -> "funnel_anniversary_booking_failure"
        EVENT_TYPE_FUNNEL_ANNIVERSAIRE_MODIFY -> "funnel_anniversary_booking_modify"
        EVENT_TYPE_FUNNEL_ANNIVERSAIRE_ADD_TO_CALENDAR -> "funnel_anniversary_add_to_calendar"
        EVENT_TYPE_FUNNEL_ANNIVERSAIRE_RESERVATION_CHECK -> "funnel_anniversary_reservation_check"
        EVENT_TYPE_FUNNEL_ANNIVERSAIRE_CONTACT_RESTAURANT -> "funnel_anniversary_contact_restaurant"
        EVENT_TYPE_FUNNEL_ANNIVERSAIRE_RESTAURANT_SELECTION -> "funnel_anniversary_restaurant_selection"
        EVENT_TYPE_FUNNEL_ANNIVERSAIRE_STAGE_DATE -> "funnel_anniversary_stage_date"
        EVENT_TYPE_FUNNEL_ANNIVERSAIRE_STAGE_FORM -> "funnel_anniversary_stage_form"
        else -> "account_add_physical_card_click"
    }, "screen_name") {
        this.eventType = eventType
        wrappedEvent = event
    }

    /**
     * Works in two modes chosen by eventType. For EVENT_TYPE_RESTAURANT_CAS_REDIRECT the name is
     * fixed, and screen and step carry the restaurant name and id. For any other code the screen
     * argument itself becomes the event name and step is sent as meal_step.
     */
    constructor(event: AnalyticsEvent, screen: String, step: String, eventType: Int) : super(when (eventType) {
        EVENT_TYPE_RESTAURANT_CAS_REDIRECT -> "table_service_restaurant_redirect"
        else -> screen
    }, "screen_name") {
        this.eventType = eventType
        wrappedEvent = event
        when (eventType) {
            EVENT_TYPE_RESTAURANT_CAS_REDIRECT -> setParameters(mapOf("restaurant_name" to screen, "restaurant_id" to step))
            else -> {
                // Lowercases with Locale.ROOT so the result does not depend on the device
                // language, then turns spaces into underscores: "Main Course" becomes
                // "main_course". Only the space character is replaced; tabs and other whitespace
                // pass through.
                var trackingValue = step.lowercase(Locale.ROOT)
                trackingValue = trackingValue.replace(" ", "_")
                setParameters(mapOf("meal_step" to trackingValue))
            }
        }
    }

    /**
     * The boolean only chooses between "ancv_save" and "ancv_do_not_save"; both cases record
     * EVENT_TYPE_SAVE_ANCV.
     */
    constructor(event: AnalyticsEvent, isSaveCard: Boolean) : super(if (isSaveCard) "ancv_save" else "ancv_do_not_save", "screen_name") {
        eventType = EVENT_TYPE_SAVE_ANCV
        wrappedEvent = event
    }

    constructor(event: AnalyticsEvent, shippingMode: ServiceType?, categoryName: CatalogCategory2) : super("camera_activation_click", "screen_name") {
        eventType = EVENT_TYPE_CAMERA_ACTIVATION_CLICK
        wrappedEvent = event
        // A null service type is sent as an empty shipping_mode; the category name is lowercased
        // with Locale.ROOT, so a category named DESSERTS is sent as "desserts".
        setParameters(mapOf("shipping_mode" to (shippingMode?.name ?: ""), "category_name" to categoryName.name.lowercase(Locale.ROOT)))
    }

    /**
     * Codes run from 0 to 29 with no gaps and are only compared inside this class; the same
     * numbers mean other things in MiscScreenEvent, so a code has meaning only together with the
     * class it is passed to.
     */
    companion object {
        const val EVENT_TYPE_ADD_PHYSICAL_CARD = 0
        const val EVENT_TYPE_COMMAND_AGAIN = 1
        const val EVENT_TYPE_MANAGE_PHYSICAL_CARD = 2
        const val EVENT_TYPE_ACCOUNT_RESERVATION = 3
        const val EVENT_TYPE_ACCOUNT_CHOICE_THEME = 4
        const val EVENT_TYPE_ACCOUNT_NOTIFICATION = 5
        const val EVENT_TYPE_ADD_CARD_TO_GPAY = 6
        const val EVENT_TYPE_SAVE_ANCV = 7
        const val EVENT_TYPE_CAMERA_ACTIVATION_CLICK = 8
        const val EVENT_TYPE_MEAL_STEP = 9
        const val EVENT_TYPE_CHANGE_PASSWORD = 10
        const val EVENT_TYPE_RESTAURANT_CAS_REDIRECT = 11
        const val EVENT_TYPE_FOLLOWING_PASS_CAR = 12
        const val EVENT_TYPE_SELECT_ADDRESS = 13
        const val EVENT_TYPE_GUEST_USER = 14
        const val EVENT_TYPE_TICKET_RESTAURANT_DO_NOT_SAVE = 15
        const val EVENT_TYPE_SAVE_CREDIT_CARD = 16
        const val EVENT_TYPE_SKIP_CREDIT_REGISTER = 17
        const val EVENT_TYPE_DISCOVER_ANNIVERSAIRE = 18
        const val EVENT_TYPE_DISCOVER_CREATIVE_WORKSHOP = 19
        const val EVENT_TYPE_READING_WORKSHOP = 20
        const val EVENT_TYPE_DISHES_RETURN_CLICK = 21
        const val EVENT_TYPE_FUNNEL_ANNIVERSAIRE_FAILURE = 22
        const val EVENT_TYPE_FUNNEL_ANNIVERSAIRE_MODIFY = 23
        const val EVENT_TYPE_FUNNEL_ANNIVERSAIRE_ADD_TO_CALENDAR = 24
        const val EVENT_TYPE_FUNNEL_ANNIVERSAIRE_RESERVATION_CHECK = 25
        const val EVENT_TYPE_FUNNEL_ANNIVERSAIRE_CONTACT_RESTAURANT = 26
        const val EVENT_TYPE_FUNNEL_ANNIVERSAIRE_RESTAURANT_SELECTION = 27
        const val EVENT_TYPE_FUNNEL_ANNIVERSAIRE_STAGE_DATE = 28
        const val EVENT_TYPE_FUNNEL_ANNIVERSAIRE_STAGE_FORM = 29
    }
}
