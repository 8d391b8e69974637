/*
 * Which interface method runs decides how the five captures are read. k treats them as an
 * executor, a StateConstants, a String, a Function0 and a MutableLiveData, and queues an sdk task
 * built from them and the completer. then treats them as a fetch handler, an installation-id task,
 * a token task, a Date and a header map. In then, the id task must succeed before the token task
 * is checked. A response with status zero is written through the handler's cache, and only
 * afterwards does the returned task continue on the handler's executor c.
 */
package app.work.core;

import androidx.lifecycle.MutableLiveData;

import app.ui3.Tasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.tasks.Task;

// Holds five captured values. Used either as a future resolver that runs an operation on an executor,
// or as a continuation that fetches remote config once the installation id and auth token are ready.
public final class FetchContinuation implements r5.i_2, rn.c_2 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public FetchContinuation(Object executor, Object interactor, Object callback, Object savedInfo, Object params) {
      this.first = executor;
      this.second = interactor;
      this.third = callback;
      this.fourth = savedInfo;
      this.fifth = params;
   }

   @Override
   public Object k(r5.h_2 completer) {
      ((Executor)this.first).execute(new co.ixbenia.sdk.f_2((StateConstants)this.second, (String)this.third, (Function0)this.fourth, (MutableLiveData)this.fifth, completer));
      // Returns Unit at once; the queued task receives the completer and reports through it later.
      return Unit.INSTANCE;
   }

   @Override
   public Object then(Task task) {
      ps.i_2 handler = (ps.i_2)this.first;
      Task idTask = (Task)this.second;
      Task tokenTask = (Task)this.third;
      Date date = (Date)this.fourth;
      HashMap headers = (HashMap)this.fifth;
      // A failed id task ends here with a client exception that wraps its cause, and the token
      // task is never inspected.
      if (!idTask.isSuccessful()) {
         return Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
      } else {
         if (!tokenTask.isSuccessful()) {
            return Tasks.d(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
         } else {
            String installationId = (String)idTask.getResult();
            // Only field a of the token result is used, as the auth token string.
            String authToken = ((ur.a_2)tokenTask.getResult()).a;

            Task result;
            try {
               ps.h_2 response = handler.b(installationId, authToken, date, headers);
               // A nonzero status returns the response as a completed task without touching the
               // cache; only status zero stores the response's container.
               if (response.a != 0) {
                  result = Tasks.e(response);
               } else {
                  ps.e_2 cache = handler.e;
                  ps.g_2 container = response.b;
                  Executor cacheExecutor = cache.a;
                  // Both cache steps run on the cache's own executor, and the second starts only
                  // after the first succeeds.
                  Task stored = Tasks.c(cacheExecutor, new com.google.firebase.messaging.h_2(3, cache, container)).onSuccessTask(cacheExecutor, new b0.g_2(27, cache, container));
                  result = stored.onSuccessTask(handler.c, new m9.n_2(response, 11));
               }
            } catch (FirebaseRemoteConfigException e) {
               // A fetch exception thrown by handler.b becomes a failed task instead of escaping
               // the continuation.
               result = Tasks.d(e);
            }

            return result;
         }
      }
   }
}
