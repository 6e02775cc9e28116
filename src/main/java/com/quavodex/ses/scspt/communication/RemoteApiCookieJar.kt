package com.quavodex.ses.scspt.communication

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * A cookie jar that keeps the cookies of the latest response in memory.
 */
internal class RemoteApiCookieJar : CookieJar {
    /**
     * Each request receives a snapshot of the stored cookies; access is guarded by the list itself.
     */
    private val cookies = mutableListOf<Cookie>()

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return synchronized(cookies) { cookies.toList() }
    }

    /**
     * Each save replaces all stored cookies; an empty list clears the jar.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(this.cookies) {
            this.cookies.clear()
            this.cookies.addAll(cookies)
        }
    }
}
