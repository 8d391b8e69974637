package app.ui2

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import app.compat.DeviceCompat
import kotlinx.coroutines.CompletableDeferred

object AppUtils2 {
    @Composable
    fun themedContainer(content: @Composable () -> Unit) {
        // Content that reads the primary colors gets the outer theme's secondary colors;
        // typography and shapes pass through unchanged.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                primary = MaterialTheme.colors.secondary,
                onPrimary = MaterialTheme.colors.onSecondary,
            ),
            typography = MaterialTheme.typography,
            shapes = MaterialTheme.shapes,
            content = content,
        )
    }

    @JvmStatic
    fun isPermissionGranted(
        permission: String,
    ): Boolean {
        return ContextCompat.checkSelfPermission(DeviceCompat.requireAppContext(), permission) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks the user for [permission] and suspends until the answer; true when it is granted.
     * The request runs through AndroidX's RequestPermission contract, from a fragment with no
     * view that is added to [fragmentManager] only for the time of the request.
     */
    suspend fun requestPermission(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        permission: String,
    ): Boolean {
        if (isPermissionGranted(permission)) return true
        // Adding the fragment commits at once, and FragmentManager throws on commits after its
        // state is saved: wait until resumed first.
        if (fragmentManager.isStateSaved) {
            lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {}
        }
        val request = PermissionRequestFragment()
        request.arguments = bundleOf(PermissionRequestFragment.PERMISSION to permission)
        fragmentManager.beginTransaction().add(request, null).commitNow()
        return request.result.await()
    }

    class PermissionRequestFragment : Fragment() {
        val result = CompletableDeferred<Boolean>()

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            result.complete(granted)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher.launch(requireArguments().getString(PERMISSION))
        }

        companion object {
            const val PERMISSION = "permission"
        }
    }
}
