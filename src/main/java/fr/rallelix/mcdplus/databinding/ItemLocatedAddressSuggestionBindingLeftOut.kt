// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ItemLocatedAddressSuggestionBinding.kt no longer holds (5 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of ItemLocatedAddressSuggestionBinding.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
class ItemLocatedAddressSuggestionBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(view: View): ItemLocatedAddressSuggestionBinding {
      if (address != null) {
        if (enableLocationTextView != null) {
          if (icon != null) {
          }
        }
      }
    }
  }
}
