/*
 * Reads this process's CPU time from /proc once a second and emits the percentage of each interval
 * spent on the CPU, under the name "cpu". The first good read only sets a baseline.
 */
package system.cpu

import android.os.Process
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

class CpuStatProvider: StatProvider {

    private val filePath = STAT_FILE_PATH

    /**
     * CPU seconds at the last good read; stays negative until then, so no sample is emitted before
     * a baseline exists.
     */
    private var previousUsage: Float = -1f

    private var previousLoad: Float = -1f

    private val statLogger by lazy(SysStatSupplier.STAT_LOGGER_SUPPLIER)

    private val clockTicksPerSecond by lazy(SysStatSupplier.CLK_TCK_SUPPLIER)

    private val statFlow: Flow<Any?> = flow {
        while (true) {
            val load = runCatching {
                val elements = File(filePath).readText().split(" ")
                // utime + stime, converted from clock ticks to seconds
                val totalSpentTime = (elements[13].toLong() + elements[14].toLong()).toFloat() / clockTicksPerSecond
                var sample: Float? = null
                if (previousUsage >= 0f) {
                    // share of the one-second interval spent on the CPU
                    previousLoad = (totalSpentTime - previousUsage) * 100f
                    // Example: 12.5 s after 12.2 s gives 30.
                    sample = previousLoad
                }
                previousUsage = totalSpentTime
                sample
            }.getOrNull()
            // A failed read or parse gives null and emits nothing, but the loop still waits and
            // retries.
            if (load != null) {
                emit(load)
            }
            delay(1000L)
        }
    }

    override fun getName(): String {
        return "cpu"
    }

    override fun getStatFlow(): Flow<Any?> = statFlow

    companion object {

        val STAT_FILE_PATH = "/proc/${Process.myPid()}/stat"
    }
}
