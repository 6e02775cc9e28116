package com.quavodex.ses.scspt.communication

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * A cookie jar that keeps the cookies of the latest response in memory.
 */
internal class RemoteApiCookieJar : CookieJar {
    /**
     * The same mutable list is returned for every request, so callers see later replacements.
     */
    private val cookies = mutableListOf<Cookie>()

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookies
    }

    /**
     * Each save replaces all stored cookies; an empty list clears the jar.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        this.cookies.clear()
        this.cookies.addAll(cookies)
    }
}
