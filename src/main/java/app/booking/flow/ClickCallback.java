/*
 * Turns a dialog's confirm click into a one-argument result. invoke reads a value out of the
 * captured source, choosing how by kind, passes it to onResult and returns Unit. DialogLambda
 * builds and remembers instances with kind 0 or 1 for its registration prompts.
 */
package app.booking.flow;

import domain.loyalty.rewards.OpenRewardRetrieval;

import model.CatalogItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import registration.UserAlreadyExistsError;
import registration.UserPendingError;

import reward.OrderedRewardId;

public final class ClickCallback implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final CatalogItem source;

    @Override
    public Object invoke() {
        // kind decides how source is cast, and a source of another type fails with
        // ClassCastException. Kinds 0 and 1 pass the plain email string; any other kind passes the
        // reward id wrapped in an OrderedRewardId.
        switch (kind) {
            case 0:
                String email = ((UserPendingError) source).getEmail();
                onResult.invoke(email);
                return Unit.INSTANCE;
            case 1:
                String email2 = ((UserAlreadyExistsError) source).getEmail();
                onResult.invoke(email2);
                return Unit.INSTANCE;
            default:
                String id = ((OpenRewardRetrieval) source).orderedExclusivityReward.id;
                OrderedRewardId orderedRewardId = new OrderedRewardId(id);
                onResult.invoke(orderedRewardId);
                return Unit.INSTANCE;
        }
    }

    public ClickCallback(Function1 onResult, CatalogItem source, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.source = source;
    }
}
