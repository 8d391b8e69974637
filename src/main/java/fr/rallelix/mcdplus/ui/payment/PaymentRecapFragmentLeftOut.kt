// Left out of the build (build/left-out.txt): the first commit's lines that PaymentRecapFragment.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentRecapFragment.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 96678058, 3ffbf918.
package fr.rallelix.mcdplus.ui.payment
import navigation.navigateTo
import observers.observeEvents
