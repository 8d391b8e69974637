// Left out of the build (build/left-out.txt): the first commit's lines that the built WebBridge.kt no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of WebBridge.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: b926933d.
package app.webbridge
import app.compose.wrappers.DispatchingFunctionReference
import app.catalog.detail.UiActionDispatcher
class WebBridge(
    val onCameraRequest: DispatchingFunctionReference,
    val onAccessToken: UiActionDispatcher,
    val onWlBaseUrlRequest: DispatchingFunctionReference,
    val onShareFile: CallbackDispatcher,
    val onClose: DispatchingFunctionReference,
    val onLogEvent: CallbackDispatcher,
) {
}
