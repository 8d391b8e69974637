/*
 * Keeps a single RefreshableSource reference fixed at construction, with no methods.
 */
package app.validation;

import app.analytics2.RefreshableSource;

public final class NumericRuleHolder {
    public final RefreshableSource target;

    public NumericRuleHolder(RefreshableSource target) {
        this.target = target;
    }
}
