/*
 * Runs a screen whose content and start-up work come from its view model. Two activity-result
 * launchers are registered in onCreate, each with its own callback instance, and kept for later
 * use. Between onStart and onStop the activity may follow the user's rotation, and the window gets
 * full brightness when in landscape. onStop puts back the saved orientation and the default
 * brightness. Once the view exists, insets and the toolbar are set up by orientation and
 * view-model state is collected.
 */
package fr.rallelix.mcdplus.ui.account.mcbooster

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.g1_2
import app.register.ComposeFragment
import com.md.mcdonalds.gomcdo.R
import app.account.click.McBoosterLoadLambda as DispatchFunction
import app.ui3.applyInsets
import extensions.launchIn
import fr.rallelix.mcdplus.databinding.FragmentMcboosterBinding
import app.account.click.McBoosterClickListener
import app.account.click.McBoosterViewModel
import app.account.click.ResultCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.StateObserver
import app.dialog2.setupSharedElementTransition
import app.ui.FragmentViewBindingDelegate

/**
 * Fragment managing the McBooster screen
 */
class McBoosterFragment : ComposeFragment(R.layout.fragment_mcbooster) {

    /**
     * @see ComposeFragment.getItems
     */
    override val items: List<Any>
        get() = listOf(viewModel)

    /**
     * Binding related to this fragment
     */
    val binding by FragmentViewBindingDelegate(FragmentMcboosterBinding::class.java, this)

    /**
     * ViewModel related to this fragment
     */
    internal val viewModel: McBoosterViewModel by viewModel()

    lateinit var takePictureLauncher: ActivityResultLauncher<*>

    lateinit var pickImageLauncher: ActivityResultLauncher<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSharedElementTransition(false)

        // Registration sits in onCreate because the activity-result API needs it done before the
        // fragment is started; both callbacks are one class, told apart by the index 0 or 1.
        takePictureLauncher = registerForActivityResult(g1_2(6), ResultCallback(this, 0))

        pickImageLauncher = registerForActivityResult(g1_2(1), ResultCallback(this, 1))
    }

    /**
     * Orientation requested by the activity before this screen was started, restored on stop
     */
    private var originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun onStart() {
        super.onStart()

        // Let the user rotate the screen; full brightness while in landscape
        val activity = requireActivity()
        // This is read again on every start, so onStop restores whatever the activity asked for
        // before this screen took over.
        originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.window.attributes.screenBrightness = 1f
        } else {
            // -1 is the window's no-override value, which leaves the user's own brightness in
            // place.
            activity.window.attributes.screenBrightness = -1f
        }

        // This runs on every start, not only the first, so the work repeats each time the screen
        // comes back to the foreground.
        viewModel.runInViewModelScope(DispatchFunction(viewModel, null, 4))
    }

    override fun onStop() {
        super.onStop()

        val activity = requireActivity()
        activity.requestedOrientation = originalOrientation
        activity.window.attributes.screenBrightness = -1f
    }

    /**
     * @see ComposeFragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.mcBoosterCard.root.applyInsets(16, true)
        } else {
            // The safe calls let this branch cope with a layout that has no toolbar.
            binding.toolbar?.applyInsets(29, false)

            binding.toolbar?.setNavigationOnClickListener(McBoosterClickListener(this, 0))
        }

        launchIn(viewModel, StateObserver(this, 4))
    }
}
