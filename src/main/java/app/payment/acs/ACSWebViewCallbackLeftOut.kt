// Left out of the build (build/left-out.txt): the first commit's lines that the built ACSWebViewCallback.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ACSWebViewCallback.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 8bb88316,
// 9eea00af.
package app.payment.acs
class ACSWebViewCallback(
) : Function1<UiState, Unit> {
    override fun invoke(state: UiState) {
        when (state) {
            is LoadWebContent -> {
                with(fragment.view as WebView) {
                    addJavascriptInterface(
                        PaResBridge { paymentResult ->
                            if (fragment.cancelNotified.getAndSet(true).not()) {
                                fragment.paymentViewModel.resultSink.sink.emit(
                                )
                            }
                        },
                    )
                }
            }
        }
    }
}
