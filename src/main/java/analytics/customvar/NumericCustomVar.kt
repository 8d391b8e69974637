/*
 * Builds a keyed numeric variable whose value is clamped into 0..4294967295 (2^32 − 1), logging
 * whenever the input has to be changed.
 */
package analytics.customvar

class NumericCustomVar(key: String, value: Long) : CustomVarBase(key) {
    val value: Long

    init {
        // For example, -5 is stored as 0, 5000000000 as 4294967295, and 42 stays 42.
        this.value = when {
            value < 0L -> {
                logger.info("Dynamic Variable value is negative. Dynamic Variable is sent but the value is set to 0")
                0L
            }
            value > 4294967295L -> {
                logger.info(
                    "Dynamic Variable value is too big: the current input has a size of " + value
                        + " while the limit is 4294967295. Dynamic Variable is sent but the value truncated"
                )
                4294967295L
            }
            else -> value
        }
    }
}
