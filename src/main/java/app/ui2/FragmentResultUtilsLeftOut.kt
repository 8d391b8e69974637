// Left out of the build (build/left-out.txt): the first commit's lines that the built FragmentResultUtils.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: app.geometry.FloatPair exists
// nowhere in the project or its libraries, and no file calls unitFloatPair.
package app.ui2
import app.geometry.FloatPair
fun unitFloatPair(): FloatPair = FloatPair(1.0f, 1.0f)
