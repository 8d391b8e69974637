/*
 * Decides when to show a notification-permission reminder from a stored date and a remotely
 * configured periodicity, and switches tracking features on or off. daysSinceStored reads the date
 * once from the data store, and both isNeverSet and shouldShowPermissionNotification build on its
 * result.
 */
package app.model

import app.braze3.BrazeConsent
import app.domain.NotificationPermissionReminderDataStore
import app.domain.TrackingService
import logging.Logger
import app.ui2.FeatureConfigResolver
import featureflags.AppUpdateType
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first

class PermissionReminderPolicy(
    private val stateHolder: TrackingService,
    private val dataStoreProvider: NotificationPermissionReminderDataStore,
    private val notifier: ItemSummary

) {

    suspend fun updateActiveState(isActive: Boolean) {
        // Every feature must be a BrazeConsent, or the cast throws ClassCastException.
        stateHolder.features.forEach { feature ->
            (feature as BrazeConsent).enabled = isActive
        }

        if (isActive) {
            notifier.summary.checkDelivery()
        }
    }


    private suspend fun daysSinceStored(): Long {
        val lastPermissionDate = dataStoreProvider.lastPermissionDate.first()
        // -1 marks that no date is stored; otherwise the absolute day gap is used, so a date 10
        // days ahead or behind gives 10.
        val last = when(lastPermissionDate) {
            null -> -1L
            else -> Math.abs(ChronoUnit.DAYS.between(lastPermissionDate, LocalDate.now()))
        }

        return last
    }

    // A refusal of the notification permission stores its date (NotificationPermissionCheck).
    suspend fun saveLastDisplayedDate(date: LocalDate) {
        dataStoreProvider.saveLastDisplayedDate(date)
    }

    suspend fun isNeverSet(): Boolean = daysSinceStored() == -1L

    suspend fun shouldShowPermissionNotification(): Boolean {
        Logger.d("shouldDisplayPermissionNotification start")


        val daysSinceStored = daysSinceStored()

        // A missing config value becomes 0, which makes any stored date count as due.
        val permissionPeriodicity = FeatureConfigResolver.resolveConfigValue(AppUpdateType.HomeNotificationPermissionPeriodicity) as Long? ?: 0L

        return daysSinceStored == -1L || daysSinceStored >= permissionPeriodicity
    }
}
