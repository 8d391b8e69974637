// Left out of the build (build/left-out.txt): the first commit's lines that ScreenLambda.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 39c5c69a,
// afac9146, 3dfaced0.
package app.phone
import animationbooking.BookingViewModel
import choice.ChoiceState
import decision.Decision
import events.UiEvent
