/*
 * Supplies the activity's ViewModelStore when kind is 0 and its default creation extras for any
 * other kind.
 */
package app.viewmodel2

import androidx.fragment.app.testing.EmptyFragmentActivity

class StoreOrExtrasLambda(
  val activity: EmptyFragmentActivity,
  val kind: Int,
) : () -> Any {
  override fun invoke(): Any = when (kind) {
    0 -> activity.viewModelStore
    else -> activity.defaultViewModelCreationExtras
  }
}
