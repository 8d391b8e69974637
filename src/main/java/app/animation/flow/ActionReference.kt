package app.animation.flow

import guestmode.GuestModeHolder
import kotlin.jvm.internal.FunctionReferenceImpl
import navhelpers.navigateTo
import com.md.mcdonalds.gomcdo.R

// Bound function references of several screens; [id] selects the referenced function.
public class ActionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public val id: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    /**
     * Each id casts the bound receiver to the type that branch expects. A receiver of another type
     * throws ClassCastException. Both ids return Unit; an id no screen creates throws.
     */
    public override fun invoke(): Any? {
        val target = this.receiver
        when (this.id) {
            18 -> {
                navigateTo(R.id.navigate_to_login, (target as GuestModeHolder).store)
            }
            19 -> {
                navigateTo(R.id.navigate_to_register, (target as GuestModeHolder).store)
            }
            else -> throw IllegalArgumentException("Unknown action reference id: " + this.id)
        }
        return Unit
    }
}
