/*
 * Holds a replaceable process-wide error callback, which starts as the no-op IgnoreErrorCallback
 * instance.
 */
package app.session3

object DefaultErrorHandlerHolder {
    @JvmField
     var defaultHandler: (String, Throwable?) -> Unit = IgnoreErrorCallback.NO_OP_INSTANCE
}
