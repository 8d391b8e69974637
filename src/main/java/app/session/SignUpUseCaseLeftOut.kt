// Left out of the build (build/left-out.txt): the first commit's lines that the built SignUpUseCase.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SignUpUseCase.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 043ff011, ef0b8855,
// b62ef267.
package app.session
import app.pool.EmailPatterns
import app.restaurant.AddressInfo
class SignUpUseCase(
) {
    suspend fun submit(request: GuestAccountRequest): Result2 {
        if (email.isEmpty() || !EmailPatterns.email.matcher(email).matches()) {
        }
        stateHolder.guestAccountStore.update { current ->
            AddressInfo(
            )
        }
    }
}
