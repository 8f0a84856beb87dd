// Compose UI's UriHandler under its obfuscated name (O0.b0_2).
@file:Suppress("ClassName")

package O0

typealias b0_2 = androidx.compose.ui.platform.UriHandler
