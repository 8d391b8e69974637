// Left out of the build (build/left-out.txt): the first commit's lines that IsLoyaltyUserEvent.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of IsLoyaltyUserEvent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 7e7a3d23.
package app.screen2;
import app.sets.MapCapacity;
public final class IsLoyaltyUserEvent extends AbstractEvent {
    public IsLoyaltyUserEvent(boolean loyaltyUser) {
        super(MapCapacity.mapOf(new Pair("is_loyalty_user", Boolean.valueOf(loyaltyUser))), 0);
    }
}
