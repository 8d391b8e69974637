// Left out of the build (build/left-out.txt): the first commit's lines that DeferredBrazeCall.kt no longer holds
// (15 lines), moved here unchanged, in the declarations they stood in. Why: lines of DeferredBrazeCall.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.triggers.thunks
import com.braze.triggers.managers.h_2
import com.braze.triggers.managers.f_2
import com.braze.triggers.utils.c_2
public class DeferredBrazeCall(@JvmField val argument: String, @JvmField val selector: Int) : () -> Any? {
	override operator fun invoke(): Any? {
		return when (selector) {
			0 -> com.braze.triggers.managers.b_2.d(argument)
			1 -> com.braze.triggers.managers.b_2.e(argument)
			2 -> com.braze.triggers.managers.b_2.b(argument)
			3 -> com.braze.triggers.managers.b_2.a(argument)
			4 -> f_2.a(argument)
			5 -> h_2.c(argument)
			6 -> h_2.a(argument)
			7 -> h_2.b(argument)
			9 -> com.braze.enums.b_2.b(argument)
			10 -> c_2.a(argument)
			11 -> c_2.c(argument)
			12 -> c_2.b(argument)
		}
	}
}
