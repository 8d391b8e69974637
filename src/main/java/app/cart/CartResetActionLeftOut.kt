// Left out of the build (build/left-out.txt): the first commit's lines that the built CartResetAction.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CartResetAction.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 1202b8eb.
package app.cart
enum class CartResetAction {
    ResetCart {
        override fun run(cleaner: LogoutCleaner) {
            (cleaner.cartRepository as CartStore).run {
                preferencesStore.remove(AppPreferencesStore.cartKey)
            }
        }
    },
}
