// Left out of the build (build/left-out.txt): the first commit's line that ManagePhysicalCardFragment.kt no longer
// holds (1 line), moved here unchanged, in the declaration it stood in. Why: the built StatefulComposeFragment takes
// no type argument and no recordExceptions parameter (its view model is the abstract member the fragment overrides).
package fr.rallelix.mcdplus.ui.account.physicalcard.management
internal class ManagePhysicalCardFragment : StatefulComposeFragment<PhysicalCardManagementViewModel>(recordExceptions = false) {
}
