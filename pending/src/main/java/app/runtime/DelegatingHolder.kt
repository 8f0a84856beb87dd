/*
 * Holds one delegate whose type is chosen by kind, and implements many interfaces by casting that
 * delegate to the type each method needs and forwarding the call. Constructors set kind and build
 * the delegate, some depending on the SDK level. A method called on a holder whose delegate has
 * another type fails with a ClassCastException. The methods write quoted, escaped text through an
 * I5.a_2 writer, relay ProfileInstaller results, content builder fields and task results, or send
 * binder requests. updateState and currentState treat the delegate as a state flow of Y_2 values.
 */
package app.runtime

import A1.I_2
import A1.g_2
import B1.h_2
import C5.C_2
import D.F_2
import D.v_2
import F.M_2
import Q3.t0_2
import R1.O_2
import R1.Q_2
import R1.Y_2
import R1.Z_2
import R5.H_2
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.widget.TextView
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import app.timing.k_2
import s5.K_2
import s5.V
import t.q_2
import t.r_2
import t4.t_2

/**
 * Holds a single delegate object whose type depends on [kind]; every interface method casts the
 * delegate to the type it expects and forwards to it.
 */
open class DelegatingHolder :
  A1.d_2,
  F1.f_2,
  w3.j_2,
  R5.o,
  e3.b_2,
  l.X_2,
  l2.d_2,
  r_2,
  t.s0_2 {
  /**
   * kind selects what the constructors store as delegate and which client path s takes.
   */
  @JvmField val kind: Int
  /**
   * Its type varies by kind; it is public and mutable, so other code can replace it.
   */
  @JvmField var delegate: Any? = null

  constructor(kind: Int, delegate: Any?) {
    this.kind = kind
    this.delegate = delegate
  }

  /** Leaves the delegate unset. */
  constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    this.kind = kind
  }

  constructor(@Suppress("UNUSED_PARAMETER") owner: v3.f_2, source: y3.a_2, kind: Int) {
    this.kind = kind
    this.delegate = source
  }

  constructor(kind: Int) {
    this.kind = kind
    // Kinds 3, 10, 16 and 24 get specific delegates; every other kind gets an empty HashSet.
    when (kind) {
      3 -> {
        delegate = if (Build.VERSION.SDK_INT >= 26) B1.j_2(this) else B1.i(this)
      }
      10 -> {
        delegate = K_2.b(Z_2.b)
      }
      16 -> {
        delegate = if (Build.VERSION.SDK_INT >= 28) c1.o(1) else c1.o(2)
      }
      24 -> {
        // The true flag orders the map by access, so iteration runs from least to most recently
        // accessed entry.
        delegate = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
      }
      else -> {
        delegate = HashSet<Any?>()
      }
    }
  }

  constructor(flag: Boolean) {
    this.kind = 12
    this.delegate = AtomicBoolean(flag)
  }

  constructor(view: View) {
    this.kind = 2
    // API 30 and above use I_2 with its g field set to the view; older releases use A.a_2.
    if (Build.VERSION.SDK_INT >= 30) {
      val controller = I_2(1, view)
      controller.g = view
      delegate = controller
    } else {
      delegate = A.a_2(1, view)
    }
  }

  constructor(view: TextView) {
    this.kind = 14
    this.delegate = Z1.g_2(view)
  }

  constructor(data: ClipData, flags: Int) {
    this.kind = 1
    this.delegate = A1.c_2.e(data, flags)
  }

  constructor(first: Float, second: Float, vector: q_2?) {
    this.kind = 27
    // With a vector, the spec is a kind 26 holder with one entry per component; without one, q3.i
    // builds it from the two floats alone.
    val spec: r_2 = if (vector != null) DelegatingHolder(vector, first, second) else q3.i(first, second)
    this.delegate = t_2(spec)
  }

  constructor(vector: q_2, first: Float, second: Float) {
    this.kind = 26
    val size = vector.b()
    // One entry per component of the vector.
    val specs = Array(size) { index -> t.C_2(first, second, vector.a(index)) }
    this.delegate = specs
  }

  /**
   * Moves the state flow held as delegate to [newState]: it always replaces a [Q_2] or
   * [Z_2.b] state, replaces an [R1.c_2] state only when [newState] has a higher value, and keeps
   * an [O_2] state.
   */
  fun updateState(newState: Y_2) {
    var stateFlow: V
    var current: Any?
    var next: Y_2
    // Compare-and-set loop that retries when g fails because another writer changed the value
    // between the read and the write.
    do {
      stateFlow = delegate as V
      current = stateFlow.value
      next = current as Y_2
      // Q_2 and Z_2.b skip both checks and fall through to the replacement.
      if (if (next is Q_2) false else next != Z_2.b) {
        if (next !is R1.c_2) {
          if (next !is O_2) {
            // Any state type other than these throws B5.b_2.
            throw B5.b_2()
          }
          // continue jumps to the while check with next still equal to current, so g writes the
          // same value back and the state is kept.
          continue
        }
        // Example: a current R1.c_2 with a = 3 is replaced by a newState with a = 5, but kept for
        // a newState with a = 2 or 3.
        if (newState.a <= next.a) {
          continue
        }
      }
      next = newState
    } while (!stateFlow.g(current, next))
  }

  override fun a(): Boolean {
    // Only asserts the delegate's type; the answer is always false.
    delegate as t_2
    return false
  }

  override fun b(first: q_2, second: q_2, third: q_2): Long {
    return (delegate as t_2).b(first, second, third)
  }

  override fun build(): g_2 {
    return g_2(q3.i((delegate as ContentInfo.Builder).build()))
  }

  override fun c(ch: Char) {
    I5.q_2.o(delegate as I5.a_2, ch.code)
  }

  override fun d(time: Long, first: q_2, second: q_2, third: q_2): q_2 {
    return (delegate as t_2).d(time, first, second, third)
  }

  /**
   * Writes the number as its decimal text through q, without quotes.
   */
  override fun e(value: Long) {
    q(value.toString())
  }

  override fun f(time: Long, first: q_2, second: q_2, third: q_2): q_2 {
    return (delegate as t_2).f(time, first, second, third)
  }

  override fun g(code: Int, data: Serializable?) {
    val message =
      when (code) {
        1 -> "RESULT_INSTALL_SUCCESS"
        2 -> "RESULT_ALREADY_INSTALLED"
        3 -> "RESULT_UNSUPPORTED_ART_VERSION"
        4 -> "RESULT_NOT_WRITABLE"
        5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
        6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
        7 -> "RESULT_IO_EXCEPTION"
        8 -> "RESULT_PARSE_EXCEPTION"
        10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
        11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
        else -> ""
      }
    // Codes 6, 7 and 8 log as errors with data as the throwable; other codes log at debug, and
    // unnamed codes such as 9 log an empty message.
    if (code != 6 && code != 7 && code != 8) {
      Log.d("ProfileInstaller", message)
    } else {
      Log.e("ProfileInstaller", message, data as Throwable?)
    }
    (delegate as ProfileInstallReceiver).setResultCode(code)
  }

  override fun get(): Any {
    // The package name comes from the Context held in the e field of the G5.d_2 delegate; a null
    // name throws.
    val packageName =
      ((delegate as G5.d_2).e as Context).packageName
        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    return packageName
  }

  override fun h(value: Int) {}

  override fun i(bundle: Bundle?) {
    A1.c_2.x(delegate as ContentInfo.Builder, bundle)
  }

  override fun j(error: Any?) {
    val exception = error as G1.a_2
    val continuation = delegate as k_2<Any?>
    // The continuation resumes with the failure only when u() is true; otherwise the error is
    // dropped.
    if (continuation.u()) {
      continuation.resumeWith(Result.failure(exception))
    }
  }

  /**
   * Writes text between quote characters. A run of characters without a replacement is copied in
   * one p call. Example: for abc where only b has an entry in H_2.a, p copies a, then writes b's
   * replacement, then start moves to 2.
   */
  override fun k(text: String) {
    val writer = delegate as I5.a_2
    I5.q_2.o(writer, 34) // opening quote
    val length = text.length
    var start = 0
    for (index in 0 until length) {
      val ch = text[index]
      val escapes = H_2.a
      // Characters whose code is beyond the table's size are never replaced.
      if (ch.code < escapes.size && escapes[ch.code] != null) {
        I5.q_2.p(writer, text, start, index)
        val escaped = escapes[ch.code]!!
        I5.q_2.p(writer, escaped, 0, escaped.length)
        start = index + 1
      }
    }
    // Flushes the trailing run; empty text writes just the two quotes.
    I5.q_2.p(writer, text, start, text.length)
    I5.q_2.o(writer, 34) // closing quote
  }

  override fun l() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
  }

  override fun m(value: Int) {}

  override fun o(uri: Uri?) {
    A1.c_2.w(delegate as ContentInfo.Builder, uri)
  }

  override fun onResult(result: Any?) {
    val continuation = delegate as k_2<Any?>
    // result is ignored; the continuation resumes with N4.A_2.a only when u() is true.
    if (continuation.u()) {
      continuation.resumeWith(Result.success(N4.A_2.a))
    }
  }

  override fun q(text: String) {
    val length = text.length
    I5.q_2.p(delegate as I5.a_2, text, 0, length)
  }

  override fun r(index: Int, value: Float) {}

  override fun s(client: Any?, completion: Any?) {
    // Kind 6 builds the binder parcel by hand; every other kind goes through the L3 helpers.
    when (kind) {
      6 -> {
        val apiClient: com.google.android.gms.common.internal.a_2 = client as Q3.s0_2
        val taskSource = completion as W3.i
        val callback = J3.b_2(taskSource)
        val service = apiClient.q() as t0_2
        val data = Parcel.obtain()
        // Parcel layout: interface token, callback binder, then 1 followed by the request's own
        // fields.
        data.writeInterfaceToken(service.b)
        data.writeStrongBinder(callback)
        val request = delegate as K3.v_2
        data.writeInt(1)
        request.writeToParcel(data, 0)
        val reply = Parcel.obtain()
        try {
          // Flags 0 make this a two-way call, so the reply is awaited and readException rethrows
          // an exception sent back by the service.
          service.a.transact(1, data, reply, 0)
          reply.readException()
        } finally {
          // Both parcels are recycled even when transact or readException throws.
          data.recycle()
          reply.recycle()
        }
      }
      else -> {
        val apiClient: com.google.android.gms.common.internal.a_2 = client as L3.f_2
        val taskSource = completion as W3.i
        val callback = L3.c_2(taskSource, 1)
        val service: L3.a_2 = apiClient.q() as L3.o
        val options = delegate as o3.f_2
        // The parcel from b() gets the callback and then the options before c sends it with code
        // 1.
        val data = service.b()
        data.writeStrongBinder(callback)
        L3.j_2.c(data, options)
        service.c(data, 1)
      }
    }
  }

  override fun t(first: q_2, second: q_2, third: q_2): q_2 {
    return (delegate as t_2).t(first, second, third)
  }

  override fun u(flags: Int) {
    A1.c_2.v(delegate as ContentInfo.Builder, flags)
  }

  open fun addExtraData(id: Int, node: h_2?, key: String?, extras: Bundle?) {}

  open fun createNode(id: Int): h_2? {
    return null
  }

  open fun findNode(id: Int): h_2? {
    return null
  }

  fun currentState(): Y_2 {
    // Returns the flow's value without any of the checks that updateState applies.
    return (delegate as V).value as Y_2
  }

  open fun performAction(id: Int, action: Int, arguments: Bundle?): Boolean {
    return false
  }

  override fun get(index: Int): t.A_2 {
    // Works only for kind 26, whose delegate is the spec array; an index outside the vector's size
    // throws.
    return (delegate as Array<t.C_2>)[index]
  }

  companion object {
    /**
     * Volatile, so a holder assigned on one thread is seen by readers on other threads.
     */
    @JvmField @Volatile var instance: DelegatingHolder? = null

    /**
     * Reads the current value of the holder's state without recording the read, then asks the
     * holder's factory for the entry at [index].
     */
    @JvmStatic
    fun createSubscription(holder: DelegatingHolder, index: Int): M_2 {
      val state = holder.delegate as F_2
      val snapshot = c1.o.s()
      val readObserver = snapshot?.e()
      // The read observer is captured before v switches snapshots, and A restores the previous
      // snapshot and that observer in finally, even when the read throws.
      val previous = c1.o.v(snapshot)
      val value: v_2
      try {
        value = state.f.value as v_2
      } finally {
        c1.o.A(snapshot, previous, readObserver)
      }
      val tokens = value.j
      val flag = state.d
      val content = C_2(index, value)
      // Index, the value's tokens, the state's d flag and a C_2 pairing index with value all go to
      // the p factory.
      return state.p.a(index, tokens, flag, content)
    }
  }
}
