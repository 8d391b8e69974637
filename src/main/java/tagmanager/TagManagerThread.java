/*
 * A named background thread that starts itself on construction and runs Runnable tasks one at a
 * time, in queue order, from a blocking queue. A task that throws causes its stack trace to be
 * logged and sets stopped. From then on, tasks are still taken from the queue but discarded. An
 * interrupt while waiting is only logged, and the loop carries on.
 */
package tagmanager;

import android.content.Context;

import km.TimeSource2;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.LinkedBlockingQueue;

public final class TagManagerThread extends Thread implements TagManagerListener
{
    public static TagManagerThread instance;
    public final Context appContext;
	public final TimeSource2 clock;
	public volatile FlowWrapper dispatcher;
	public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
	/**
	 * Volatile so the flag set by the catch below is seen on every later read.
	 */
	public volatile boolean stopped = false;
	/**
	 * Keeps the application context, not the one passed in; a null context leaves appContext null.
	 */
	public TagManagerThread(Context context)
	{
		super("GAThread");
		if (context != null)
		{
			appContext = context.getApplicationContext();
		} else
		{
			appContext = null;
		}
		clock = TimeSource2.INSTANCE;
		// Every field, including the queue, is assigned before start(), so run sees them
		// initialised.
		start();
	}
	@Override
    public final void run()
    {
		// After a failure the queue keeps being drained, but tasks are no longer run
		while (true) {
			try {
				try {
					while (true) {
						Runnable runnable = (Runnable) queue.take();
						if (!stopped)
						{
							runnable.run();
						}
					}
				}
				catch (InterruptedException e) {
					ActionBundle.warn(e.toString());
				}
			}
			catch (Exception e)
			{
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				PrintStream printStream = new PrintStream(stream);
				e.printStackTrace(printStream);
				printStream.flush();
				String s = new String(stream.toByteArray());
				ActionBundle.error("Error on Google TagManager Thread: ".concat(s));
				ActionBundle.error("Google TagManager is shutting down.");
				stopped = true;
			}
		}
    }
}
