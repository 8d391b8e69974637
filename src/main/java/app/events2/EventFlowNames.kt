package app.events2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/** rememberFlowInScope under the name the name change's screen imports from here (app.account.validation.UserInfoContent). */
@Composable
fun <T> rememberEventFlow(flow: Flow<T>): SharedFlow<T> = rememberFlowInScope(flow)
