/*
 * Builds analytics events whose category is the screen name of another event passed in as origin.
 * One constructor maps an integer code to an event name and, for a few codes, an event category;
 * the others use fixed names with URL, token or source parameters. The origin is stored and read
 * only when category is asked for.
 */
package app.analytics

import android.net.Uri
import app.events.EventCategory
import app.events.TrackingSource

class FunnelEvent: AnalyticsEvent {
    /**
     * Kept so that category reads the origin's screen name at read time instead of copying it.
     */
    private val origin: AnalyticsEvent

    // The event name is chosen by the variant code
    constructor(origin: AnalyticsEvent, value: Int): 
        super(when(value) {
            1 -> "funnel_workshop_booking_failure"
            2 -> "funnel_workshop_booking_modify"
            3 -> "funnel_workshop_add_to_calendar"
            4 -> "funnel_workshop_reservation_cancel"
            5 -> "funnel_workshop_reservation_check"
            6 -> "funnel_workshop_contact_restaurant"
            7 -> "funnel_workshop_restaurant_selection"
            8 -> "funnel_workshop_stage_confirmation"
            9 -> "funnel_workshop_stage_date"
            10 -> "funnel_workshop_stage_form"
            11 -> "funnel_workshop_stage_restaurant"
            13 -> "game_center_access_cta"
            15 -> "gc_login_signup_cta"
            16 -> "profile_setup_cta"
            17 -> "get_token_button"
            19 -> "geoloc_activation_click"
            20 -> "get_personal_data_copy_click"
            21 -> "get_personal_data_copy_init"
            22 -> "connexion_click"
            23 -> "send_email_password_click"
            24 -> "inscription_click"
            25 -> "home_order_tap"
            26 -> "how_it_works_wallet_tap"
            27 -> "ignore_notifications_click"
            28 -> "ignore_camera_click"
            29 -> "log_out"
            else -> "funnel_anniversary_stage_restaurant"
        }, "screen_name") {
        this.origin = origin
        // Codes 20 and 21 tag the personal data category and 22 to 24 tag mode_invite; for other
        // codes the when gives null and setParameters is skipped.
        when(value) {
            20, 21 -> mapOf("event_category" to EventCategory.PERSONAL_DATA.value)
            22, 23, 24 -> mapOf("event_category" to "mode_invite")
            else -> null
        }?.let {
            setParameters(it)
        }
    }

    // Sends the path of the given URL as the marketing operation
    constructor(origin: AnalyticsEvent, url: String?):
        super("access_game_page_cta", "screen_name") {
        this.origin = origin
        // The local url shadows the parameter. A null input or a parse failure gives null, which
        // is sent as an empty marketing_operation; otherwise only the path part of the URL is
        // sent.
        val url = url?.runCatching { Uri.parse(this).path }?.getOrNull()
        setParameters(mapOf("marketing_operation" to url.orEmpty()))
    }

    constructor(origin: AnalyticsEvent, gameTimes: Int, gainedTimes: Int): super("get_token_finalize", "screen_name") {
        this.origin = origin
        setParameters(mapOf(
            "fid_points" to gameTimes,
            "game_tokens" to gainedTimes
        ))
    }

    constructor(origin: AnalyticsEvent, gameOrigin: TrackingSource): super("game_origin", "screen_name") {
        this.origin = origin
        // This when is an expression, so it must cover every TrackingSource value; a new enum
        // value fails to compile until a branch is added.
        val category = when(gameOrigin) {
            TrackingSource.APP -> "app"
            TrackingSource.DEEPLINK -> "deeplink"
        }
        setParameters(mapOf("event_category" to category))
    }

    override val category get() = origin.screenName
}
