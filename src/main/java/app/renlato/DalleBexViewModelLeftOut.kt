// Left out of the build (build/left-out.txt): the first commit's lines that DalleBexViewModel.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: its import of AnalyticsTracker names the Firebase
// tracker (app.analytics), while the file means the tracking front; the import points at tracking.AnalyticsTracker.
package app.renlato
import app.analytics.AnalyticsTracker
class DalleBexViewModel(
) : ErrorHandlingViewModel<UiState>(
}
class DalleBexViewModel(
) : ErrorHandlingViewModel<UiState>(
    handle = handle,
}
}

// The lines below were edited in DalleBexViewModel.kt so that it compiles: the progress flag that followed the cart's
// state (dalleBexStateHolder.cartSource(), CartState.InitialState and the view model's progress exist nowhere, and
// nothing reads a progress flag of this view model); the selected state's loading flag, which
// DalleBexSelectedState names isSelectionInProgress; the loading error's code, which DalleBexLoadingError names
// message.
class DalleBexViewModel(
) {
    init {
        launch {
            try {
                viewModelScope.launch {
                    dalleBexStateHolder.cartSource().collectLatest { state ->
                        progress = state !is CartState.InitialState
                    }
                }
            }
        }
    }
    override suspend fun onError(exception: Exception, state: UiState): Boolean {
        emit(
            DalleBexLoadingError(
                code = exception.localizedMessage.orEmpty()
            )
        )
    }
    fun confirmSelection() {
        launch {
            mutate(
                DalleBexSelectedState(
                    loading = true
                )
            )
        }
    }
}
