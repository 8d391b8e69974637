// Left out of the build (build/left-out.txt): the first commit's lines that OrdersHistoryErrorHandler.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrdersHistoryErrorHandler.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 74f27d5d, 3dfaced0.
package app.order.history;
import app.alert.ErrorAlertState;
import app.tracking.AnalyticsTracker;
