// Left out of the build (build/left-out.txt): the first commit's lines that DalleBexViewModel.kt no longer holds (1 line),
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
