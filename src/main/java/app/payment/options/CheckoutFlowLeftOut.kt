// Left out of the build (build/left-out.txt): the first commit's lines that CheckoutFlow.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of CheckoutFlow.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 875b3b40.
package app.payment.options
import payment.source.PaymentContext
