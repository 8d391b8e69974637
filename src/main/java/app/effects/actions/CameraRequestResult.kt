package app.effects.actions

import app.events3.SerializableUiState
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The answer to the web page's camera request (WebBridge.requestCamera): flag says whether the
 * camera may be used, and the web view passes it to window.webcam.onCameraRequested. Parcelled as
 * one int, the layout ParcelCreatorDispatch kind 16 reads.
 */
@Parcelize
data class CameraRequestResult(val flag: Boolean) : SerializableUiState(), Parcelable
