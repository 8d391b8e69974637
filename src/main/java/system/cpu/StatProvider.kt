package system.cpu

import kotlinx.coroutines.flow.Flow

/**
 * A source of one performance statistic: its name and the flow of its samples. Written from its one
 * implementer, [CpuStatProvider] ("cpu", a sample a second from the process's stat file), which
 * overrides these two members.
 */
interface StatProvider {
    fun getName(): String

    fun getStatFlow(): Flow<Any?>
}
