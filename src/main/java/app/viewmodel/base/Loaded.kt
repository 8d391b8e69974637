/*
 * Holds loaded screen info with a deletion-in-progress flag as a LoadState, built by BooleanLambda
 * opcode 0; equality and hash cover both fields.
 */
package app.viewmodel.base

class Loaded(val info: Any?, val deletionInProgress: Boolean) : LoadState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Loaded) return false

        if (info != other.info) return false
        if (deletionInProgress != other.deletionInProgress) return false

        return true
    }

    override fun hashCode(): Int {
        // Null info counts as 0, so Loaded(null, false) hashes to 1237, the JVM hash of false.
        var result = info?.hashCode() ?: 0
        result = 31 * result + deletionInProgress.hashCode()
        return result
    }

    override fun toString(): String {
        return "Loaded(info=" + info + ", isDeletionInProgress=" + deletionInProgress + ")"
    }

}
