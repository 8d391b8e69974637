/*
 * Carries one RefreshableSource in a final public field and does nothing else.
 */
package app.validation;

import app.analytics2.RefreshableSource;

public final class LengthRuleHolder {
    public final RefreshableSource target;

    public LengthRuleHolder(RefreshableSource target) {
        this.target = target;
    }
}
