// kotlinx-datetime's ZoneId.toKotlinTimeZone() under its obfuscated name (B5.t_2.b).
@file:Suppress("ClassName")

package B5

import java.time.ZoneId
import kotlinx.datetime.toKotlinTimeZone

object t_2 {
    fun b(zoneId: ZoneId) = zoneId.toKotlinTimeZone()
}
