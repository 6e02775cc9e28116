/*
 * Takes a request, copies it through a builder with defaults from painter r, runs it through the
 * image loader held by the painter, and wraps the outcome as an l_2 result. Success and d_2
 * results are mapped to k_2 and i respectively, and any other result type throws.
 */
package A3

import kotlin.NoWhenBranchMatchedException

class n_2(
    @JvmField val r: u_2
) : suspend (J3.h_2) -> l_2 {
    override suspend fun invoke(value: J3.h_2): l_2 {
        val painter = r
        val imageLoader = painter.I.value as z3.f_2

        // Rebuild the current request with this painter's defaults.
        val initialRequest = painter.H.value as J3.h_2
        val builder = J3.h_2.a(initialRequest)
        builder.d = j6.c_2(painter, 1)
        builder.H = null
        builder.I = null
        builder.O = 0
        val defined = initialRequest.G
        // The painter's own values for G and N are applied only where the original request left
        // them undefined.
        if (defined.b == null) {
            builder.G = t_2(painter)
            builder.H = null
            builder.I = null
            builder.O = 0
        }
        if (defined.c == 0) {
            val contentScale = painter.D
            // Content scales M0.l_2.b and M0.l_2.c map to 2; every other scale maps to 1.
            builder.N = if (contentScale == M0.l_2.b || contentScale == M0.l_2.c) 2 else 1
        }
        if (defined.i != 1) {
            builder.J = 2
        }
        val request = builder.a()

        // Execute the request.
        val result = imageLoader.a(request) as J3.i
        return when (result) {
            is J3.n_2 -> k_2(painter.j(result.a), result)
            is J3.d_2 -> i(result.a?.let { painter.j(it) }, result)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
