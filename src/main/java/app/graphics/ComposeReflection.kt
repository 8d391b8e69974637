package app.graphics

import app.logging.TaggedLogger
import java.lang.reflect.Method
import w4.t_2

/**
 * Looks up internal Compose methods by reflection and detects the Compose version at runtime.
 * In Compose >= 1.10.0 the internal names carry a `$ui` suffix instead of `$ui_release`. */
internal object ComposeReflection {
    val logger = TaggedLogger("ComposeInternals")
    /**
     * This is evaluated once, on first access. Any lookup failure, not only a missing method,
     * selects the pre-1.10 suffix.
     */
    val isComposeAtLeast110 = runCatching { t_2::class.java.getDeclaredMethod("getLayoutNode\$ui") }.isSuccess

    /**
     * Initialisers run in declaration order, so logger and isComposeAtLeast110 must stay declared
     * above this block.
     */
    init {
        if (isComposeAtLeast110) {
            logger.debug("Using Compose >= 1.10.0")
        } else {
            logger.debug("Using Compose < 1.10.0")
        }
    }

    val internalNameSuffix = if (isComposeAtLeast110) "\$ui" else "\$ui_release"
    /** Finds a declared method by base name plus [internalNameSuffix]; logs and rethrows if it is missing. */
    fun findMethod(clazz: Class<*>, base: String, vararg params: Class<*>): Method =
        runCatching { clazz.getDeclaredMethod("$base$internalNameSuffix", *params) }
            .onFailure { logger.error("Method not found (ext = $internalNameSuffix): ${clazz.simpleName}.$base", it) }
            .getOrThrow()
}
