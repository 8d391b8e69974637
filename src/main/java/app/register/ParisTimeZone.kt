/*
 * One shared Europe/Paris ZoneId, resolved on first use of the object.
 */
package app.register

import java.time.ZoneId

object ParisTimeZone {
    val zone: ZoneId = ZoneId.of("Europe/Paris")
}
