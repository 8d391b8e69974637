package app.resources

import android.content.Context

/**
 * Written from its callers: the app's string and resource access over the application context.
 * `RestaurantViewModel` (app.order.state) takes one from Koin and only holds it, so it has no members yet.
 */
class ResourceProvider(val context: Context)
