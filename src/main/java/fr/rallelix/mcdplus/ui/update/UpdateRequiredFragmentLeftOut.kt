// Left out of the build (build/left-out.txt): the first commit's lines that the built UpdateRequiredFragment.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: lines edited so that it compiles (the
// observeEvents and binding names the build holds), the store button's line (it also asks the model for the store,
// the OpenStore effect that nothing else sends) and the external link's line (binding.externalUrl: the screen's
// binding, DialogUpdateRequiredBinding, holds no such view). The commits that changed the file give the proof for
// each: 5e95ff0f, 15e00707, 3dfaced0.
package fr.rallelix.mcdplus.ui.update
import extensions.observeEvents
class UpdateRequiredFragment : ComposeBottomSheet() {
    private val binding: DialogUpdateRequiredBinding by FragmentViewBindingDelegate(DialogUpdateRequiredBinding::class.java, this)
    override val items: List<Any?> get() = listOf(model)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            openStore.setOnClickListener { analytics.cpOpenStoreClicked(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.externalUrlVisibility.collect {
                    binding.externalUrl.isVisible = it
                }
            }
        }
    }
}
