/*
 * Runs one of many small deferred computations, picked by a branch number, and each branch reads a
 * single stored payload cast to the type it expects. Most branches return a value built from the
 * payload, such as a wrapper, an error message, a serial descriptor, an input service or a shader.
 * The others perform a side effect (closing a channel, sending an intent, detaching a node,
 * resuming a frame awaiter) and return Unit. Branches share no state, and a payload of the wrong
 * type fails at its cast with ClassCastException.
 */
import androidx.lifecycle.T_2
import androidx.lifecycle.c0_2
import appcontext.AppContextHolder
import builders.ErrorResponse
import channel.ClosableChannel
import channel.Empty
import compat.Api34Helper
import coroutines.CancellationErrors
import defaults.Defaults
import app.profile.compose.DownloadUiState
import editor.EditorScroll
import app.editor.EditorState
import geometry.ColorValue
import geometry.OffsetValue
import geometry.SizeValue
import input.ConnectionHolder
import input.InputHolder
import io.ktor.client.engine.okhttp.c
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.util.cio.b
import jobs.TaskNode
import lookup.NodeValues
import parsing.Cursor
import parsing.Token
import reflection.Module
import app.ui.payments.Solicitud
import runtime.FrameRecomposer
import runtime.ObservableString
import runtime.RecomposerState
import scroll.Scroller
import serial.ApiResponse
import shading.ShaderHolder
import sync.SyncEngine
import tree.ViewNode
import typeinfo.DescriptorKind
import app.typeinfo.FlagKind
import typeinfo.PolymorphicDescriptor
import typeinfo.TypeDescriptorImpl
import typesupport.Descriptors
import typesupport.UnitSerializer
import util.ViewUtils
            0 -> ActivityHolder(payload as MainActivity)
            1 -> this.payload as ColorValue
            /**
             * Branches 2 and 3 build the same end-of-input message. One fills it from a cursor
             * position and the other from a token's text, so only the quoted part differs.
             */
            2 -> "Unexpected end of input: yet to parse ${(payload as Cursor).position()}"
            3 -> "Unexpected end of input: yet to parse '${(payload as Token).text}'"
            4 -> EditorScroll(payload as Scroller, 0f)
            5 -> (payload as EditorState).snapshot()
            6 -> {
                val response = payload as ApiResponse
                PolymorphicDescriptor(
                    ErrorResponse.buildDescriptor(
                        "kotlinx.serialization.Polymorphic",
                        DescriptorKind.defaultInstance,
                        emptyArray(),
                    )
                    {
                        element(
                            "value",
                            contextual(response.context),
                        )
                    },
                    response.context,
                )
            }

            /**
             * Only the first module in the list is built, and an empty list throws
             * IndexOutOfBoundsException.
             */
            7 -> (this.payload as ArrayList<Module>)[0].build()
            8 -> {
                val descriptor = payload as TypeDescriptorImpl
                // The descriptor's own parameters are passed back to Descriptors.compute together
                // with the descriptor.
                Descriptors.compute(descriptor, descriptor.parameters)
            }

            9 -> (payload as SyncEngine).runOnce()
            10 -> {
                (payload as ClosableChannel).close()
                Unit
            }

            11 -> {
                val pendingIntent = (payload as RemoteAction).actionIntent
                // On API 34 and above, the intent is sent with a bundle made from basic options
                // adjusted by Api34Helper, and a CanceledException is only logged. Below 34 the
                // plain send is not wrapped in a catch, so its exception reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            Api34Helper.adjustOptions(ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e"
                        )
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }

            12 -> Intrinsics.h(payload as Array<*>)
            13 -> {
                val node = payload as TaskNode
                // A node that is not attached yields Empty.instance instead of a value looked up
                // through NodeValues.
                if (node.isAttached) NodeValues.valueOf(node) else Empty.instance
            }

            14 -> {
                val serializer = payload as UnitSerializer
                ErrorResponse.buildDescriptor("kotlin.Unit", FlagKind.variantFour, emptyArray()) {
                    serializer.describe(this)
                }
            }

            16 -> ((payload as InputHolder).view as View).context
                .getSystemService("input_method") as InputMethodManager

            17 -> BaseInputConnection((payload as ConnectionHolder).view, false)
            19 -> {
                val viewNode = payload as ViewNode
                // The parent link is cleared before the three ViewUtils refreshes run, and this
                // branch always returns true.
                viewNode.parent = null
                ViewUtils.refreshState(viewNode)
                ViewUtils.refreshLayout(viewNode)
                ViewUtils.refreshDrawing(viewNode)
                true
            }

            20 -> {
                Defaults.spec
                // The observable's current value must be an OffsetValue, and its packed bits are
                // wrapped into a new OffsetValue.
                OffsetValue(((payload as ObservableString).value as OffsetValue).packedValue)
            }

            23 -> T_2.f(payload as c0_2)
            24 -> {
                val recomposer = payload as FrameRecomposer
                // The awaiter is taken and the shutdown state is checked inside one stateLock
                // block, so both see the same state. At ShuttingDown or below, the branch throws
                // with recomposer.closeCause attached, and the awaiter it already took is never
                // resumed.
                val awaiter = synchronized(recomposer.stateLock) {
                    val awaiter = recomposer.takeFrameAwaiter()
                    if (recomposer.state.value <= RecomposerState.ShuttingDown) {
                        throw CancellationErrors.create(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause
                        )
                    }
                    awaiter
                }
                // The resume runs after the synchronized block has ended, so the awaiter's
                // continuation never starts while stateLock is held. A null awaiter means there is
                // nothing to resume.
                awaiter?.resume(Unit)
                Unit
            }

            25 -> {
                val holder = payload as ShaderHolder
                // The result stays null unless the size is both specified and not empty. Only then
                // does the brush create a shader for that packed size.
                var shader: Shader? = null
                // 9205357640488583168L marks a size that is not specified yet
                if ((holder.size.value as SizeValue).packedValue != 9205357640488583168L) {
                    val size = holder.size
                    if (!SizeValue.isEmpty((size.value as SizeValue).packedValue)) {
                        val packedValue = (size.value as SizeValue).packedValue
                        shader = holder.brush.createShader(packedValue)
                    }
                }
                shader
            }

            26 -> c(payload as OutgoingContent)
            27 -> CIOHeaders.c(payload as CIOHeaders)
            28 -> b((payload as File))
