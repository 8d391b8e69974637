/*
 * Supplies coroutine launchers backed by one of four qualified executors taken from a dependency
 * container, chosen by index. Each companion instance fixes an index, and create looks up the
 * Executor under that qualifier's key and wraps it.
 */
package app.task2

import app.camera.DependencyHub
import app.dispatch5.ComponentFactory
import app.dispatch5.ComponentKey
import coroutines.CoroutineLauncher
import java.util.concurrent.Executor

class ExecutorRegistrar(val index: Int) : ComponentFactory {

  /**
   * Index 0 maps to background, 1 to lightweight and 2 to blocking. Any other index, including 3
   * for UI, gets the UI-thread executor. The cast fails if the container returns something that is
   * not an Executor.
   */
  override fun create(container: DependencyHub): Any {
    return when (index) {
      0 -> {
        CoroutineLauncher.fromExecutor(
          container.get(
            ComponentKey(
              qualifiers.Background::class.java,
              Executor::class.java
            )
          ) as Executor
        )
      }

      1 -> {
        CoroutineLauncher.fromExecutor(
          container.get(
            ComponentKey(
              qualifiers.Lightweight::class.java,
              Executor::class.java
            )
          ) as Executor
        )
      }

      2 -> {
        CoroutineLauncher.fromExecutor(
          container.get(
            ComponentKey(
              qualifiers.Blocking::class.java,
              Executor::class.java
            )
          ) as Executor
        )
      }

      else -> {
        CoroutineLauncher.fromExecutor(
          container.get(
            ComponentKey(
              qualifiers.UiThread::class.java,
              Executor::class.java
            )
          ) as Executor
        )
      }
    }
  }

  companion object {
    @JvmField val BACKGROUND = ExecutorRegistrar(0)
    @JvmField val LITE = ExecutorRegistrar(1)
    @JvmField val BLOCKING = ExecutorRegistrar(2)
    @JvmField val UI = ExecutorRegistrar(3)
  }
}
