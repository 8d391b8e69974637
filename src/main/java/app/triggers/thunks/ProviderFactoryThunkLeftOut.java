// Left out of the build (build/left-out.txt): the first commit's lines that ProviderFactoryThunk.java no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ProviderFactoryThunk.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 35f3ef98, 80e06b1c.
package app.triggers.thunks;
import com.braze.triggers.managers.h_2;
public final class ProviderFactoryThunk implements Function0 {
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.f_2.d();
            case 1:
                return com.braze.triggers.managers.f_2.j();
            case 2:
                return com.braze.triggers.managers.f_2.e();
            case 3:
                return com.braze.triggers.managers.f_2.f();
            case 4:
                return com.braze.triggers.managers.f_2.k();
            case 5:
                return com.braze.triggers.managers.f_2.h();
            case 6:
                return com.braze.triggers.managers.f_2.i();
            case 7:
                return h_2.b();
            case 16:
                return com.braze.triggers.utils.c_2.a();
            case 17:
                return com.braze.triggers.utils.c_2.c();
            case 18:
                return com.braze.triggers.utils.c_2.b();
            case 26:
                return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.FRANCE).withZone(ParisTimeZone.zone);
        }
    }
}
