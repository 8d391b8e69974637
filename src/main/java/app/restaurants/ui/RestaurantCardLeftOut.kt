// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantCard.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantCard.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 19637812.
package app.restaurants.ui
import app.ui.spacing.DimenSpacer
