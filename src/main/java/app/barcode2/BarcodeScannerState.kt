/*
 * Holds the camera objects for one scan session: a preview view, a lifecycle-bound controller and
 * a single-thread executor on which frames are analysed. bindPreview sets the analyzer, binds the
 * controller to the owner and attaches it to the view. A detected barcode goes through
 * BarcodeScannerAction, which clears the analyzer and then calls onBarcodeDetected.
 */
package app.barcode2

import android.content.Context
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch6.MultiHolder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import scanner.ScannerHandle

data class BarcodeScannerState(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val barcodeScanner: ScannerHandle,
    val onBarcodeDetected: (String) -> Unit,
) {

    val previewView: PreviewView = PreviewView(context)
    val cameraController: LifecycleCameraController = LifecycleCameraController(context)
    /**
     * One thread keeps analyzer calls sequential, and it is shut down when the owner is destroyed.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The action is built while this state is still being initialised, and it only reads
     * cameraController and onBarcodeDetected, which are already set by then.
     */
    val barcodeAnalyzer = MultiHolder(
        holderCount = 10,
        barcodeScanner = barcodeScanner,
        action = BarcodeScannerAction(state = this)::onBarcodeDetected
    )

    fun bindPreview() {
        cameraController.setImageAnalysisAnalyzer(executor, barcodeAnalyzer)
        cameraController.bindToLifecycle(lifecycleOwner)
        previewView.controller = cameraController
        // A new observer is added on every call, so bindPreview is meant to run once per state.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                executor.shutdown()
            }
        })
    }
}
