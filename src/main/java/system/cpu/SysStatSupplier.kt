/*
 * Lazy initializers for CpuStatProvider: the clock-tick rate from sysconf, and a tagged logger.
 */
package system.cpu

import android.system.Os
import android.system.OsConstants
import app.logging.TaggedLogger

object SysStatSupplier {
    val CLK_TCK_SUPPLIER: () -> Long = { Os.sysconf(OsConstants._SC_CLK_TCK) }
    val STAT_LOGGER_SUPPLIER: () -> TaggedLogger = { TaggedLogger("PerformanceDataProviderStat") }
}
