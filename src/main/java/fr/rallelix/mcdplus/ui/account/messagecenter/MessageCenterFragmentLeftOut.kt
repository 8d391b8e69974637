// Left out of the build (build/left-out.txt): the first commit's lines that MessageCenterFragment.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of MessageCenterFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d5e33ed9.
package fr.rallelix.mcdplus.ui.account.messagecenter
import com.bumptech.glide.d_2
class MessageCenterFragment : BaseComposeFragment(true) {
    override fun Content() {
        MessageCenterScreen(MessageCenterLambda(d_2.b0(this), 0))
    }
}
