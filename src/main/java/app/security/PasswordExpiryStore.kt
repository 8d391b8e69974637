package app.security

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.expiry.ReceiptRepository
import logging.Logger

class PasswordExpiryStore(
    private val context: Context
) : ReceiptRepository {

    private val Context.dataStore by preferencesDataStore(name = "mcdo_security")

    val daysKey = longPreferencesKey("nb_days_expire_password")

    /** The preferences, as the home's password check reads and resets them (SuspendAction, as PopInDayPreferences). */
    val preferencesStore: DataStore<Preferences> get() = context.dataStore

    /**
     * Cập nhật số ngày hết hạn mật khẩu
     */
    override suspend fun setExpiryDays(days: Long) {
        try {
            // Runs this edit once against the current preferences and stores the result.
            context.dataStore.edit(SetExpiryEdit(this, days))
        } catch (t: Throwable) {
            Logger.e(t)
        }
    }
}
