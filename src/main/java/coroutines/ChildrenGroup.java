/*
 * Shared state for awaiting a fixed set of children: the array and an atomic count of unfinished
 * children. The count starts at the array's length, so an empty array starts at 0.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ChildrenGroup {
  public final ComboData[] children;
  private volatile int notCompletedCount$volatile;
  public static final AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ChildrenGroup.class, "notCompletedCount$volatile");

  public ChildrenGroup(ComboData[] comboDataArr) {
    this.children = comboDataArr;
    this.notCompletedCount$volatile = comboDataArr.length;
  }
}
