package featureflags

import app.ui2.TypeToken
import fr.rallelix.mcdplus.featureflag.dto.PasswordExpirationPopInDayDto

/**
 * Values (not on/off flags) that remote config gives the app: each has its remote config key and
 * the type of its value (IntFlag: a whole number read as Long).
 */
sealed class AppUpdateType(val key: String, val type: TypeToken) {
    /** Days between two notification permission reminders on the home screen. */
    data object HomeNotificationPermissionPeriodicity :
        AppUpdateType("home_notification_permission_periodicity", IntFlag.INSTANCE)

    /** The windows of days left before the password expires in which the home tells it (the key is inferred). */
    data object PasswordExpirationPopInDays :
        AppUpdateType("password_expiration_pop_in_days", JsonListType(PasswordExpirationPopInDayDto::class))
}
