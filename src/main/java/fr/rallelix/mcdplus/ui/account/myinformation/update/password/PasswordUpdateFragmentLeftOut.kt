// Left out of the build (build/left-out.txt): the first commit's lines that PasswordUpdateFragment.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: its imports name packages that exist
// nowhere (passwordupdate, utils); they point at app.editpassword.EditPasswordRoute and Navigation's
// findNavController. The commits that changed the file give the proof for each: dddc7298, 3dfaced0.
package fr.rallelix.mcdplus.ui.account.myinformation.update.password
import passwordupdate.EditPasswordRoute
import utils.findNavController
