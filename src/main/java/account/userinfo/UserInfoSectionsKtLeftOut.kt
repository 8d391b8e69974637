// Left out of the build (build/left-out.txt): the first commit's lines that UserInfoSectionsKt.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of UserInfoSectionsKt.kt edited
// so that it compiles. The commits that changed the file give the proof for each: 39c5c69a, 4fa07f4a, c4c2e30d.
// The list's element type: UserInformationSection is the sections' title (UserInfoSectionTitle's `when`, the
// sectionTitle of app.account.userinfo.UserInfoGroup), and each element the list draws is a section with its items,
// a UserInfoGroup.
package account.userinfo
import components.VerticalSpacer
fun UserInfoSectionList(
    userInformationSections: List<UserInformationSection>,
) {
}
