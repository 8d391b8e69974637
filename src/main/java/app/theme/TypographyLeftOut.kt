// Left out of the build (build/left-out.txt): the first commit's lines that the built Typography.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of Typography.kt
// dropped or edited so that it compiles: they name classes, kinds or library copies that the build does not hold
// under those names. The commits that changed the file give the proof for each: 964a458b, b62d62c4, 590e7509,
// b298e5b5.
package app.theme
import text.TextStyle
