// Left out of the build (build/left-out.txt): the first commit's lines that the built GuestAccountRepository.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GuestAccountRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: a33f37ba,
// 2276ea42, e6cd55b0, 15e00707.
package app.guest2
internal class GuestAccountRepository(
    private val guestAccountStore: GuestAccountStore,
) : GuestAccountContract,
