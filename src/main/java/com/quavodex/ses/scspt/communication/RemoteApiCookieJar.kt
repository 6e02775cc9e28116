package com.quavodex.ses.scspt.communication

import k7.n_2
import k7.o_2

/**
 * A cookie jar that keeps the cookies of the latest response in memory.
 */
internal class RemoteApiCookieJar : o_2 {
    /**
     * The same mutable list is returned from a, so callers see later replacements made by b.
     */
    private val cookies = mutableListOf<n_2>()

    override fun a(): List<n_2> {
        return cookies
    }

    /**
     * Each save replaces all stored cookies; an empty list clears the jar.
     */
    override fun b(cookies: List<n_2>) {
        this.cookies.clear()
        this.cookies.addAll(cookies)
    }
}
