// Left out of the build (build/left-out.txt): the first commit's lines that ProxyHolder.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ProxyHolder.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 25713d93.
package app.bridge
import insets.InsetsListener
import insets.InsetsSnapshot
class ProxyHolder : ResultCallback, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ResponseCallback,
    ValueSupplier, ConfigProvider, Rewinder, DrawTransformer, MeasureTransform, BreadcrumbHandlerSource, EventLogger,
    ByteReader, TaskContinuation, ListenerNotifier, CancelListener, LocalFetcherFactory, InsetsListener, CustomEvaluator {
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot? {
    }
}
