// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantComponents.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantComponents.kt edited
// so that it compiles (it is built now). The commits that changed the file give the proof for each: 19637812.
package app.restaurants.ui
import app.ui.spacing.DimenSpacer
