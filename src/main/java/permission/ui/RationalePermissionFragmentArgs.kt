/*
 * Carries the one required permission string for the rationale permission screen and rebuilds it
 * from a navigation Bundle. fromBundle never falls back to a default value; it throws
 * IllegalArgumentException instead.
 */
package permission.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public data class RationalePermissionFragmentArgs(
  public val permission: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RationalePermissionFragmentArgs {
      bundle.classLoader = RationalePermissionFragmentArgs::class.java.getClassLoader()
      val __permission : String?
      if (bundle.containsKey("permission")) {
        __permission = bundle.getString("permission")
        // A key that is present but holds null fails with its own message, separate from the
        // message for a missing key.
        if (__permission == null) {
          throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
      }
      return RationalePermissionFragmentArgs(__permission)
    }
  }
}
