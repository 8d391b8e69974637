// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ItemAddressSuggestionBinding.java no longer holds (2 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ItemAddressSuggestionBinding.java dropped or edited so that it compiles:
// they name classes, kinds or library copies that the build does not hold under those names. The commits that
// changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import binding.RootViewBinding;
public final class ItemAddressSuggestionBinding implements RootViewBinding {
}
