// Left out of the build (build/left-out.txt): the first commit's lines that ComplianceCheckmarksView.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// ComplianceCheckmarksView.kt edited so that it compiles. The commits that changed the
// file give the proof for each: c950da22.
package fr.rallelix.mcdplus.core.view
import designsystem.ThemedBox
