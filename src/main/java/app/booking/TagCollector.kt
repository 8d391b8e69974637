/*
 * Sends each value this FlowCollector receives to one handler, chosen by the tag fixed at
 * construction: tags 0 to 12 each have a branch, and any other tag uses a fallback. Each branch
 * casts target and value to the types it expects, so a mismatched pairing fails with
 * ClassCastException when the value arrives. Branches 11 and 12 replace a state flow's value
 * through compare-and-set retry loops. The fallback turns an OverlayFab's snapshot state into
 * dialog models or progress updates. The collector keeps nothing between emissions and acts only
 * on the current value and the target's fields.
 */
package app.booking

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebView
import app.screencapture.DispatchLambda
import app.screencapture.DispatchLambda2
import app.catalog.navigation.ActionBundle
import app.bridge.zipline.CancelCallback
import app.checkout.OverlayFab
import app.compose.state.BaseScrollWatcher
import app.confirm.ConfirmCallback
import app.di4.Result2
import app.navigation2.AnimationBookingDetailsViewModel
import app.details.DetailsRefreshTask
import app.encoder.DayBusinessHourMapper
import app.encoder.EnrichContinuation
import app.encoder.HoursSelection
import app.engagement.DataStoreViewModel
import app.exposure.scroll.ScrollWatcherController
import app.analytics.tasks.FlagTask
import app.flags.FlagViewModel
import app.platform.Api34Helper
import app.register.CoroutineScopeHolder
import app.resources.ClockAdapter
import app.resources.DialogAction
import app.resources.FlowWrapper
import adapter.ItemListAdapter
import app.resources.SnapshotDialogModel
import app.resources.SpannedText
import app.resources.StringResource
import app.camera.info.ViewRunnable
import app.snapshot.CancelConfirmState
import app.snapshot.CompletedState
import app.ui.navigation.FailedState
import app.snapshot.IdleState
import app.snapshot.MinApiLevelFailure
import app.di4.NetworkFailure
import app.snapshot.NoScreenViewFailure
import app.snapshot.ProgressState
import app.snapshot.SendingState
import app.snapshot.SuccessState
import app.tasks.ResultHandlerTask
import app.text.segment.FlowCollectorHolder
import app.web.LoadUrlEvent
import app.events.WebViewEvent
import com.md.mcdonalds.gomcdo.R
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import fr.rallelix.mcdplus.domain.order.model.toParkingVehicle
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.ArrayList

/** Routes each collected value to the handler selected by [tag]. */
class TagCollector(val target: Any, val tag: Int) : FlowCollector<Any?> {

    /**
     * Fixes the tag at 12, so this collector only ever feeds the parking-vehicle branch of the
     * given view model.
     */
    constructor(scope: aj0.d0_2, target: DataStoreViewModel) : this(target, 12)

