/*
 * Wraps one RefreshableSource, assigned at construction, in a final public field.
 */
package app.validation;

import app.analytics2.RefreshableSource;

public final class StringRuleHolder {
    public final RefreshableSource target;

    public StringRuleHolder(RefreshableSource target) {
        this.target = target;
    }
}
