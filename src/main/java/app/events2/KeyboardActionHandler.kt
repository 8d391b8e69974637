/*
 * Invoking it with any g2.s0_2 calls u3.l.a on the stored controller; all three kind branches make
 * that same call.
 */
package app.events2

class KeyboardActionHandler(
    val controller: u3.l,
    val kind: Int,
) : (g2.s0_2) -> Unit {
    override fun invoke(scope: g2.s0_2) {
        when (kind) {
            0 ->
                u3.l.a(this.controller)

            1 ->
                u3.l.a(this.controller)

            else ->
                u3.l.a(this.controller)
        }
    }
}
