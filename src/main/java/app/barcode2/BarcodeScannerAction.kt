/*
 * Bridges camera setup and the caller. It hands out the state's preview view and, once a barcode
 * is detected, stops frame analysis before reporting it.
 */
package app.barcode2

import android.content.Context
import androidx.camera.view.PreviewView

class BarcodeScannerAction(
    val state: BarcodeScannerState,
) {

    /**
     * Returns the same PreviewView instance on every call: the one created with the state.
     */
    fun providePreviewView(context: Context): PreviewView {
        return state.previewView
    }

    fun onBarcodeDetected(barcode: String) {
        // Stop analysing frames before reporting the barcode
        state.cameraController.clearImageAnalysisAnalyzer()
        state.onBarcodeDetected.invoke(barcode)
    }
}
