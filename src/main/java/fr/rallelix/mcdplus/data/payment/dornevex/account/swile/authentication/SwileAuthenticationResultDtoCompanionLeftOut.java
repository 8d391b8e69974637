// Left out of the build (build/left-out.txt): the first commit's lines that
// SwileAuthenticationResultDtoCompanion.java no longer holds (1 line), moved here unchanged, in the declarations
// they stood in. Why: lines of SwileAuthenticationResultDtoCompanion.java edited so that it compiles (it is in now). The commits that changed the file give the proof for each: fa09f1c3.
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication;
public final class SwileAuthenticationResultDtoCompanion {
    public final KSerializer serializer() {
        return SwileAuthenticationResultDto.$serializer.INSTANCE;
    }
}
