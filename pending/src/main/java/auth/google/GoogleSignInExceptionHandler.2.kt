import c0.E0_2
    constructor(owner: n0.b_2, e0: E0_2) : this(1, owner, e0)
            else -> {
                // Report the failure, then hand it to the context's own handler or rethrow it
                val owner = first as n0.b_2
                val e0 = second as E0_2
                a.a_2.r0(E.k_2(23, owner, e0), exception)
                val handler = e0.e[CoroutineExceptionHandler] ?: throw exception
                handler.handleException(context, exception)
            }
