package app.viewmodel.base

/**
 * LoadingViewModel's events (its one sender, finishLoading: the work is done, the screen may close). Written: no class
 * of this name exists in the project (missing-names.tsv, grep); only the member the callers use.
 */
sealed class Decision {
    data object Finish : Decision()
}
