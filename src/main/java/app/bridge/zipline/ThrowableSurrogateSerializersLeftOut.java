// Left out of the build (build/left-out.txt): the first commit's lines that ThrowableSurrogateSerializers.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ThrowableSurrogateSerializers.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: bbba7b44.
package app.bridge.zipline;
import app.serial.b_2;
public final class ThrowableSurrogateSerializers
{
    public final b_2 serializer() {
    }
}
