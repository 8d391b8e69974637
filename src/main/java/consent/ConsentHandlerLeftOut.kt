// Left out of the build (build/left-out.txt): the first commit's lines that ConsentHandler.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ConsentHandler.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 60345975,
// 3dfaced0.
package consent
import analytics.AnalyticsTracker
class ConsentHandler(val owner: CheckoutRepository, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            else -> {
                Logger.instance.log("Consents: GOOGLE_ANALYTICS ${i[ConsentVendor.GOOGLE_ANALYTICS]}")
                Logger.instance.log("Consents: FIREBASE ${i[ConsentVendor.FIREBASE]}")
                Logger.instance.log("Consents: ADJUST ${i[ConsentVendor.ADJUST]}")
                Logger.instance.log("Consents: ADS_PROFILE ${i[ConsentVendor.ADS_PROFILE]}")
                Logger.instance.log("Consents: CONTENT_PERFORMANCE ${i[ConsentVendor.CONTENT_PERFORMANCE]}")
                Logger.instance.log("Consents: CONTENT_SQUARE ${i[ConsentVendor.CONTENT_SQUARE]}")
                Logger.instance.log("Consents: BRAZE ${i[ConsentVendor.BRAZE]}")
            }
        }
    }
}
