// Left out of the build (build/left-out.txt): the first commit's lines that the built FidelityApi.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FidelityApi.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 3381fd32, 2be9feaf.
package fr.rallelix.mcdplus.data.fidelity
import fr.rallelix.mcdplus.data.fidelity.model.EnrollBody
import fr.rallelix.mcdplus.data.fidelity.model.LoyaltyProgramNetwork
import fr.rallelix.mcdplus.data.fidelity.model.MembershipHistoryDto
import fr.rallelix.mcdplus.data.fidelity.model.MembershipNetwork
import fr.rallelix.mcdplus.data.fidelity.model.RewardNetwork
