// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewConfigItemBinding.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ViewConfigItemBinding.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.uiconfig.databinding
class ViewConfigItemBinding private constructor(
) : ViewBinding {
    companion object {
        fun bind(view: View): ViewConfigItemBinding {
            val configChecked: ImageView =
                }
            val configItem: ConstraintLayout =
                }
            val configName: TextView =
                }
        }
    }
}
