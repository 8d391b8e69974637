// Left out of the build (build/left-out.txt): the first commit's lines that DustSupplier.java no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DustSupplier.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.braze2;
import com.braze.communication.dust.i_2;
public final class DustSupplier implements Function0 {
    public final i_2 dust;
    public DustSupplier(i_2 dust, int i) {
    }
    public final Object invoke()
    {
        switch (i) {
            case 0:
                result = i_2.c(this.dust);
            case 1:
                result = i_2.d(this.dust);
            case 2:
                result = i_2.a(this.dust);
            default:
                result = i_2.b(this.dust);
        }
    }
}