    /**
     * The tag never changes, so an instance takes the same branch on every emission; each tag is
     * matched exactly, so branch order does not matter.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // Tag 0: the object returned by aj0.h0_2.b() is wrapped with the value and passed
                // to the suspending handler stored on the target; s() is called on it only after
                // the handler returns and is skipped if the handler throws.
                val scope = aj0.h0_2.b()
                val v2 = value
                val manager = (target as com.google.common.reflect.h0_2)
                val handler = manager.c as suspend (AnimationBookingDetailsFactory) -> Unit
                val callback = AnimationBookingDetailsFactory(scope, v2)
                handler.invoke(callback)
                scope.s()
            }
            1 -> {
                val event = value as WebViewEvent
                // Only LoadUrlEvent is acted on; any other WebViewEvent is ignored. The URL is
                // loaded with an empty header map.
                if (event is LoadUrlEvent) {
                    val webView = target as WebView
                    webView.loadUrl(event.url, emptyMap())
                }
            }
            2 -> {
                val input = value as List<*>
                val fragment = target as LibsSupportFragment
                // Tag 2: each item is mapped through lib.d and null results are dropped before the
                // list reaches lib.a. For example, three items where the second maps to null give
                // a list of two; an empty input still calls lib.a with an empty list.
                val lib = fragment.l

                val result = ArrayList<Any?>()
                for (item in input) {
                    val copy = lib.d.invoke(item) as lu.a_2?
                    if (copy != null) {
                        result.add(copy)
                    }
                }

                lib.a(result, true)
            }
            3 -> {
                // Tag 3: only true launches the flag task; false is ignored.
                if (value as Boolean) {
                    val model = target as FlagViewModel
                    model.launch(FlagTask(model, null, 3))
                }
            }
            4 -> {
                val scrollWatcher = target as ScrollWatcherController
                // Tag 4: if attachedActivity is null or yields no activity, the scan is skipped.
                val activity = scrollWatcher.attachedActivity?.get() as Activity?
                if (activity != null) {
                    ScrollWatcherController.log.debug("preDrawFlow")
                    scrollWatcher.scanForScrollers(activity)
                }
            }
            5 -> {
                val v = target as CoroutineScopeHolder

                val data = v

                // Tag 5: the emitted value only acts as a trigger; on devices below API 34 nothing
                // happens, because Api34Helper is called only on UPSIDE_DOWN_CAKE or later.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Api34Helper.update(data.state(), (data.view as View))
                }
            }
            6 -> {
                // Tag 6 accepts any Number, so an Int 3 or a Double 0.5 reaches the receiver as
                // 3.0f or 0.5f.
                val value2 = (value as Number).toFloat()
                (target as FlowCollectorHolder).receiver.update(value2)
            }
            // Tag 7 ignores the value and just refreshes the watcher.
            7 -> {
                (target as BaseScrollWatcher).refresh()
            }
            9 -> {
                val holder = target as EnrichContinuation
                val result = value as HoursSelection
                // The selection is stored before loadHours runs, so the holder already has it when
                // that day's hours load with the general mapper.
                holder.selection = result
                val day = result.period.day
                holder.loadHours(day, DayBusinessHourMapper.GENERAL)
            }
            12 -> {
                val vehicles = target as DataStoreViewModel
                val flow = vehicles.parkingVehicles

                val response = value as Result2<*>

                // Tag 12: the loop re-reads the flow and recomputes the mapped list until
                // compareAndSet succeeds against the value it just read. If getOrThrow, the cast
                // or the mapping throws, the failure branch sets the list to empty. For example, a
                // response holding two vehicles yields two parking vehicles, and a failed response
                // yields an empty list.
                runCatching {
                    while (true) {
                        val current = flow.value
                        val result = (response.getOrThrow() as Iterable<CustomerVehicleView>).map { it.toParkingVehicle() }

                        if (flow.compareAndSet(current, result)) {
                            break
                        }
                    }
                }.onFailure {
                    // The vehicle list is cleared when the response can't be read.
                    while (true) {
                        val current = flow.value

                        if (flow.compareAndSet(current, emptyList())) {
                            break
                        }
                    }
                }
            }
            11 -> {
                val resultPair = value as ActionBundle
                val flow = (target as CatalogViewModel).actionState

                // Tag 11 stores the bundle whatever the current value is; the loop retries only
                // when another writer changes actionState between the read and the compareAndSet.
                while (true) {
                    val current = flow.value

                    if (flow.compareAndSet(current, resultPair)) {
                        break
                    }
                }
            }
            10 -> {
                val task = value as Result2<*>
                val owner = target as AnimationBookingDetailsViewModel
                // Tag 10 launches the result handler task and then the details refresh task for
                // every result, failed or not.
                owner.launch(ResultHandlerTask(task, owner, null, 24))
                owner.launch(DetailsRefreshTask(owner, null, 1))
            }
            8 -> {
                // Tag 8 forwards the JSON object unchanged to the target lambda.
                val json = value as JSONObject
                (target as DispatchLambda2).invoke(json)
            }
            else -> {
                val v = target as OverlayFab
                // Fallback for any other tag: the OverlayFab's current state picks the dialog or
                // progress update. IdleState and any state not listed below do nothing.
                val stateValue = (v.state).value

                if (stateValue !is IdleState) {
                    when (stateValue) {
                        is FailedState -> {
                            // A failed state shows a dialog only when both the dialog and its
                            // listener are present.
                            val actions = v.dialog
                            if (actions != null) {
                                val retryAction = actions.listener
                                val asyncAction = retryAction as DispatchLambda2?
                                if (asyncAction != null) {
                                    // The message depends on the failure reason:
                                    // NoScreenViewFailure, NetworkFailure and MinApiLevelFailure
                                    // each have their own text, and every other reason gets the
                                    // generic failure text.
                                    var genericMessageRes = if (stateValue.reason !is NoScreenViewFailure) {
                                        if (stateValue.reason is NetworkFailure) {
                                            R.string.solraren_snapshot_status_failed_network
                                        } else if (stateValue.reason is MinApiLevelFailure) {
                                            R.string.solraren_snapshot_status_failed_min_api_level
                                        } else {
                                            R.string.solraren_snapshot_status_failed
                                        }
                                    } else {
                                        R.string.solraren_snapshot_status_failed_no_screenview
                                    }

                                    // The failure dialog offers a single cancel action built from
                                    // the dialog holder.
                                    asyncAction.invoke(SnapshotDialogModel(StringResource(genericMessageRes),
                                        StringResource(R.string.solraren_snapshot_cancel_summary),
                                        ItemListAdapter(R.drawable.solraren_img_snapshot_failure),
                                        null,
                                        DialogAction(R.string.solraren_snapshot_status_cancel, DispatchLambda(actions, 13)),
                                        8))
                                }
                            }
                        }

                        is SuccessState -> {
                            val actions2 = v.dialog
                            if (actions2 != null) {
                                val getting = stateValue.screenName
                                val context = (actions2.activityHolder).reference.get()

                                // Without a live context the saved dialog has no screen-name
                                // summary, but it is still sent.
                                var snapshotNameResource: SpannedText? = null
                                if (context != null) {
                                    val fullScreenNameString =
                                        context.getString(R.string.solraren_snapshot_screenname_prefix, getting)
                                    val formattedScreenName = SpannableString(fullScreenNameString)
                                    // The bold range starts where the screen name begins at the
                                    // end of the formatted text. For a 12-character text ending in
                                    // a 4-character name, it covers indices 8 to 12.
                                    val srStartIndex = fullScreenNameString.length - getting.length
                                    // Only the screen name at the end of the text is shown in bold.
                                    formattedScreenName.setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        srStartIndex,
                                        fullScreenNameString.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    snapshotNameResource = SpannedText(formattedScreenName)
                                }

                                // The saved dialog carries no actions, only the status title, the
                                // optional screen name and the success image.
                                val send = actions2.listener
                                if (send != null) {
                                    val paramSend = send as DispatchLambda2
                                    paramSend.invoke(SnapshotDialogModel(StringResource(R.string.solraren_snapshot_status_saved),
                                        snapshotNameResource,
                                        ItemListAdapter(R.drawable.solraren_img_snapshot_success),
                                        null,
                                        null,
                                        24))
                                }

                                val snapshotImageController = actions2.popup
                                if (snapshotImageController != null) {
                                    val imageHolder = snapshotImageController as ClockAdapter

                                    val imageView = imageHolder.view
                                    if (imageView != null) {
                                        // After the saved dialog is sent, a runnable on the image
                                        // holder is posted 1500 ms later, and only if its view
                                        // exists.
                                        imageView.postDelayed(ViewRunnable(imageHolder, 5), 1500L)
                                    }
                                }
                            }
                        }

                        is SendingState -> {
                            val actions3 = v.dialog
                            if (actions3 != null) {
                                // The sending dialog uses FlowWrapper in the image slot and has no
                                // actions.
                                val snapshotSendingAction = actions3.listener as DispatchLambda2?
                                if (snapshotSendingAction != null) {
                                    snapshotSendingAction.invoke(SnapshotDialogModel(StringResource(R.string.solraren_snapshot_status_sending_title),
                                        StringResource(R.string.solraren_snapshot_status_sending_summary),
                                        FlowWrapper,
                                        null,
                                        null,
                                        24))
                                }
                            }
                        }

                        is CancelConfirmState -> {
                            // The confirmation needs both the cancel listener and the dialog; if
                            // either is missing, nothing is shown.
                            val onSnapshotCancelled = v.cancelListener
                            if (onSnapshotCancelled != null) {
                                val actions4 = v.dialog
                                if (actions4 != null) {
                                    // Both answers wrap the same cancel listener and differ only
                                    // in the number passed to CancelCallback. The yes answer also
                                    // goes through ConfirmCallback with the dialog holder, while
                                    // the no answer goes through DispatchLambda.
                                    val yesAction =
                                        CancelCallback(onSnapshotCancelled, 1)
                                    val noAction =
                                        CancelCallback(onSnapshotCancelled, 0)
                                    val snapshotCancelAction = actions4.listener as DispatchLambda2?
                                    if (snapshotCancelAction != null) {
                                        snapshotCancelAction.invoke(SnapshotDialogModel(StringResource(R.string.solraren_snapshot_cancel_title),
                                            StringResource(R.string.solraren_snapshot_cancel_summary),
                                            null,
                                            DialogAction(R.string.solraren_snapshot_cancel_yes,
                                                ConfirmCallback(1, actions4, yesAction)),
                                            DialogAction(R.string.solraren_snapshot_cancel_no,
                                                DispatchLambda(noAction, 14)),
                                            4))
                                    }
                                }
                            }
                        }

                        is ProgressState -> {
                            val progress = (stateValue).progress
                            // Progress updates pass true to showProgress, while completion forces
                            // 100 and passes false.
                            v.showProgress(progress, true)
                        }
                        is CompletedState -> {
                            v.showProgress(100, false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
