/*
 * A UserEvent carrying one final boolean, firstName. Its value alone decides equality and hash,
 * and it appears in the text as isFirstName.
 */
package app.events;

public final class UpdateInformation extends UserEvent {
    public final boolean firstName;

    public UpdateInformation(boolean firstName) {
        this.firstName = firstName;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UpdateInformation)) {
            return false;
        } else {
            UpdateInformation that = (UpdateInformation)o;
            return this.firstName == that.firstName;
        }
    }

    public int hashCode() {
        // Boolean.hashCode maps true to 1231 and false to 1237.
        return Boolean.hashCode(this.firstName);
    }

    public String toString() {
        return "UpdateInformation(isFirstName=" + this.firstName + ")";
    }
}
