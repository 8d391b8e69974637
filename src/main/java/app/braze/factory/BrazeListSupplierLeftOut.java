// Left out of the build (build/left-out.txt): the first commit's lines that BrazeListSupplier.java no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeListSupplier.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze.factory;
public final class BrazeListSupplier implements Function0 {
    public final com.braze.requests.d_2 request;
    public BrazeListSupplier(com.braze.requests.d_2 request, ArrayList list, int index) {
    }
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.d_2.a(request, list);
            default:
                return com.braze.requests.d_2.b(request, list);
        }
    }
}
