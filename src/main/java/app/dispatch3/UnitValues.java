/*
 * One shared ContextHolder wrapping Kotlin's Unit; RegistryFactory uses it as the key for its Unit
 * entry.
 */
package app.dispatch3;

import kotlin.Unit;

public abstract class UnitValues {
    public static final ContextHolder UNIT_VALUE = new ContextHolder(Unit.INSTANCE, 0);
}
