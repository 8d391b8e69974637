// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantFragment.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantFragment.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 0c70ea7f, bbba7b44.
package fr.rallelix.mcdplus.ui.restaurants.detail
import n7.NavArgsLazy
import app.events3.UiEvent
