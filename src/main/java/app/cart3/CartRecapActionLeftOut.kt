// Left out of the build (build/left-out.txt): the first commit's lines that CartRecapAction.kt no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CartRecapAction.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 363dce48.
package app.cart3
class CartRecapAction(val fragment: CartRecapFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return fragment.findNavController().b.g() ?: fragment
            }
            1 -> {
                fragment.findNavController().j()
            }
            2 -> {
                val stack = navController.b
                while (true) {
                    try {
                        stack.f(R.id.catalogFragment)
                    } catch (e: Exception) {
                        val destination = stack.h()
                        if (destination == null || destination.b.b != R.id.catalogFragment) {
                        }
                    }
                }
            }
            else -> {
                cartViewModel.runEffect(CallbackRegistry(cartViewModel, null, 0))
            }
        }
    }
}
