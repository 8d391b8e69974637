// Left out of the build (build/left-out.txt): the first commit's lines that the built
// CustomerVehicleViewDtoCompanion.java no longer holds (2 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of CustomerVehicleViewDtoCompanion.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: f65a4c15, bbba7b44.
package fr.rallelix.mcdplus.data.user.api;
import app.serial.KSerializer;
public final class CustomerVehicleViewDtoCompanion {
    public final KSerializer serializer() {
        return CustomerVehicleViewDto.$serializer.INSTANCE;
    }
}
