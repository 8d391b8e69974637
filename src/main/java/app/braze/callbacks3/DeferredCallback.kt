package app.braze.callbacks3

import com.braze.support.ReflectionUtils
import com.braze.triggers.managers.a
import kotlin.jvm.internal.Ref

class DeferredCallback : Function0<Any?> {
    // 0: resolved through ReflectionUtils, 1: resolved through the trigger managers
    val mode: Int
    val name: String
    val holder: Ref.ObjectRef<*>

    /**
     * Argument order alone picks the mode: name first gives 0, holder first gives 1.
     */
    constructor(name: String, holder: Ref.ObjectRef<*>) {
        mode = 0
        this.name = name
        this.holder = holder
    }

    constructor(holder: Ref.ObjectRef<*>, name: String) {
        mode = 1
        this.holder = holder
        this.name = name
    }

    /**
     * Only mode 0 goes through ReflectionUtils; any other mode value goes to a.
     */
    override fun invoke(): Any? {
        return when (mode) {
            0 -> ReflectionUtils.e(name, holder)
            else -> a.a(holder, name)
        }
    }
}
