/*
 * Completion handler for one child of a group awaited together. Every node in the group shares one
 * ChildrenGroup counter and one continuation. The first failure resumes the continuation with the
 * error, and the last successful completion resumes it with every child's result in array order.
 */
package coroutines;

import kotlinx.coroutines.CancellableContinuation;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import util.heap.MarkerSymbol;

public final class AwaitAllNode extends ErrorReporter {
  public ObserveScope parentHandle;
  private volatile Object _disposer$volatile;

  public final CancellableContinuation continuation;

  public final ChildrenGroup joinState;
  public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AwaitAllNode.class, Object.class, "_disposer$volatile");

  public AwaitAllNode(ChildrenGroup childrenGroup, CancellableContinuation continuationHolder) {
    super();
    this.joinState = childrenGroup;
    this.continuation = continuationHolder;
  }

  @Override
  public final boolean isCancellable() {
    return false;
  }

  @Override
  public final void onCompletion(Throwable th) {
    if (th!=null) {
      CancellableContinuation continuation = this.continuation;
      PoiCompanion poiCompanion = new PoiCompanion(th, false);
      // tryResume yields a token only while the continuation is unresumed, so only the first
      // failure resumes it.
      MarkerSymbol token = continuation.tryResume(poiCompanion, null);
      if (token!=null) {
        continuation.completeResume(token);
        // After resuming with the error, disposeAll is called on the disposer stored in this node,
        // if one is set.
        AddVehicleViewModel disposers = (AddVehicleViewModel) DISPOSER_UPDATER.get(this);
        if (disposers!=null) {
          disposers.disposeAll();
          return;
        }
        return;
      }
      return;
    }
    AtomicIntegerFieldUpdater atomicIntegerFieldUpdater2 = ChildrenGroup.NOT_COMPLETED_COUNT_UPDATER;
    // The atomic decrement selects exactly one finishing node. With three children the count goes
    // 3, 2, 1, 0, and only the node that reaches 0 collects all three results.
    if (atomicIntegerFieldUpdater2.decrementAndGet(this.joinState)==0) {
      ComboData[] comboDataArr = this.joinState.children;
      ArrayList arrayList = new ArrayList(comboDataArr.length);
      for (ComboData comboData : comboDataArr) {
        arrayList.add(comboData.getCompleted());
      }
      this.continuation.resumeWith(arrayList);
    }
  }
}
