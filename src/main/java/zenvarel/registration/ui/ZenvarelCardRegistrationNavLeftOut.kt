// Left out of the build (build/left-out.txt): the first commit's lines that ZenvarelCardRegistrationNav.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ZenvarelCardRegistrationNav.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 9c8e527f, 3dfaced0.
package zenvarel.registration.ui
import cardinjection.InjectionStatusContinuation
fun registrationRoute(
  onUnavailableZenvarelCard: (Int) -> Unit,
  onInsufficientBalance: (cardType: Int, balance: Long, minAmount: Long) -> Unit,
) {
}
private fun registrationEvents(
  onUnavailableZenvarelCard: (Int) -> Unit,
  onInsufficientBalance: (cardType: Int, balance: Long, minAmount: Long) -> Unit,
) {
}
