/*
 * Executor whose target is chosen by option. Options 0 and 1 run the runnable at once on the
 * calling thread. Any other value hands it to the executor of MainThreadExecutor's handler
 * factory.
 */
package app.measurement2

import app.threading.MainThreadExecutor
import java.util.concurrent.Executor

class ExecutorAdapter(private val option: Int) : Executor {
    override fun execute(runnable: Runnable) {
        when (option) {
            0 -> {
                runnable
                    .run()
            }


            1 -> runnable
                .run()

            else ->

                MainThreadExecutor
                    .getInstance()
                    .handlerFactory
                    .executor
                    .execute(
                        runnable
                    )
        }
    }
}
