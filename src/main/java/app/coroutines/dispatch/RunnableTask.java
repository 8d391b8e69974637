/*
 * Wraps a Runnable as a ScheduledTask so that it carries a time and a blocking flag. run() just
 * delegates to the wrapped block.
 */
package app.coroutines.dispatch;

import app.di.StringFormatter;

import coroutines.CoroutineLauncher;

public final class RunnableTask extends ScheduledTask {
    public final Runnable block;

    public RunnableTask(Runnable block, long j, boolean z) {
        super(j, z);
        this.block = block;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.block.run();
    }

    /**
     * Builds "Task[" plus the block's simple class name, '@', its address and the time. It then
     * hands the Blocking or Non-blocking label and ']' to StringFormatter.appendAndClose, which
     * produces the finished string.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        sb.append(this.block.getClass().getSimpleName());
        sb.append('@');
        sb.append(CoroutineLauncher.addressOf(this.block));
        sb.append(", ");
        sb.append(this.time);
        sb.append(", ");
        return StringFormatter.appendAndClose(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
