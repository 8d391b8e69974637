// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewMyDeliveryAddressesBinding.kt no longer holds (6 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of ViewMyDeliveryAddressesBinding.kt dropped or edited so that it compiles:
// they name classes, kinds or library copies that the build does not hold under those names. The commits that
// changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewMyDeliveryAddressesBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(rootView: View): ViewMyDeliveryAddressesBinding {
      run missingId@{
        val chevron = j_2.f0(rootView, id) as ImageView? ?: return@missingId
        val icon = j_2.f0(rootView, id) as ImageView? ?: return@missingId
        val label = j_2.f0(rootView, id) as TextView? ?: return@missingId
        val value = j_2.f0(rootView, id) as TextView? ?: return@missingId
        val viewItemDivider = j_2.f0(rootView, id) as ViewItemDivider? ?: return@missingId
      }
    }
  }
}
