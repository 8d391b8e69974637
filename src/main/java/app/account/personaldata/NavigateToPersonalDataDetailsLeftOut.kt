// Left out of the build (build/left-out.txt): the first commit's lines that NavigateToPersonalDataDetails.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// NavigateToPersonalDataDetails.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: afac9146.
package app.account.personaldata
import app.events.UiEvent
