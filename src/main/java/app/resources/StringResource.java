/*
 * Value type wrapping an integer string resource id. Equality and hash code use only stringRes, so
 * two instances holding the same id are interchangeable in sets and maps. toString starts a
 * builder with the text "Res(stringRes=" and hands it, the id and ')' to
 * StringFormatter.appendAndClose.
 */
package app.resources;

import app.di.StringFormatter;

import events.EventSink;

/** Text given as a string resource id. */
public final class StringResource extends EventSink {

    public final int stringRes;

    public StringResource(int stringRes) {
        this.stringRes = stringRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null or other type fails this instanceof test, so equals returns false rather than
        // throwing.
        if (!(o instanceof StringResource)) {
            return false;
        }
        StringResource other = (StringResource) o;
        return stringRes == other.stringRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(stringRes);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Res(stringRes=");
        return StringFormatter.appendAndClose(')', stringRes, builder);
    }
}
