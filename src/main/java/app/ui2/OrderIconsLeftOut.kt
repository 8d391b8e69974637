// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderIcons.kt no longer holds
// (15 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderIcons.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: e05fe8e6, 3dfaced0.
// What was dropped, and the proof: app/ui2/OrderIcons.kt: the abstract class OrderIcons overrides a()/b() of an
// obfuscated library interface that exists nowhere, and no file extends, constructs or types a value as it;
// setObjectAt/setObjectsAt are the Compose runtime's Operations argument writes, with no caller.
package app.ui2
import ordering.isFinished
abstract class OrderIcons : m6.y0_2 {
    override fun a() {}
    override fun b() {}
}
/**
 * Writes an object argument of the operation that was pushed last.
 */
fun setObjectAt(operations: b3.m0_2, index: Int, value: Any?) {
    // Worked example: g = 10 and a last entry c of 3 put index 1 at slot 8.
    operations.f[operations.g - operations.b[operations.c - 1].c + index] = value
}
/**
 * Writes two object arguments of the operation that was pushed last.
 */
fun setObjectsAt(operations: b3.m0_2, index: Int, value: Any?, otherIndex: Int, otherValue: Any?) {
    // The same offset is applied to both indices, so each is relative to the last pushed entry.
    val base = operations.g - operations.b[operations.c - 1].c
    val args = operations.f
    args[index + base] = value
    args[base + otherIndex] = otherValue
}
