// Left out of the build (build/left-out.txt): the first commit's lines that the built AnimationSlotViewModel.kt no longer holds,
// moved here unchanged. Why: its import of AnalyticsTracker names the Firebase tracker (app.analytics), while the
// file means the tracking front, tracking.AnalyticsTracker; the import points there.
package ui.animation
import app.analytics.AnalyticsTracker
