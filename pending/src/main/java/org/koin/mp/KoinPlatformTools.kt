/*
 * Names a KClass by its hash code, as "KClass@" followed by that number.
 */
package org.koin.mp

import kotlin.reflect.KClass

actual fun KoinPlatformTools.getKClassDefaultName(kClass: KClass<*>): String = "KClass@${kClass.hashCode()}"
