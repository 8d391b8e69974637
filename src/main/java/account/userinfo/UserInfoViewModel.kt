package account.userinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.userinfo.BirthDateItem
import app.account.userinfo.EmailItem
import app.account.userinfo.FirstnameItem
import app.account.userinfo.LastnameItem
import app.account.userinfo.PasswordItem
import app.account.userinfo.PhoneNumberItem
import app.account.userinfo.UserInfoGroup
import app.analytics2.RefreshMode
import app.analytics2.RestaurantSelector
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import user.AuthenticatedUser

/**
 * The "my information" screen's view model (UserInfoScreen takes it from Koin). Written from its callers: no
 * class held it. [state] is the screen's sections (UserInfoSectionList's list): the login data (e-mail address,
 * password) and the personal data (first name, last name, birth date, phone number) of the signed-in customer, as
 * the items of app.account.userinfo name them and UserInfoSectionTitle titles them. The screen's clicks become
 * [events], which handleUserInfoEvent turns into navigation, the account FAQ or a reload.
 */
class UserInfoViewModel(private val customer: RestaurantSelector) : ViewModel() {

    /** What the screen's events ask for (inferred: one event a click of the screen, and a failed load). */
    sealed class Event {
        /** A row was tapped: [item] of the customer whose login is [login]. */
        data class OpenItem(val item: UserInfoItem, val login: String) : Event()
        object DeleteAccount : Event()
        object OpenAccountFaq : Event()
        object LoadingFailed : Event()
    }

    private val sections = MutableStateFlow<List<UserInfoGroup>>(emptyList())
    val state: StateFlow<List<UserInfoGroup>> = sections.asStateFlow()

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    private var login: String? = null

    /** Loads the signed-in customer afresh (the screen is where the data is checked) and shows its sections. */
    fun loadUserInfo() {
        viewModelScope.launch {
            val user = try {
                customer.fetch(RefreshMode.REFRESH_ALL)
            } catch (e: Exception) {
                eventChannel.send(Event.LoadingFailed)
                return@launch
            }
            login = user.email
            sections.value = sectionsOf(user)
        }
    }

    fun onSectionItemClick(item: UserInfoItem) {
        val login = login ?: return
        viewModelScope.launch { eventChannel.send(Event.OpenItem(item, login)) }
    }

    fun onDeleteAccountClick() {
        viewModelScope.launch { eventChannel.send(Event.DeleteAccount) }
    }

    fun onOpenAccountFaqClick() {
        viewModelScope.launch { eventChannel.send(Event.OpenAccountFaq) }
    }

    private fun sectionsOf(user: AuthenticatedUser) = listOf(
        UserInfoGroup(UserInformationSection.CONNECTION, listOf(EmailItem(user.email), PasswordItem())),
        UserInfoGroup(
            UserInformationSection.PERSONAL,
            listOf(
                FirstnameItem(user.firstName),
                LastnameItem(user.lastName),
                BirthDateItem(user.birthDate),
                PhoneNumberItem(user.mobilePhone),
            ),
        ),
    )
}
