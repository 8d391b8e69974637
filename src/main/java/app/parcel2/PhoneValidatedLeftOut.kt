// Left out of the build (build/left-out.txt): the first commit's lines that the built PhoneValidated.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PhoneValidated.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 4c4550ba.
package app.parcel2
data class PhoneValidated(val registrationInfos: RegistrationInfos,
                          val prospectRef: String,
                          val phoneNumber: String)  : BaseParcelable() {
    companion object {
        val CREATOR = SwitchingParcelCreator<PhoneValidated>(29)
    }
}
