/*
 * Wraps a single RefreshableSource in a final public field, with no behaviour.
 */
package app.validation;

import app.analytics2.RefreshableSource;

public final class ErrorRuleHolder {
    public final RefreshableSource target;

    public ErrorRuleHolder(RefreshableSource target) {
        this.target = target;
    }
}
