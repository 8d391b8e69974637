package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.compose.wrappers.AnimationBookingDetailsLayout
import kotlinx.coroutines.flow.Flow

/**
 * My information's update form as the name change calls it (app.account.validation.UserInfoContent: the state, its
 * events, the fields, back, update and updated): the shared form layout that the e-mail and phone changes use
 * (app.ui2.UserInformationScreen); the name's one field does not scroll.
 */
@Composable
fun formFieldWithStatus(
    state: AnimationBookingDetailsLayout,
    events: Flow<*>,
    content: @Composable ColumnScope.() -> Unit,
    onBack: () -> Unit,
    onUpdate: () -> Unit,
    userInformationUpdated: () -> Unit,
) = app.ui2.UserInformationScreen(state, events, false, content, onBack, onUpdate, userInformationUpdated)
