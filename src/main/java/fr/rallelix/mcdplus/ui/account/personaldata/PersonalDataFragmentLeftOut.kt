// Left out of the build (build/left-out.txt): the first commit's line that PersonalDataFragment.kt no longer holds
// (1 line), moved here unchanged, in the declarations it stood in. Why: DeviceCompat.appContext is a nullable
// Context (set once the application starts), so the built line reads it with `!!`.
package fr.rallelix.mcdplus.ui.account.personaldata
internal class PersonalDataFragment : ComposeScreenFragment() {
    override fun onViewCreated(
    ) {
        view.transitionName =
            DeviceCompat.appContext.resources.getString(R.string.account_manage_personal_data)
    }
}
