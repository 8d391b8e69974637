/*
 * Gathers fixed defaults for the work scheduler: two executors from ActionInfo.createExecutor, one
 * created with false and one with true, a dispatcher, factory and clock objects, a logging level
 * and numeric limits. No field depends on the constructor argument.
 */
package app.work.core;

import android.util.Log;

import coroutines.t0_2;

import kd.ApiCaller;

import java.util.concurrent.ExecutorService;

public final class WorkManagerConfig {
   public final ExecutorService inputMergerFactory;
   public final hj0.e_2 dispatcher;
   public final ExecutorService backgroundExecutor;
   public final StateConstants timeSource;
   public final DefaultFactory mWorkerFactory;
   public final StateConstants mClock;
   public final ApiCaller mExecutor;
   public final int mMinimumLoggingLevel;
   public final int mMaxJobSchedulerId;
   public final int mMaxSchedulerLimit;
   public final int mMinJobSchedulerId;
   public final boolean mDefaultProcessSet;
   public final StateConstants runnableScheduler;

   public WorkManagerConfig(StateConstants constants) {
      this.inputMergerFactory = ActionInfo.createExecutor(false);
      this.dispatcher = t0_2.a;
      this.backgroundExecutor = ActionInfo.createExecutor(true);
      // timeSource and runnableScheduler each get a fresh StateConstants, while mClock shares
      // StateConstants.INSTANCE.
      this.timeSource = new StateConstants();
      this.mWorkerFactory = DefaultFactory.INSTANCE;
      this.mClock = StateConstants.INSTANCE;
      this.mExecutor = new ApiCaller(9);
      // One level above the WorkLogger default of Log.DEBUG.
      this.mMinimumLoggingLevel = Log.INFO;
      // Together with mMinJobSchedulerId, sets the id bounds to 8 and Integer.MAX_VALUE.
      this.mMaxJobSchedulerId = Integer.MAX_VALUE;
      this.mMaxSchedulerLimit = 20;
      this.mMinJobSchedulerId = 8;
      this.mDefaultProcessSet = true;
      this.runnableScheduler = new StateConstants();
   }
}
