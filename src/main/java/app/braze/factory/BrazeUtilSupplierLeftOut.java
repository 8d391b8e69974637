// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeUtilSupplier.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BrazeUtilSupplier.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.factory;
public final class BrazeUtilSupplier implements Function0 {
    public final com.braze.requests.util.d_2 requestUtil;
    public BrazeUtilSupplier(com.braze.requests.util.d_2 requestUtil, int index) {
    }
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.d_2.a(requestUtil);
            default:
                return com.braze.communication.b_2.a(requestUtil);
        }
    }
}
