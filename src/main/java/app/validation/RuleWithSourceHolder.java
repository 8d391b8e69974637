/*
 * Holds a RefreshableSource together with a LazyServices in final public fields set once by the
 * constructor; it has no methods.
 */
package app.validation;

import app.analytics2.RefreshableSource;
import app.register.LazyServices;

public final class RuleWithSourceHolder {
    public final RefreshableSource target;
    public final LazyServices source;

    public RuleWithSourceHolder(RefreshableSource target, LazyServices source) {
        this.target = target;
        this.source = source;
    }
}
