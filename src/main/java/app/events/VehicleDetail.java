/*
 * A UserEvent holding one final boolean, guest, which alone decides equality, the hash and the
 * isGuest text.
 */
package app.events;

public final class VehicleDetail extends UserEvent {
    public final boolean guest;

    public VehicleDetail(boolean guest) {
        this.guest = guest;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VehicleDetail)) {
            return false;
        } else {
            VehicleDetail that = (VehicleDetail)o;
            return this.guest == that.guest;
        }
    }

    public int hashCode() {
        // Guest true hashes to 1231 and false to 1237, so equal events share a hash.
        return Boolean.hashCode(this.guest);
    }

    public String toString() {
        return "VehicleDetail(isGuest=" + this.guest + ")";
    }
}
