// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeRequestSupplier.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BrazeRequestSupplier.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.factory;
public final class BrazeRequestSupplier implements Function0 {
    public final com.braze.requests.b_2 request;
    public BrazeRequestSupplier(com.braze.requests.b_2 request, int index) {
    }
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.b_2.c(request);
            case 1:
                return com.braze.requests.b_2.b(request);
            default:
                return com.braze.requests.b_2.a(request);
        }
    }
}
