/*
 * Wraps StorageCleaner.cleanStorage as a WipeHandler: wiping deletes the file named by the
 * holder's secondary value through its primary LogFileManager, then logs it. Equality and hash
 * come from a function reference rebuilt on each call.
 */
package app.storage

import app.callbacks4.WipeHandler
import app.lifecycle3.LogFileManager
import java.io.File
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class StorageWipeListener(val owner: StorageCleaner) : WipeHandler, FunctionAdapter {
    override fun cleanStorage() {
        (owner.holder.primary as LogFileManager).delete(File(owner.holder.secondary as String))
        StorageCleaner.logger.log("Wiped storage.")
    }

    // Equality follows the referenced StorageCleaner.cleanStorage function.
    override fun equals(other: Any?): Boolean {
        if (other is WipeHandler && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * The reference is bound to owner, so adapters compare equal only over equal StorageCleaner
     * instances.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(0, owner, StorageCleaner::class.java, "cleanStorage", "cleanStorage()V", 0)

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
