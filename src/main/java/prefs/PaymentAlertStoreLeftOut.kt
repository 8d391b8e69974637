// Left out of the build (build/left-out.txt): the first commit's lines that PaymentAlertStore.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentAlertStore.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 3f08e2b2.
package prefs
import androidx.datastore.preferences.core.PreferencesKeys
class PaymentAlertStore(
) : DataStoreHolder {
    companion object {
        val IS_ALERT_ACTIVE_KEY = PreferencesKeys.booleanKey("is_alert_active_key")
    }
}
