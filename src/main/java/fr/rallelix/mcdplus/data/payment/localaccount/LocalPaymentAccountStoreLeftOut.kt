// Left out of the build (build/left-out.txt): the first commit's lines that LocalPaymentAccountStore.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LocalPaymentAccountStore.kt edited so that it compiles (it is in now). The commits that changed the file give the
// proof for each: 3f08e2b2; keyStore typed support.ReadStateStore (a serial descriptor elsewhere; the first commit's
// app.di.DefinitionFactory2 kinds 2 and 11 pass the LazyServices).
package fr.rallelix.mcdplus.data.payment.localaccount
import androidx.datastore.preferences.core.PreferencesKeys
import support.ReadStateStore
class LocalPaymentAccountStore(
    private val keyStore: ReadStateStore,
) {
    companion object {
        val swileAccountKey = PreferencesKeys.stringKey("swile_account_key")
        val edenredAccountKey = PreferencesKeys.stringKey("edenred_account_key")
        val ancvIdentifierKey = PreferencesKeys.stringKey("ancv_identifier_key")
    }
}
