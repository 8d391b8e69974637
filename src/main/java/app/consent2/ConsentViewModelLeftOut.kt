// Left out of the build (build/left-out.txt): the first commit's lines that ConsentViewModel.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ConsentViewModel.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c674976d.
package app.consent2
import app.analytics.AnalyticsTracker
import app.events.SelsaVelValidationError
