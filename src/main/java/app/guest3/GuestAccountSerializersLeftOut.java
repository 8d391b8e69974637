// Left out of the build (build/left-out.txt): the first commit's lines that GuestAccountSerializers.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// GuestAccountSerializers.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: bbba7b44.
package app.guest3;
import app.serial.b_2;
public final class GuestAccountSerializers {
    public final b_2 serializer() {
        return (b_2)GuestAccountCreationErrorType.$cachedSerializer$delegate.getValue();
    }
}
