package navigation

import Y0.q_2
import c0.G_2
import c0.j0_2
import c0.o
import c0.t0_2
import c0.t_2

/**
 * Effects integration for navigator states.
 */
object NavigatorEffects {

    /**
     * Only Pop and Replace are members.
     */
    @JvmField
    val popActions: Set<y2.b_2> = setOf(
        y2.b_2.Pop,
        y2.b_2.Replace
    )

    /**
     * Registers two navigator effects inside a restartable group.
     */
    @JvmStatic
    fun installTransitionEffects(navigator: z2.c_2, composer: o, changed: Int) {
        val composerImpl = composer as t_2
        composerImpl.X(1888863985)
        // Both effects share the same navigator key, and the restart lambda gets the same
        // navigator and changed flags.
        v2.d_2.a(navigator, NavigatorEffectLambda(navigator, 0), composerImpl)
        v2.d_2.a(navigator, NavigatorEffectLambda(navigator, 1), composerImpl)
        // With no scope returned, no restart lambda is set.
        val scope: t0_2? = composerImpl.r()
        if (scope != null) {
            scope.d = RecomposeLambda(navigator, changed, 0)
        }
    }

    /**
     * Registers one navigator effect inside a restartable group.
     */
    @JvmStatic
    fun installSaveEffect(navigator: z2.c_2, composer: o, changed: Int) {
        val composerImpl = composer as t_2
        composerImpl.X(-514805831)
        v2.d_2.a(navigator, NavigatorEffectLambda(navigator, 2), composerImpl)
        val scope: t0_2? = composerImpl.r()
        if (scope != null) {
            scope.d = RecomposeLambda(navigator, changed, 1)
        }
    }

    /**
     * Runs a disposable effect keyed on the navigator's current item list.
     */
    @JvmStatic
    fun installBackStackEffect(navigator: z2.c_2, composer: o, changed: Int) {
        val composerImpl = composer as t_2
        composerImpl.X(628249098)
        val backStack = (navigator.e.h as G_2).value as List<*>
        // Keyed on the current list value, which is also captured for the DisposeLambda built in
        // case 0.
        c0.b_2.c(backStack, DispatchLambda(0, navigator, backStack), composerImpl)
        val scope: t0_2? = composerImpl.r()
        if (scope != null) {
            scope.d = RecomposeLambda(navigator, changed, 2)
        }
    }

    /**
     * Disposes every screen of the navigator, runs the cleanup for the entries stored
     * under its key and resets its last event to Idle.
     */
    @JvmStatic
    fun disposeNavigator(navigator: z2.c_2) {
        val stack: q_2 = navigator.e
        for (screen in (stack.h as G_2).value as List<x2.a_2>) {
            navigator.a(screen)
        }
        val disposers = B2.a_2.a.e
        val key = navigator.a
        // Removing the entry means the cleanup runs at most once for this key until it is stored
        // again.
        val entries = disposers.remove(key) as u2.a_2?
        if (entries != null) {
            for (entry in entries.entries) {
                entry.value as w2.a_2
                // Both calls use the navigator key, not the entry, so they repeat once per entry.
                w2.e_2.c(w2.e_2.f, key, w2.c_2.g)
                w2.e_2.c(w2.e_2.g, key, w2.c_2.h)
            }
        }
        (stack.g as j0_2).value = y2.b_2.Idle
    }
}
