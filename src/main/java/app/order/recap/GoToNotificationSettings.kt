/*
 * Carries the notification settings intent as a navigation action.
 */
package app.order.recap

import android.content.Intent
import app.common.mvi.PersonalizeBase

data class GoToNotificationSettings(val intent: Intent) : PersonalizeBase()
