// Left out of the build (build/left-out.txt): the first commit's lines that WrappedInvoker.java no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of WrappedInvoker.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// cea61e95, bbba7b44.
package app.booking.flow;
import app.compose.screens.ComposeUtils;
import app.compose.screens.FlowWrapper;
import flow.Flow;
public final class WrappedInvoker implements Function2 {
    public Object invoke(Object wrapperObj, Object changedObj) {
        switch (kind) {
            case 0:
                FlowWrapper wrapper = (FlowWrapper) wrapperObj;
                int changed2 = ComposeUtils.updateChangedFlags(1);
            default:
                FlowWrapper wrapper2 = (FlowWrapper) wrapperObj;
                int changed4 = ComposeUtils.updateChangedFlags(1);
        }
    }
}
