/*
 * join hands one p_2 listener to both tasks on sharedScheduler, sharing a new TaskHolder and an
 * unset AtomicBoolean with it, and returns the task of a TaskSource built from the holder's value,
 * so that task's completion is left to the listener.
 */
package app.tasks3;

import app.measurement2.ExecutorAdapter;
import app.tasks.Task;
import app.tasks.Task2;
import app.tasks.TaskHolder;
import app.tasks.TaskSource;

import com.google.firebase.messaging.p_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskJoiner {
    public static final ExecutorAdapter sharedScheduler = new ExecutorAdapter(0);

    public static Task2 join(Task task1, Task task2) {
        TaskHolder holder = new TaskHolder();
        TaskSource source = new TaskSource(holder.value);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        p_2 listener = new p_2(source, atomicBoolean, holder, 19);
        ExecutorAdapter executor = sharedScheduler;
        task1.addCallbacks(executor, listener);
        task2.addCallbacks(executor, listener);
        return source.task;
    }
}
