// Left out of the build (build/left-out.txt): the first commit's lines that the built FalseOnErrorHandler.java no longer holds,
// moved here unchanged. Why: its import of AnalyticsTracker names the Firebase tracker (app.analytics), while the
// file means the tracking front, tracking.AnalyticsTracker; the import points there.
package app.offer.detail;
import app.analytics.AnalyticsTracker;
