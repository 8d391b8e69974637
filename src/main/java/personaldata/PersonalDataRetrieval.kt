@file:JvmName("PersonalDataRetrieval")

package personaldata

import androidx.lifecycle.viewModelScope
import app.designsystem.SnackbarMessage
import app.ui.personaldata.PersonalDataLoading
import app.ui.personaldata.PersonalDataRequested
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The request button's work, PersonalDataViewModel.askPersonalDataRetrieval (the screen's one call on the view
 * model, app.ui.lambda.SwitchingComposeLambda kind 19). Written: the first commit's view model holds no member for
 * it. The state goes to loading, then to requested when the backend took the request (the button is then done),
 * or back to the first state when it did not; a snackbar tells which. A request already on its way or made is not
 * asked again.
 */
@Suppress("UNCHECKED_CAST")
fun askPersonalDataRetrieval(viewModel: PersonalDataViewModel) {
    val state = viewModel.mutableState as MutableStateFlow<Any>
    if (state.value === PersonalDataLoading || state.value === PersonalDataRequested) return
    state.value = PersonalDataLoading
    viewModel.viewModelScope.launch {
        val made = viewModel.dataRepository.askPersonalDataRetrieval()
        state.value = if (made) PersonalDataRequested else Decision
        (viewModel.eventChannel as Channel<Any>).send(if (made) PersonalDataRetrievalSent else PersonalDataRetrievalNotSent)
    }
}

/** The request was taken (the success message that app.ui3.RetrievalScreens' snackbar shows). */
data object PersonalDataRetrievalSent : SnackbarMessage {
    override val text: Int get() = R.string.personal_data_retrieval_success
}

/** The backend did not take the request. */
data object PersonalDataRetrievalNotSent : SnackbarMessage {
    override val text: Int get() = R.string.personal_data_retrieval_error
}
