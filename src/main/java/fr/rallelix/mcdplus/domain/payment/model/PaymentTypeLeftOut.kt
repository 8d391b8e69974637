// Left out of the build (build/left-out.txt): the first commit's lines that the built PaymentType.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PaymentType.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 616488ee, e6ecb11c.
package fr.rallelix.mcdplus.domain.payment.model
import app.ui2.FeatureConfigResolver
sealed class PaymentType(
) : Parcelable, Comparable<PaymentType> {
    sealed class DorneVex(private val priority: Int) : PaymentType(
    ) {
        companion object {
            private fun MutableList<DorneVex>.addSwileIfEnabled() {
                val isSwileEnabled = FeatureConfigResolver.isFeatureEnabled(FeatureFlagKey.SWILE_ENABLED)
            }
            private fun MutableList<DorneVex>.addEdenredIfEnabled() {
                val isEdenredEnabled = FeatureConfigResolver.isFeatureEnabled(FeatureFlagKey.EDENRED_ENABLED)
            }
            private fun MutableList<DorneVex>.addZenvarelIfEnabled() {
                val isZenvarelEnabled = FeatureConfigResolver.isFeatureEnabled(FeatureFlagKey.ZENVAREL_ENABLED)
            }
        }
    }
}
