/*
 * Builds component descriptors and two small helpers. Both builders gather provided interfaces,
 * dependencies and event classes into fresh sets, then pass copies of the interface and dependency
 * sets, a factory and the events set into a b4.b_2. observeEffect keeps a state and an effect in
 * the composer's remembered slots and writes them with g0 when they are missing. screenKeyOf
 * derives a string key from a screen's runtime class.
 */
package app.runtime

import A1.h_2
import android.content.Context
import b4.r_2
import c0.W
import c0.b0_2
import c0.n_2
import c0.o
import c0.t_2
import c5.p_2
import java.util.HashSet
import kotlin.jvm.internal.z_2
import z.f_2
import z.j_2

/**
 * Remembers a boolean state that starts false and an effect keyed on [key] that updates it;
 * returns the remembered state.
 */
fun observeEffect(key: j_2, composer: o, changed: Int): b0_2 {
  val composerImpl = composer as t_2
  var remembered = composerImpl.K()
  val empty: W = n_2.a
  // The first call finds the sentinel n_2.a and stores a new state holding false; later calls
  // reuse the stored state.
  if (remembered == empty) {
    remembered = c0.b_2.r(false)
    composerImpl.g0(remembered)
  }
  val state = remembered as b0_2
  // A rebuild is needed when the masked flags in changed call for comparing key and f reports a
  // change, or when changed and 6 equals 4 directly.
  val keyChanged = ((changed and 0xe) xor 6) > 4 && composerImpl.f(key) || (changed and 6) == 4
  var effect = composerImpl.K()
  // Builds a new f_2 from key and state when the key changed or nothing is stored yet.
  if (keyChanged || effect == empty) {
    effect = f_2(key, state, null)
    composerImpl.g0(effect)
  }
  c0.b_2.e(composerImpl, effect as p_2, key)
  return state
}

fun buildPrimaryComponent(
  applicationId: String,
  projectId: String,
): b4.b_2 {
  val runtime = ErrorResponse(applicationId, projectId)
  val ifaces = HashSet<b4.r_2<*>>()
  val deps = HashSet<b4.j_2>()
  val events = HashSet<Class<*>>()
  // ErrorResponse is the only provided interface, and deps and events stay empty, so the component
  // has no dependencies.
  ifaces.add(r_2.a(ErrorResponse::class.java))
  val factory = A5.b_2(11, runtime)
  return b4.b_2(
    null,
    HashSet(ifaces),
    HashSet(deps),
    0,
    1,
    factory,
    events,
  )
}

fun buildComponentWith(
  name: String,
  datastore: h_2,
): b4.b_2 {
  val additionalIfaces = arrayOf<Class<*>>()
  val ifaces = HashSet<b4.r_2<*>>()
  val deps = HashSet<b4.j_2>()
  val events = HashSet<Class<*>>()
  ifaces.add(r_2.a(ErrorResponse::class.java))
  for (iface in additionalIfaces) {
    F0.c_2.n("Null interface", iface)
    ifaces.add(r_2.a(iface))
  }
  val dep = b4.j_2.a(Context::class.java)
  // Throws when Context is also a provided interface, so a component cannot depend on what it
  // provides.
  if (ifaces.contains(dep.a)) {
    throw IllegalArgumentException(
      "Components are not allowed to depend on interfaces they themselves provide.",
    )
  }
  deps.add(dep)
  // The factory carries name and datastore so they are available when the component's instance is
  // created.
  val factory = i3.h_2(5, name, datastore)
  return b4.b_2(
    null,
    HashSet(ifaces),
    HashSet(deps),
    0,
    1,
    factory,
    events,
  )
}

fun screenKeyOf(screen: x2.a_2): String {
  // The key comes from the runtime class of screen through z_2.a(...).e(); a null result throws.
  return z_2.a(screen.javaClass).e()
    ?: throw IllegalStateException("Default ScreenKey not found, please provide your own key")
}
