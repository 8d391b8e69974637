// Left out of the build (build/left-out.txt): the first commit's lines that OrderSubmitter.kt no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderSubmitter.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: df42d132,
// 740a24fe, 3dfaced0.
package app.payment.options
import pods.state.PodViewModel
import preorder.cache.PreOrderHolder
class OrderSubmitter(
) {
  private suspend fun sat(order: Order): Outcome {
    if (!order.isSAT()) {
    }
  }
  internal suspend fun finalize(order: Order): Outcome {
    pre.preferences.remove(AppPreferencesStore.preOrderKey)
    holder.preferences.remove(AppPreferencesStore.selectedPodKey)
  }
  private suspend fun notifyRestaurant(order: Order): Outcome {
    if (order.isClickAndReadyParking()) {
    }
  }
}
