/*
 * Resumes HomeViewModel.refreshPointsAfterOrder by calling it again with this object, whose public
 * fields that function can read and update between calls.
 */
package app.home.actions

import fr.rallelix.mcdplus.ui.home.HomeViewModel
import coroutines.jvm.internal.ContinuationImpl

class HomeContinuation
    (val owner: HomeViewModel, impl: ContinuationImpl) : ContinuationImpl(impl) {
    public var result: Any? = null
    public var label: Int = 0
    public var tempState: Loaded? = null
    public var counter: Int = 0
    public var retries: Int = 0
    public var stateIndex: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then re-enters
        // refreshPointsAfterOrder with this same object.
        this.label = this.label or Int.MIN_VALUE;
        return HomeViewModel.refreshPointsAfterOrder(this.owner, this);
    }
}
