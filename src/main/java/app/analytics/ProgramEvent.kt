/*
 * Builds analytics events for login, loyalty, reward, news, personalization, catalog and purchase
 * actions. Each constructor either fixes the event name or picks it from an integer code, then
 * stores a screen name in trackedScreenName and sets parameters. Most constructors copy the origin
 * event's screen name at construction; two with no origin use a fixed screen. category returns the
 * stored value.
 */
package app.analytics

import android.os.Bundle
import app.rewards.RewardType
import app.rewards.fulfillmentTypeLabel
import app.ui2.toSnakeCase
import java.util.Currency

class ProgramEvent: AnalyticsEvent {
    /**
     * Has no origin event, so the welcome screen is fixed as the category.
     */
    constructor(): super("connexion_click", "screen_name") {
        trackedScreenName = "welcome_screen"
    }
    // The event name is chosen by the variant code
    constructor(origin: AnalyticsEvent, value: Int) : super(when(value) {
        4 -> "loyalty_delete_prog_click"
        5 -> "loyalty_exclusivities_click"
        11 -> "loyalty_historic_click"
        12 -> "loyalty_inscription_click"
        14 -> "loyalty_product_advantage_click"
        15 -> "modify_fav_restaurant_click"
        22 -> "prog_fid_redirection_click"
        23 -> "prog_fid_activation_success"
        24 -> "prog_fid_code_sent"
        25 -> "prog_fid_code_validation_click"
        26 -> "prog_fid_new_code_click"
        29 -> "inscription_validation_click"
        else -> "loyalty_advantages_click"
    }, "screen_name") {
        trackedScreenName = origin.screenName
    }
    /**
     * Codes 8 and 9 have fixed names. Code 10 depends on the reward type: PHYSICAL gives
     * access_reward_form, any other type gives use_code_on_partner_website. Every other code gives
     * access_my_advantage.
     */
    constructor(origin: AnalyticsEvent, rewardName: String, rewardType: RewardType, value: Int) : super(when(value) {
        8 -> "exclusivites_reward"
        9 -> "get_reward_exchange"
        10 -> when(rewardType) {
            RewardType.PHYSICAL -> "access_reward_form"
            else -> "use_code_on_partner_website"
        }
        else -> "access_my_advantage"
    }, "screen_name") {
        trackedScreenName = origin.screenName
        // Code 10 sends only reward_name; every other code also sends the reward type's
        // fulfillment label.
        setParameters(if(value == 10) {
            mapOf("reward_name" to rewardName)
        } else {
            mapOf(
                "reward_name" to rewardName,
                "reward_type" to rewardType.fulfillmentTypeLabel
            )
        })
    }

    constructor(origin: AnalyticsEvent, rewardName: String, rewardType: RewardType, completedForm: Boolean): super(
        "see_my_requested_reward",
        "screen_name") {
        trackedScreenName = origin.screenName
        val type = rewardType.fulfillmentTypeLabel
        val base = mutableMapOf<String, Any>("reward_name" to rewardName, "reward_type" to type)
        // form_completed is added only for physical rewards; for any other type completedForm is
        // ignored.
        if(rewardType == RewardType.PHYSICAL) {
            base["form_completed"] = completedForm
        }
        setParameters(base)
    }

    /**
     * The meaning of fields depends on the code. It is sent as method for 1, as reward_name for 6,
     * and as shipping_mode for any other code. For example, 18 gives paid_click with
     * shipping_mode.
     */
    constructor(origin: AnalyticsEvent, fields: String, value: Int) : super(when(value) {
        1 -> "login"
        6 -> "copy_code"
        18 -> "paid_click"
        else -> "launch_preparation_validation"
    }, "screen_name") {
        trackedScreenName = origin.screenName

        setParameters(when(value) {
            1 -> mapOf("method" to fields)
            6 -> mapOf("reward_name" to fields)
            else -> mapOf("shipping_mode" to fields)
        })
    }

    /**
     * Null location fields become empty strings and are then filtered out, so null and empty
     * inputs give the same result. An empty restaurantId or restaurantName is dropped in the same
     * way.
     */
    constructor(origin: AnalyticsEvent, restaurantName: String, restaurantId: String, country: String?, region: String?, city: String?, postalCode: String?): super("restaurant_fav_validation", "screen_name") {
        trackedScreenName = origin.screenName
        // Empty fields are left out
        setParameters(mapOf(
            "restaurant_id" to restaurantId,
            "restaurant_name" to restaurantName,
            "country" to country.orEmpty(),
            "region" to region.orEmpty(),
            "city" to city.orEmpty(),
            "cp" to postalCode.orEmpty()
        ).filterValues { it.isNotEmpty() })
    }

