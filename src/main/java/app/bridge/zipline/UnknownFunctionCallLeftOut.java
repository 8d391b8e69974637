// Left out of the build (build/left-out.txt): the first commit's lines that UnknownFunctionCall.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of UnknownFunctionCall.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// bbba7b44.
package app.bridge.zipline;
import app.serial.b_2;
public final class UnknownFunctionCall extends SerializableRequest {
    public UnknownFunctionCall(final String name, final String functionName,
                               final List parameterTypes, final b_2 resultSerializer) {
    }
}
