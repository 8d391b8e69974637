// Left out of the build (build/left-out.txt): the first commit's lines that TrustedDeviceDtoCompanion.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// TrustedDeviceDtoCompanion.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: f65a4c15, bbba7b44.
package fr.rallelix.mcdplus.data.security.devices;
import app.serial.KSerializer;
public final class TrustedDeviceDtoCompanion {
    public final KSerializer serializer() {
        return TrustedDeviceDto.$serializer.INSTANCE;
    }
}
