// Left out of the build (build/left-out.txt): the first commit's lines that ProductPersonalizeFragment.kt no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ProductPersonalizeFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 5e95ff0f, 15e00707, 3ffbf918, b5f622f8, 06ea4d1a, 3dfaced0.
package fr.rallelix.mcdplus.ui.product.pesonalize
import com.google.common.util.concurrent.u_2
import extensions.observeEvents
import extensions.observeState
import transitions.FadeTransition
class ProductPersonalizeFragment :
    ComposeFragment(R.layout.fragment_product_ingredients) {
    private val args by navArgs<ProductPersonalizeArgs>()
    private val binding by FragmentViewBindingDelegate(FragmentProductIngredientsBinding::class.java, this)
    private val ingredientsViewModel by viewModel<IngredientViewModel>()
    override fun getItems(): List<Any?> =
        listOf(ingredientsViewModel)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enterTransition = FadeTransition()
        with(binding) {
            u_2.b(ingredientsToolbar, findNavController())
        }
    }
}
