package contact

import kotlinx.coroutines.flow.MutableStateFlow
import profile.UserProvider

/**
 * The contact preferences screen: the phone number and the SMS opt-in it shows, filled from the
 * signed-in user (DispatchSuspendLambda kind 24).
 */
interface ContactPreferencesViewModel {
    val userProvider: UserProvider
    val phone: MutableStateFlow<String?>
    val smsEnabled: MutableStateFlow<Boolean>
}
