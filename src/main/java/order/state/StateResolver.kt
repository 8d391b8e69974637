package order.state

import cart.CartStorage

class StateResolver(
  private val storage: AncvErrorCode,
) {

  // Falls back to DISABLED when the stored name matches no entry
  fun resolveState(): ActionInfo {
    // Throws ClassCastException when storage is not a CartStorage.
    val stored = (storage as CartStorage).preferences.readActionName()
    return ActionInfo.entries.find { it.name == stored } ?: ActionInfo.DISABLED
  }
}
