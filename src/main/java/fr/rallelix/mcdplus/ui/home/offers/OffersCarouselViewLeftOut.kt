// Left out of the build (build/left-out.txt): the first commit's lines that the built OffersCarouselView.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OffersCarouselView.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 026b1ad5.
package fr.rallelix.mcdplus.ui.home.offers
import component.KoinAware
import core.ScopeHolder
import app.ui3.PermissionDialogs
class OffersCarouselView @JvmOverloads constructor(
) : BaseCarouselView<Offer>(context, attrs),
    KoinAware {
    override fun getKoin(): ScopeHolder = PermissionDialogs.getKoinInstance()
}
