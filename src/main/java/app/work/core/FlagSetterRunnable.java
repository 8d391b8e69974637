/*
 * A Runnable that sets the shared AtomicBoolean to true when it runs; both switch branches do the
 * same thing, whatever the mode.
 */
package app.work.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterRunnable implements Runnable {
   public final int mode;
   public final AtomicBoolean flag;

   public FlagSetterRunnable(AtomicBoolean flag, int mode) {
      this.mode = mode;
      this.flag = flag;
   }

   @Override
   public final void run() {
      switch(this.mode){
         case 0:
            this.flag.set(true);
            break;
         default:
            this.flag.set(true);
      }
   }
}
