/*
 * Back-handling event whose onHandled runs the callback stored in the mutable action field.
 */
package app.navigation2;

import events.AnalyticsEvent;

import kotlin.jvm.functions.Function0;

import values.KeyedValue;

public final class ActionBackEffect extends AnalyticsEvent {
    /**
     * Must be assigned before onHandled runs, since it is invoked without a null check.
     */
    public Function0 action;

    public ActionBackEffect(KeyedValue keyedValue) {
        super(keyedValue);
    }

    @Override
    public final void onHandled() {
        this.action.invoke();
    }
}
