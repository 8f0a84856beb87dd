// Kotlin's KCallable under its obfuscated name (j5.c_2).
@file:Suppress("ClassName")

package j5

import kotlin.reflect.KCallable

typealias c_2<R> = KCallable<R>
