/*
 * FunctionAdapter whose delegate is always read from ActionInfo.delegate, so equality and hash
 * follow that shared value.
 */
package navigation2

import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateAdapter: FunctionAdapter {
	override val functionDelegate: Function<*> get() = ActionInfo.delegate
	
	override fun equals(other: Any?): Boolean = other is FunctionDelegateAdapter && ActionInfo.delegate == other.functionDelegate
	
	override fun hashCode(): Int = functionDelegate.hashCode()
}