    /**
     * position is 1-based: index 0 with count 5 gives "1/5". The article name is sent in snake
     * case.
     */
    constructor(origin: AnalyticsEvent, articleId: Int, articleName: String, targetedContent: AudienceTarget, index: Int, count: Int): super("news_click", "screen_name") {
        trackedScreenName = origin.screenName
        setParameters(mapOf(
            "article_id" to articleId.toString(),
            "article_name" to articleName.toSnakeCase(),
            "targeted_content" to targetedContent.content,
            "position" to "${index + 1}/$count"
        ))
    }

    constructor(origin: AnalyticsEvent, articleId: Int, articleName: String, targetedContent: AudienceTarget): super("news_content_validation", "screen_name") {
        trackedScreenName = origin.screenName
        setParameters(mapOf(
            "article_id" to articleId.toString(),
            "article_name" to articleName.toSnakeCase(),
            "targeted_content" to targetedContent.content
        ))
    }

    /**
     * Has no origin event, so the personalization screen is fixed as the category.
     */
    constructor(itemName: String, itemId: String, itemCategory: String): super("personalize_product_click", "screen_name") {
        trackedScreenName = "personalization_screen"
        setParameters(mapOf("item_name" to itemName, "item_id" to itemId,
            "item_category" to itemCategory))
    }

    /**
     * Values and keys are each joined with "|" in the map's iteration order, so the two strings
     * line up entry by entry. For example, {a=x, b=y} gives modification "x|y" and modification_ID
     * "a|b".
     */
    constructor(origin: AnalyticsEvent, itemName: String, itemId: String, itemCategory: String, excludedIngredients: Map<*, *>): super ("personalize_validation_product_click", "screen_name") {
        trackedScreenName = origin.screenName
        setParameters(mapOf("item_name" to itemName, "item_id" to itemId,
            "item_category" to itemCategory,
            "modification" to excludedIngredients.values.joinToString("|") { it.toString() },
            "modification_ID" to excludedIngredients.keys.joinToString("|") { it.toString() }))
    }

    /**
     * Purchase event. Every key is always sent: null strings become empty and null shipping or tax
     * becomes 0.0. Unlike the favorite restaurant event, empty fields are not filtered out.
     */
    constructor(
        origin: AnalyticsEvent,
        affiliation: String?,
        coupon: String?,
        currency: Currency,
        items: Array<Bundle>,
        value: Double,
        listPrice: Double,
        shipping: Double?,
        shippingTier: String?,
        tax: Double?,
        transactionId: String?,
        shippingMode: String,
        restaurantId: String?,
        restaurantName: String?,
        country: String?,
        region: String?,
        city: String?,
        postalCode: String?,
        isFavoriteRestaurant: Boolean,
        paymentMethod: String,
        paymentMethodDetail: String?
    ): super("purchase", "screen_name") {
        trackedScreenName = origin.screenName
        // payment_method appends the detail after "|" only when it is present: "card" with detail
        // "x" gives "card|x", and a null detail gives just "card".
        setParameters(mapOf(
            "affiliation" to affiliation.orEmpty(),
            "shipping" to (shipping ?: 0.0),
            "currency" to currency.currencyCode,
            "shipping_tier" to shippingTier.orEmpty(),
            "tax" to (tax ?: 0.0),
            "coupon" to coupon.orEmpty(),
            "transaction_id" to transactionId.orEmpty(),
            "value" to value,
            "items" to items,
            "shipping_mode" to shippingMode,
            "list_price" to listPrice,
            "restaurant_id" to restaurantId.orEmpty(),
            "restaurant_name" to restaurantName.orEmpty(),
            "payment_method" to paymentMethod + paymentMethodDetail?.let { "|$it" }.orEmpty(),
            "country" to country.orEmpty(),
            "region" to region.orEmpty(),
            "city" to city.orEmpty(),
            "cp" to postalCode.orEmpty(),
            "favorite_restaurant" to isFavoriteRestaurant
        ))
    }

    constructor(origin: AnalyticsEvent, productName: String, productId: String, categoryName: String, shippingMode: String): super("catalog_product_click", "screen_name") {
        trackedScreenName = origin.screenName
        setParameters(mapOf(
            "item_id" to productId,
            "item_name" to productName,
            "category_name" to categoryName,
            "shipping_mode" to shippingMode
        ))
    }

    /**
     * Property initializers run before each secondary constructor body, so this null is
     * overwritten by the assignment that every constructor makes.
     */
    private var trackedScreenName: String? = null
    /**
     * Returns the name stored at construction, so a later change to the origin's screen name is
     * not reflected here.
     */
    override val category get() = trackedScreenName
}
