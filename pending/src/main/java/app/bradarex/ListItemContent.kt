package app.bradarex

import android.graphics.Typeface

// a result that is not final is tracked in the intrinsics' list before its typeface is used
fun typefaceResolver(intrinsics: g1.c_2): (c1.r_2?, c1.l_2, c1.j_2, c1.k_2) -> Typeface =
    { fontFamily, fontWeight, fontStyle, fontSynthesis ->
        val result = (intrinsics.i_2 as c1.f_2).b(fontFamily, fontWeight, fontStyle.a, fontSynthesis.a)
        if (result !is c1.t_2) {
            // Each new tracker links to the previous one, so unfinished results build a chain
            // headed by the newest.
            val tracker = C1.h_2(result, intrinsics.n)
            intrinsics.n = tracker
            tracker.h as Typeface
        } else {
            // A final result is used directly without tracking.
            result.e as Typeface
        }
    }
