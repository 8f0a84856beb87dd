/*
 * Two context helpers chosen by case: one folds context elements into a comma-separated string,
 * and the other adds an element to a context set.
 */
import app.context.ContextElement
import app.context.ContextPair
import app.context.ContextSet
import app.context.EmptyContext
import app.context.Interceptor
import app.context.InterceptorKey
            9 -> {
                val s = o1 as String
                val f_ = o2 as ContextElement

                // An empty accumulator starts the list, so folding A and then B gives "A" and then
                // "A, B".
                return if (s.length == 0) f_.toString() else "$s, $f_"
            }
            10 -> {
                // Adds an element to a context, keeping the interceptor last.
                val h_ = o1 as ContextSet

                val f_ = o2 as ContextElement

                var h_1: ContextSet = f_

                // Any element with the same key is removed first, so adding an element replaces an
                // existing one instead of duplicating it.
                val h_3 = h_.minusKey(f_.getKey())

                val e1 = EmptyContext.instance

                // If nothing else remains, the result is the new element on its own.
                if (h_3 !== e1) {

                    val e2 = InterceptorKey.instance

                    val e_ = h_3.get(e2) as Interceptor?

                    if (e_ == null) {
                        h_1 = ContextPair(f_, h_3)
                    } else {
                        val h_4 = h_3.minusKey(e2)
                        // When only the interceptor was left, the result pairs the interceptor
                        // with the new element.
                        h_1 = if (h_4 === e1) {
                            ContextPair(
                                e_, h_1
                            )
                        } else {
                            ContextPair(e_, ContextPair(f_, h_4))
                        }
                    }
                }
                return h_1
            }
