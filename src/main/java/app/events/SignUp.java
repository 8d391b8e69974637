/*
 * A field-free UserEvent whose instances all equal one another.
 */
package app.events;

public final class SignUp extends UserEvent {

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SignUp))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Login returns this same constant, but the instanceof check keeps the two types unequal.
        return 96619420;
    }

    @Override
    public String toString() {
        return "SignUp(method=email)";
    }

}
