// Left out of the build (build/left-out.txt): the first commit's lines that PaymentOptionRenderer.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentOptionRenderer.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 85772ade.
package app.payment.ui
import app.viewmodel.PaymentOptionValue
class PaymentOptionRenderer(
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val item = first as PaymentOptionValue
            }
            1 -> {
                val value = option.value as PaymentOptionValue
            }
        }
    }
}
