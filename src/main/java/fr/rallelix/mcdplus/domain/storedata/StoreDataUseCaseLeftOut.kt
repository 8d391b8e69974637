// Left out of the build (build/left-out.txt): the first commit's lines that StoreDataUseCase.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of StoreDataUseCase.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 60345975.
package fr.rallelix.mcdplus.domain.storedata
class StoreDataUseCase(
) : DefaultLifecycleObserver {
    fun clearAllStores() {
        Logger.info("clear all acme store")
    }
    override fun onDestroy(owner: LifecycleOwner) {
        Logger.info("onDestroy")
        runCatching {
        }.onFailure { throwable ->
            Logger.error(throwable)
        }
    }
    override fun onPause(owner: LifecycleOwner) {
        Logger.info("onPause")
        runCatching {
            if (ConsentChecker.isGranted(key = ConsentKey.Store)) {
                Logger.info("save data")
            } else {
            }
        }.onFailure { throwable ->
            Logger.error(throwable)
        }
    }
    override fun onStart(owner: LifecycleOwner) {
        Logger.info("onStart")
        runCatching {
        }.onFailure { throwable ->
            Logger.error(throwable)
        }
    }
}
