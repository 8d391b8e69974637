// Left out of the build (build/left-out.txt): the first commit's lines that the built
// GuestAccountCreationException.kt no longer holds (2 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of GuestAccountCreationException.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: f927b75a, 3dfaced0.
package fr.rallelix.mcdplus.domain.guest.account
import guest.DeliveryPartnerDto
data class GuestAccountCreationException(
    @JvmField val error : DeliveryPartnerDto
) : Exception()
