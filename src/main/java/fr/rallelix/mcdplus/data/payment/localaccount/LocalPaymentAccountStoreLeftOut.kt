// Left out of the build (build/left-out.txt): the first commit's lines that LocalPaymentAccountStore.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LocalPaymentAccountStore.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3f08e2b2.
package fr.rallelix.mcdplus.data.payment.localaccount
import androidx.datastore.preferences.core.PreferencesKeys
class LocalPaymentAccountStore(
) {
    companion object {
        val swileAccountKey = PreferencesKeys.stringKey("swile_account_key")
        val edenredAccountKey = PreferencesKeys.stringKey("edenred_account_key")
        val ancvIdentifierKey = PreferencesKeys.stringKey("ancv_identifier_key")
    }
}
