/*
 * An Exception subclass that carries only a message and no cause.
 */
package io.oblerex.core.flow.error

class BadOrWrongStateException(message: String) : java.lang.Exception(message)
