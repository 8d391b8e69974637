/*
 * Immutable value made of a direction, a character offset and a selectable id. Two instances are
 * equal only when all three fields match, and the hash is built from the same three fields.
 */
package ui.selection2;

import app.fetch2.PaymentUtilsKt;
import ui.brush.Direction;

public final class AnchorInfo {
    public final Direction direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(Direction direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AnchorInfo)) {
            return false;
        }
        // The direction is compared by identity, so two distinct but equivalent Direction objects
        // count as different.
        if(this.direction != ((AnchorInfo)other).direction) {
            return false;
        }
        if(this.offset != ((AnchorInfo)other).offset) {
            return false;
        }
        return this.selectableId == ((AnchorInfo)other).selectableId;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // The direction hash times 31 is combined with the offset through combineHash, and the
        // result is added to the id's hash; equal fields therefore give equal hashes.
        return Long.hashCode(this.selectableId) + PaymentUtilsKt.combineHash(this.offset, this.direction.hashCode() * 0x1F, 0x1F);
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
