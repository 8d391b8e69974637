/*
 * Closes a set of registered drivers once, in insertion order, by releasing each from its owner
 * and closing what that release returns.
 */
package zipline;

import app.bridge.zipline.SqlDriver;

import java.util.LinkedHashSet;

public final class ClosableRegistry implements AutoCloseable {
  public final LinkedHashSet closables = new LinkedHashSet();
  public boolean closed;

  public ClosableRegistry() {
  }

  @Override
  public final void close() throws Exception {
    // The closed flag makes repeat calls no-ops; the set is copied and cleared before any driver
    // is closed.
    if (!closed) {
      closed = true;
      SqlDriver[] array = (SqlDriver[]) closables.toArray(new SqlDriver[0]);
      closables.clear();
      for (SqlDriver driver : array) {
        driver.owner.release(driver).close();
      }
    }
  }
}
