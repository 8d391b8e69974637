// Left out of the build (build/left-out.txt): the first commit's lines that DonationItemContent.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of DonationItemContent.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ec139ce7.
package app.cart.donation
class DonationItemContent(
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
    ) {
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val isEnabled = donation !is NoDonation || state.isRoundEnabled
        } else {
        }
    }
}
