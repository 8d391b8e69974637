/*
 * Each instance holds an n1.e_2 built with 0 and an AtomicReference that starts out holding null,
 * while all instances share one static w_2 entry assembled only from Object class tokens.
 */
package app.constraints;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.fetch2.j_2;
import app.fetch2.w_2;

public final class ComponentState {
    public final n1.e_2 lock = new n1.e_2(0);
    public final AtomicReference cachedValue = new AtomicReference<>();
    // Placeholder entry built only from Object types
    public static final w_2 defaultConfig = new w_2(Object.class, Object.class, Object.class,
            Collections.singletonList(new j_2(Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
            new be.d_2(0), null)), null);
}
