// Left out of the build (build/left-out.txt): the first commit's lines that PaymentMethodRepository.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of PaymentMethodRepository.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b62ef267.
package app.payment.repository
class PaymentMethodRepository(
) {
    private suspend fun getUserId(): String {
        return userApi.getUser()?.id ?: error("user not found")
    }
}
