/*
 * A UserEvent holding one final boolean, birth, which alone drives equality, the hash and the text
 * form, where it prints as isBirth.
 */
package app.events;

public final class UpdateBirthOrPhone extends UserEvent {
    public final boolean birth;

    public UpdateBirthOrPhone(boolean birth) {
        this.birth = birth;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UpdateBirthOrPhone)) {
            return false;
        } else {
            UpdateBirthOrPhone that = (UpdateBirthOrPhone)o;
            return this.birth == that.birth;
        }
    }

    public int hashCode() {
        // True gives 1231 and false gives 1237.
        return Boolean.hashCode(this.birth);
    }

    public String toString() {
        return "UpdateBirthOrPhone(isBirth=" + this.birth + ")";
    }
}
