// Left out of the build (build/left-out.txt): the first commit's lines that AssociatePhysicalCardFragment.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: the built StatefulComposeFragment
// takes no type argument and no recordExceptions parameter (its view model is the abstract member the fragment
// overrides); EmptyStateObject is a Java class with an INSTANCE field, not a Kotlin object, so it is matched by type.
package fr.rallelix.mcdplus.ui.account.physicalcard.association
internal class AssociatePhysicalCardFragment : StatefulComposeFragment<AssociatePhysicalCardViewModel>(recordExceptions = false) {
    override fun handleEvent(event: SerializableUiState) {
        when (event) {
            EmptyStateObject -> findNavController().popBackStack()
        }
    }
}
