// kotlin.time's Clock.System under its obfuscated name (m5.e_2.a), with now() as g().
@file:Suppress("ClassName")
@file:OptIn(ExperimentalTime::class)

package m5

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

object e_2 {
    val a = System

    object System {
        fun g() = Clock.System.now()
    }
}
