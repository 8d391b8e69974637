// Left out of the build (build/left-out.txt): the first commit's line that the built ColdContentState.kt no longer
// holds (1 line), moved here unchanged, in the declaration it stood in. Why: its states stand in another package
// (app.legals.LoadingState, LoadedState), and a sealed class can be extended only in its own package: the built
// class is abstract.
package fr.rallelix.mcdplus.ui.account.legals.detail
sealed class ColdContentState {
}
