package notificationpreferences

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.ConsentUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.permission.datastore.BannerData
import app.permission.datastore.OrderRepository
import app.analytics2.RestaurantSelector
import user.AuthenticatedUser
import user.ConsentChannel

@HiltViewModel
class NotificationPreferencesViewModel
    @Inject
    constructor(
        handle: SavedStateHandle,
        val repository: RestaurantSelector,
        val settingsRepository: ConsentUpdater,
        val permissionChecker: OrderRepository,
        val analyticsTracker: AnalyticsTracker,
    ) : ViewModel() {
        // one-shot channel for permission requests.
        private val permissionRequests = Channel<RequestPermissionEvent>()

        /** Permission requests for the UI, each delivered once. */
        val permissionRequestsFlow = permissionRequests.consumeAsFlow()

        /** Set once a permission request has been sent to the UI. */
        private val isMarketingEnabled = MutableStateFlow(false)

        /** True while an update is in progress. */
        private val isEmailEnabled = MutableStateFlow(false)

        /** Latest account snapshot. `null` until first emission. */
        private val userState = MutableStateFlow<AuthenticatedUser?>(null)

        /** Runtime permission status. `null` until first read. */
        val permissionState = MutableStateFlow<BannerData?>(null)

        /**
         * Screen state built from the user, the permission status and the two flags above.
         * A sent permission request wins; without both user and permission status the screen is loading.
         */
        val uiState =
            combine(userState, permissionState, isEmailEnabled, isMarketingEnabled) { user, permission, emailProjection, marketingProjection ->
                when {
                    // Once a request has been sent, this branch wins over user data until
                    // refreshPermissionState sets the flag back to false.
                    marketingProjection -> MissingPermission
                    // A null user or a null status falls through to Loading.
                    user != null && permission != null ->
                        Loaded(
                            notificationPermissionStatus = permission,
                            isMarketingNotificationsActivated = user.isChannelEnabled(ConsentChannel.MARKETING_NOTIFICATIONS),
                            isEmailCommunicationsActivated = user.isChannelEnabled(ConsentChannel.EMAIL),
                            isSmsCommunicationsActivated = user.isChannelEnabled(ConsentChannel.SMS),
                            isUpdateInProgress = emailProjection,
                        )
                    else -> Loading
                }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, Loading)

        init {
            // Ask for the permission when the screen was opened for it and the user has not decided yet.
            if (handle.get<Boolean>("requestPermission") == true && permissionChecker.getPermissionStatus() == BannerData.UNDETERMINED) {
                // The send suspends until the UI collects, so it runs in a coroutine. The status
                // check above runs synchronously.
                viewModelScope.launch { requestNotificationPermission() }
            }
            viewModelScope.launch {
                // The as? cast turns any other CartState, such as GuestUserWithAccount, into null,
                // which shows Loading.
                repository.observeAuthenticatedUser().collect { user -> userState.value = user as? AuthenticatedUser }
            }
            // The status is read once here. A later change, for example after the system dialog,
            // appears only when this is called again.
            refreshPermissionState()
        }

        /** Sends a permission request to the UI and marks it as sent. */
        suspend fun requestNotificationPermission() {
            // With the default Channel capacity, the send waits for a collector. The flag below is
            // set only after delivery. consumeAsFlow allows a single collector.
            permissionRequests.send(RequestPermissionEvent)
            isMarketingEnabled.update { true }
        }

        /** Re-reads the runtime permission status. */
        fun refreshPermissionState() {
            permissionState.update { permissionChecker.getPermissionStatus() }
            isMarketingEnabled.update { false }
        }
    }
