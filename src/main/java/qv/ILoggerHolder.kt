package qv

import timber.log.Timber

/**
 * The Timber trees of the app: [tree] is the one the Application plants, [trees] those it planted.
 */
interface ILoggerHolder {
    val trees: MutableList<Timber.Tree>
    val tree: Timber.Tree
}
