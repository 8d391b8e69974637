/*
 * Holds one RefreshableSource, set once by the constructor; it has no methods.
 */
package app.validation;

import app.analytics2.RefreshableSource;

public final class FormatRuleHolder {
    public final RefreshableSource target;

    public FormatRuleHolder(RefreshableSource target) {
        this.target = target;
    }
}
