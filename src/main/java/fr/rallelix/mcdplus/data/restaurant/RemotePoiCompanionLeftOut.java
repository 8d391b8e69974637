// Left out of the build (build/left-out.txt): the first commit's lines that the built RemotePoiCompanion.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RemotePoiCompanion.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 3f4120d0,
// bbba7b44.
package fr.rallelix.mcdplus.data.restaurant;
import app.serial.KSerializer;
public final class RemotePoiCompanion {
    public final KSerializer serializer() {
        return RemoteRestaurant$Poi$$serializer.INSTANCE;
    }
}
