/*
 * Turns a scanned gesture into a resolved target. The touch point is matched against captured
 * targets, and the hit fills in the gesture's position, path descriptor and unresponsive flag. The
 * "simplified_snapshots" feature picks which target store and factory are used. So
 * capturedTargetsList or weakTargets must be set before onGestureScanned runs, or no target is
 * found. onCleared empties both stores.
 */
package app.gesture.capture

import android.app.Application
import android.view.View
import app.compat2.MultiTypeHelper
import app.compose.screens.MultiTaskHolder
import app.di7.ServiceLocator
import app.dispatch6.MultiHolder
import app.dispatch6.TaggedHolder
import app.gesture2.PribeRixViewModel
import app.gesture2.GestureResult
import app.gesture3.GestureTargetPayload
import app.gesture3.ViewHierarchyTarget
import app.lifecycle3.ViewUtils2
import app.scope.CoroutineScopeHolder
import app.targets.ProxyPayload
import app.targets.ProxyTarget
import app.targets.TargetFactory
import app.ui.WrappedDelegate
import app.ui3.isFeatureEnabled
import app.view.key.ViewKey
import java.lang.ref.WeakReference
import java.util.ArrayList

internal class GestureTargetViewModel(

    app: Application,
    viewUtils: ViewUtils2,
    private val sourceRepository: MultiTaskHolder,
    private val configProvider: TaggedHolder,
    private val heatmapHandler: WrappedDelegate?,
    private val simplifiedHeatmapHandler: MultiHolder?,
    private val targetFactory: TargetFactory,
    private val simplifiedTargetFactory: TargetFactory,
    private val targetSelector: MultiTypeHelper,

    ) : PribeRixViewModel(app, viewUtils) {

    var viewRef: WeakReference<View>? = null
    var weakTargets: CoroutineScopeHolder? = null
    var capturedTargetsList: ArrayList<GestureTarget>? = null

    override fun onCleared() {

        super.onCleared()
        // Clearing the holder and nulling the list means any later scan finds no target.
        weakTargets?.clear()
        capturedTargetsList = null
    }

    override fun onGestureScanned(gesture: GestureResult) {

        // Attached before resolving, so the gesture carries the view reference even when nothing
        // is hit.
        gesture.viewRef = viewRef
        // If the chosen store is null, target stays null and the gesture gets no position,
        // descriptor or unresponsive flag.
        val target = when {

            ServiceLocator.isFeatureEnabled("simplified_snapshots") ->
                capturedTargetsList?.let { targets ->

                    val request = ListCaptureRequest(targets, touchX, touchY)
                    simplifiedTargetFactory.create(request)
                }
            else -> weakTargets?.let { targets ->

                val request = CaptureRequest2(touchX, touchY, targets)
                targetFactory.create(request)
            }
        }

        target?.let { gestureTarget ->

            val view = gestureTarget.view

            // Position is resolved only for gesture type 6 with the heatmap feature on. The
            // simplified handler wins when snapshots are simplified and it exists; otherwise the
            // regular handler is used if present. With neither, position is left untouched.
            if (gesture.gesture == 6 && ServiceLocator.isFeatureEnabled("heatmap")) {

                val simplifiedHeatmap = simplifiedHeatmapHandler

                if (ServiceLocator.isFeatureEnabled("simplified_snapshots")
                    && simplifiedHeatmap != null
                ) {

                    gesture.position =
                        simplifiedHeatmap.resolveTapTarget(gestureTarget, touchX, touchY)
                } else {

                    val heatmap = heatmapHandler

                    if (heatmap != null) {

                        gesture.position =
                            heatmap.resolveTapTarget(gestureTarget, touchX, touchY)
                    }
                }
            }

            // A proxy payload keeps its own target, and a hierarchy payload pairs the view with
            // its node. Any other payload falls back to a key built from the view alone.
            gesture.pathDescriptor = when (val payload = gestureTarget.payload) {

                is ProxyPayload -> ProxyTarget(payload.target)
                is GestureTargetPayload -> ViewHierarchyTarget(view, payload.node)
                else -> ViewKey(view)
            }

            gesture.unresponsive = gestureTarget.isUnresponsive
        }
    }
}
