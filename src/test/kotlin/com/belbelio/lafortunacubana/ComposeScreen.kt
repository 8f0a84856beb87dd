package com.belbelio.lafortunacubana

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Reads and drives what the app's Compose windows show (the activity's and its dialogs'), without
 * the Compose test artifacts.
 */
class ComposeScreen {
    /** Every window's root view, the activity's first and open dialogs after it. */
    @Suppress("UNCHECKED_CAST")
    private fun root(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }


    /** Lets the main looper and background work settle. */
    fun idle(millis: Long = 200) {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 5))
            // With no drawing here, content that changed is laid out only when asked, as the Compose
            // test rule does.
            root().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Waits, with the looper running, until the condition holds. */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out; the screen shows ${texts()}" }
            idle(50)
        }
    }

    fun waitForText(text: String, timeoutMillis: Long = 10_000) = waitUntil(timeoutMillis) { text in texts() }

    fun texts(): List<String> = nodes().flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map(AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the clickable node (the first, or the one at index) that shows the text or holds it among its children. */
    fun click(text: String, index: Int = 0) {
        val node = clickables(text).getOrNull(index) ?: error("Nothing clickable shows \"$text\"; the screen shows ${texts()}")
        check(enabled(text, index)) { "\"$text\" is disabled" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the clickable node, at index, that shows no text, such as an icon button. */
    fun clickUnlabelled(index: Int) {
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts().isEmpty() }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Whether the clickable node that shows the text takes clicks. */
    fun enabled(text: String, index: Int = 0): Boolean =
        clickables(text)[index].config.getOrNull(SemanticsProperties.Disabled) == null

    private fun clickables(text: String) =
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.allTexts() }

    /** Types into the editable field whose hint or label is the given text. */
    fun type(field: String, value: String) {
        val node = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && field in it.allTexts() }
            ?: error("No field \"$field\"; the screen shows ${texts()}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** The keys of the screen models the shown screens hold: "<screen key>:<model class>:<tag>". */
    fun screenModels(): Set<String> = cafe.adriel.voyager.core.model.ScreenModelStore.screenModels.keys.toSet()

    fun dump(): String = nodes().joinToString("\n") { "${it.id} ${it.boundsInRoot} ${it.config}" }

    private fun SemanticsNode.allTexts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) + children.flatMap { it.allTexts() }

    private fun nodes(): List<SemanticsNode> = root().flatMap { roots(it) }.flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
