/*
 * A screen state that carries a Throwable and prints as FAILURE followed by the throwable's
 * message in parentheses.
 */
package app.work.core;

import app.ui2.AccountDeletionScreens;

public final class ErrorState extends AccountDeletionScreens {
   public final Throwable throwable;

   public ErrorState(Throwable throwable) {
      this.throwable = throwable;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FAILURE (");
      // A null message is appended as the text null, giving FAILURE (null).
      builder.append(this.throwable.getMessage());
      builder.append(')');
      return builder.toString();
   }
}
