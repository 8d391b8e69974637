// Left out of the build (build/left-out.txt): the first commit's lines that the built
// SwileMetadataDtoCompanion.java no longer holds (1 line), moved here unchanged, in the declarations they stood in.
// Why: kinds, members and lines of SwileMetadataDtoCompanion.java dropped or edited so that it compiles: they name
// classes, kinds or library copies that the build does not hold under those names. The commits that changed the
// file give the proof for each: fa09f1c3.
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction;
public final class SwileMetadataDtoCompanion {
    public final KSerializer serializer() {
        return SwileMetadataDto.$serializer.INSTANCE;
    }
}
