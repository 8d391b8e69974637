// Left out of the build (build/left-out.txt): the first commit's lines that the built ServiceProvider.java no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ServiceProvider.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 608aa102,
// 3d35ee08, 88e66d50.
package app.location;
import coroutines.d0_2;
import app.ui2.ff_2;
public final class ServiceProvider implements Function0 {
    public final Object invoke() {
        // Nothing is cached here, so every call asks ff_2.b(service) again. Any kind outside 0 to
        // 3 falls through to the d0_2 lookup.
        switch (kind) {
            case 0:
                return ff_2.b(this.service).c(Reflection.a(RestaurantSelector.class), null, null);
            case 1:
                return ff_2.b(this.service).c(Reflection.a(LazyServices.class), null, null);
            case 2:
                return ff_2.b(this.service).c(Reflection.a(AnimationBookingDetailsFactory.class), null, null);
            case 3:
                return ff_2.b(this.service).c(Reflection.a(TrackingController.class), null, null);
            default:
                return ff_2.b(this.service).c(Reflection.a(d0_2.class), null, null);
        }
    }
}
