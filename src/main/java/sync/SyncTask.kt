package sync

/** A synchronisation that DispatchSuspendLambda kind 4 runs. */
interface SyncTask {
    suspend fun sync()
}
