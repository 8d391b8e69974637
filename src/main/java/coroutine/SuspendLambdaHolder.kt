package coroutine

import kotlin.reflect.KClass

// Holds a suspend action, a suspend error transform and the type they apply to.
class SuspendLambdaHolder(
    val action: suspend (Any?) -> Any?,
    val transform: suspend (Exception, Any?) -> Any?,
    val type: KClass<*>,
)
