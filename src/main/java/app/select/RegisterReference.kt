/*
 * Supplies the register step of a timeout clause as one shared three-argument function reference.
 * Invoking it reads the clause's time and, when positive, passes that time, a SwitchRunnable over
 * the select and clause, and the select's field a to DelayHelper, storing the result in c.
 */
package app.select

import coroutines.DelayHelper
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import core.SwitchRunnable

class RegisterReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<TimeoutClause, SelectInstance<*>, Any?, Unit> {
    override fun invoke(p1: TimeoutClause, p2: SelectInstance<*>, p3: Any?) {
        val time = p1.a
        // A non-positive timeout is selected right away during registration.
        if (time <= 0) (p2 as SelectImplementation<*>).e = Unit
        else {
            val action =
                SwitchRunnable(18, p2, p1)
            (p2 as SelectImplementation<*>).c = p2.a.let { DelayHelper.d(it).g0(time, action, it) }
        }
    }

    companion object {
        /**
         * Arity, owner, name and signature describe TimeoutClause.register for reflection and
         * reference equality.
         */
        @JvmField
        val INSTANCE = RegisterReference(
            3,
            TimeoutClause::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0,
        )
    }
}
