/*
 * Bundles many small Compose content callbacks into one class: an instance holds an integer kind
 * and a no-argument callback, and invoke picks a branch by kind. Most branches treat the first
 * argument as the Composer and the second as an Int of change flags. They then draw a top bar,
 * button, dialog or rich-text notice that receives the stored callback. Kind 1 instead takes a UI
 * state and a second callback and returns a composable lambda chosen by the state's type, or a
 * default spec. Nothing is kept between calls beyond the two constructor values.
 */
package app.state.viewmodel

import com.md.mcdonalds.gomcdo.R
import common.ActionButtons
import components.SecondaryTopBars
import components.ShareButtons
import components.VehicleButtons
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import dialogs.SatDialogs
import errorui.ErrorStateContent
import app.events3.SerializableUiState
import app.richtext.LinkWithResource
import richtext.RichText
import topbar.PrimaryTopBars
import app.vehicle.ErrorState
import app.vehicle.VehicleComposables
import app.vehicle.VehicleDetailComposables
import vehicledetail.VehicleDetails

import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui3.StringResources
/**
 * The kind must match what the caller passes, since each branch casts both arguments to fixed
 * types; a mismatch fails with ClassCastException rather than falling through to another branch.
 */
class ComposeLambda(val kind: Int, val block: Function0<Unit>) : Function2<Any?, Any?, Any?> {

    // The leading int is accepted but not stored.
    constructor(ignored: Int, kind: Int, block: Function0<Unit>) : this(kind, block)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, composer: Any?): Any? {
        return when (kind) {
            0 -> {
                val c = state as Composer
                // The flags value is only cast, which still throws if it is not an Int; the flags
                // handed on are computed fresh on the next line instead.
                composer as Int
                val changedFlags = ComposeUtils.updateChangedFlags(1)
                ShareButtons.share(block, c, changedFlags)
                Unit
            }

            1 -> {
                // Here the first argument is the screen state and the second a callback passed
                // through to whichever content gets built.
                val i = state as SerializableUiState
                val cont = composer as Function0<Unit>
                when (i) {
                    is VehicleDetailComposables -> {
                        // The vehicle details content receives both the stored block and the
                        // incoming callback, while the error branch below passes the state itself
                        // where the block would go.
                        val callback = VehicleDetails(block, cont, 3)
                        // Each branch passes its own fixed key with the tracking flag set to true,
                        // so the two possible contents are built as separate lambda instances.
                        composableLambdaInstance(1350766545, true, callback)
                    }
                    is ErrorState -> {
                        val callback = ErrorStateContent(i, cont, 4)
                        composableLambdaInstance(-1941515398, true, callback)
                    }
                    else -> {
                        // Any other state type gets the shared default spec, and both callbacks go
                        // unused.
                        VehicleComposables.defaultSpec
                    }
                }
            }

            2 -> {
                val c = state as Composer
                val i = composer as Int
                // Skip the content when nothing changed and the composer allows skipping.
                val changed = (i and 3) != 2
                val impl = c as Composer
                if (impl.shouldExecute(changed, i and 1)) {
                    SecondaryTopBars.showSecondaryTopBar(R.string.your_vehicle, block, impl, 0)
                } else {
                    // Jumps past what the previous pass emitted for this group, so the earlier
                    // content stays in place unchanged.
                    impl.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val c = state as Composer
                val i = composer as Int
                val changed = (i and 3) != 2
                val impl = c as Composer
                if (impl.shouldExecute(changed, i and 1)) {
                    SecondaryTopBars.showSecondaryTopBar(R.string.account_my_vehicles, block, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val c = state as Composer
                composer as Int
                val changedFlags = ComposeUtils.updateChangedFlags(1)
                VehicleButtons.AddVehicleButton(block, c, changedFlags)
                Unit
            }

            5 -> {
                val c = state as Composer
                val i = composer as Int
                val changed = (i and 3) != 2
                val impl = c as Composer
                if (impl.shouldExecute(changed, i and 1)) {
                    // Builds a one-element link list that ties the allergies text resource to the
                    // stored callback, and passes null for both following arguments.
                    RichText.cakeNotice(
                        listOf(LinkWithResource(R.string.cake_notice_allergies, block)),
                        null,
                        null,
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val c = state as Composer
                val i = composer as Int
                val changed = (i and 3) != 2
                val impl = c as Composer
                if (impl.shouldExecute(changed, i and 1)) {
                    // The title is resolved through the composer before the call. The last
                    // argument is 54 when a title is passed and 55 in the title-less branches 7, 9
                    // and 11.
                    PrimaryTopBars.showPrimaryTopBar(
                        StringResources.string(impl, R.string.account_my_information), 0.0f, 0, block, 0L, null, impl, 0, 54
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val c = state as Composer
                val i = composer as Int
                val changed = (i and 3) != 2
                val impl = c as Composer
                if (impl.shouldExecute(changed, i and 1)) {
                    // Kinds 7, 9 and 11 make this exact call with no title, so they differ only in
                    // which callback the instance holds.
                    PrimaryTopBars.showPrimaryTopBar(null, 0.0f, 0, block, 0L, null, impl, 0, 55)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val c = state as Composer
                composer as Int
                val changedFlags = ComposeUtils.updateChangedFlags(1)
                ActionButtons.ActionButton(block, c, changedFlags)
                Unit
            }

            9 -> {
                val c = state as Composer
                val i = composer as Int
                val changed = (i and 3) != 2
                val impl = c as Composer
                if (impl.shouldExecute(changed, i and 1)) {
                    PrimaryTopBars.showPrimaryTopBar(null, 0.0f, 0, block, 0L, null, impl, 0, 55)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val c = state as Composer
                composer as Int
                val changedFlags = ComposeUtils.updateChangedFlags(1)
                SatDialogs.SatNotAvailableDialog(block, c, changedFlags)
                Unit
            }

            11 -> {
                val c = state as Composer
                val i = composer as Int
                val changed = (i and 3) != 2
                val impl = c as Composer
                if (impl.shouldExecute(changed, i and 1)) {
                    PrimaryTopBars.showPrimaryTopBar(null, 0.0f, 0, block, 0L, null, impl, 0, 55)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val c = state as Composer
                val i = composer as Int
                val changed = (i and 3) != 2
                val impl = c as Composer
                if (impl.shouldExecute(changed, i and 1)) {
                    PrimaryTopBars.showPrimaryTopBar(
                        StringResources.string(impl, R.string.ancv_payment_title), 0.0f, 0, block, 0L, null, impl, 0, 54
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val c = state as Composer
                val i = composer as Int
                val changed = (i and 3) != 2
                val impl = c as Composer
                if (impl.shouldExecute(changed, i and 1)) {
                    // Reached by every kind above 12 and by negative kinds, showing the order
                    // title bar.
                    PrimaryTopBars.showPrimaryTopBar(
                        StringResources.string(impl, R.string.your_order), 0.0f, 0, block, 0L, null, impl, 0, 54
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
