package password

import app.bundle3.findPopInDayForDate
import app.expiry.ExpiryNotifier
import app.register.LazyServices
import app.security.PasswordExpiryStore
import app.security.ResetExpiryEdit
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationPopInDay
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation

// Adapters: the names the home's password-expiry check (app.compose.screens.SuspendAction.checkPasswordExpiration)
// reads its pieces by, for the classes that hold them under other names.

/** The check's use case: the home's ExpiryNotifier (the pop-in days' source and its dispatchers, the days left, the store). */
typealias PasswordExpirationUseCase = ExpiryNotifier

/** Where the days of the last check are kept: the "mcdo_security" preferences. */
typealias PopInDayPreferences = PasswordExpiryStore

/** The stored days' reset (-1) as the check builds it, with the compiled form's continuation. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ClearPopInDayBlock(store: PasswordExpiryStore, completion: Continuation<*>?) = ResetExpiryEdit(store)

/** The pop-in window that holds a number of days left (findPopInDayForDate); null when none does. */
object PopInDayResolver {
    @Suppress("UNCHECKED_CAST")
    fun resolve(popInDays: List<*>, days: Long?): PasswordExpirationPopInDay? =
        (popInDays as List<PasswordExpirationPopInDay>).findPopInDayForDate(days)
}

/** The dispatcher of background reads: LazyServices' IO dispatcher. */
fun LazyServices.background(): CoroutineDispatcher = getServiceB()
