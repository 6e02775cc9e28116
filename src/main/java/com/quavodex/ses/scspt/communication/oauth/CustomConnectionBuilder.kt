package com.quavodex.ses.scspt.communication.oauth

import android.net.Uri
import i7.a_2
import i7.b_2
import java.io.IOException
import java.net.HttpURLConnection

class CustomConnectionBuilder : a_2 {

    @Throws(IOException::class)
    override fun a(uri: Uri): HttpURLConnection {
        try {
            return b_2.a.a(uri)!!
        } catch (e: Exception) {
            throw IOException(e.message)
        }
    }
}
