// Left out of the build (build/left-out.txt): the first commit's lines that PlatformAdapter.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PlatformAdapter.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 53e54663,
// 3dfaced0.
package app.platform
import executors.SerialExecutor
import work.IndexedTask
class PlatformAdapter : TokenStore, FadeEvaluator, ErrorHandler, InstanceFactory, ConfigProvider, PropertyReader, BitmapProvider, DataSourceInitializer {
    override fun createHttpException(error: HttpError): Throwable = McDoHttpException(error.code, error.message)
}
