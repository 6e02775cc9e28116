/*
 * Runs RegisterRepository against a MockWebServer through a Retrofit Api with Gson, then feeds the
 * answer to a ConnConfig. That ConnConfig keeps its settings in the in-memory MapPreference. The
 * tests trace how ConnConfig builds the server and websocket addresses from the answer's fields.
 * They also cover what it does with a default port or a bad scheme, and what the repository
 * returns on an HTTP error. The same ConnConfig instance is shared by the data source, the
 * repository and the assertions, so setConnConfig is seen by all three.
 */
package com.quavodex.ses.scspt.communication

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.data.datasource.RemoteDataSource
import com.quavodex.ses.scspt.data.repository.RegisterRepository
import com.quavodex.ses.scspt.ui.util.ExceptionFactory
import com.quavodex.ses.scspt.ui.util.IScspPreference
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import kotlin.reflect.KClass

/**
 * The registration request and the connection settings built from its answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationTest {

    private val server = MockWebServer()
    /**
     * Backed by a fresh MapPreference, so each test instance starts with no stored settings.
     */
    private val connConfig = ConnConfig(MapPreference())
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun repository(): RegisterRepository {
        // The registration address is a setting (BuildConfig.REGISTRATION_BASE_URL); here it is
        // the local server.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(Api::class.java)
        // The same connConfig goes to both the data source and the repository.
        return RegisterRepository(RemoteDataSource(api, connConfig), ExceptionFactory(context), connConfig)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun registrationAnswerConfiguresServerAndWebsocketAddresses() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"connectionMethod":"https","connectionServer":"ses.example","connectionPort":"8443",
               "application":"scsp","path":"websocket/mobile","devicePasscode":false,"clientno":"100",
               "globalAuth":{"idpInfo":{"clientId":"app","scopes":["openid"],
               "discoveryUrl":"https://idp.example/.well-known/openid-configuration"},"kcIdpHint":"corp"}}"""
        ))

        val answer = repository().getCompanyInformation("ACME")
        val request = server.takeRequest()
        // The identifier comes from the argument and the locale from the default Locale's
        // language, for example "en".
        assertEquals("/admin?serverIdentifier=ACME&locale=${Locale.getDefault().language}", request.path)

        connConfig.setConnConfig(answer)
        assertTrue(connConfig.isConfigured())
        // The address joins scheme, server, port, application and path: https, ses.example, 8443,
        // scsp and websocket/mobile.
        assertEquals("https://ses.example:8443/scsp/websocket/mobile", connConfig.URL)
        // With an IdP hint the websocket takes the secure websocket scheme of https.
        assertEquals("wss://ses.example:8443/scsp/websocket/mobile", connConfig.wsUrl)
        // The answer's clientno becomes the value of a header named ClientNo.
        assertEquals(mapOf("ClientNo" to "100"), connConfig.getClientNoHeader())
        assertEquals("corp", connConfig.oAuthInfo?.kcIdpHint)
    }

    @Test
    fun defaultPortIsLeftOutOfTheAddress() {
        connConfig.setConnConfig(com.quavodex.ses.scspt.data.model.RegisterServerModel(
            connectionMethod = "http", connectionServer = "ses.example", connectionPort = "80", application = "scsp"))
        // Port 80 is http's default, so it is dropped. The model sets no path, yet the address
        // still ends in websocket/mobile.
        assertEquals("http://ses.example/scsp/websocket/mobile", connConfig.URL)
    }

    @Test
    fun unsupportedOrMissingSchemeFailsTheAddress() {
        connConfig.setConnConfig(com.quavodex.ses.scspt.data.model.RegisterServerModel(
            connectionMethod = "ftp", connectionServer = "ses.example", connectionPort = "21", application = "scsp"))
        val error = assertThrows(IllegalArgumentException::class.java) { connConfig.URL }
        // The message names the scheme and whether a protocol was set at all.
        assertEquals("Unsupported scheme: ftp, was protocol set: true", error.message)

        // This model has a server but no connectionMethod. So the websocket address throws, and
        // the redirect check reports the address invalid.
        connConfig.setConnConfig(com.quavodex.ses.scspt.data.model.RegisterServerModel(connectionServer = "ses.example"))
        assertThrows(IllegalArgumentException::class.java) { connConfig.wsUrl }
        assertTrue(!connConfig.isRedirectUrlValid())
    }

    @Test
    fun failedRegistrationGivesOnlyAnErrorMessage() = runBlocking {
        // A 500 response makes the repository return a model carrying an error message and no
        // server fields, instead of throwing.
        server.enqueue(MockResponse().setResponseCode(500))

        val answer = repository().getCompanyInformation("ACME")
        assertNotNull(answer.error)
        assertNull(answer.connectionServer)
    }

    /** Keeps the settings in memory; objects are kept as they are. */
    private class MapPreference : IScspPreference {
        /**
         * Values are stored as given; each getter returns them only when they have the type it
         * asks for.
         */
        private val values = mutableMapOf<String, Any>()
        /**
         * Unlike the other members, this goes to a real SharedPreferences file named "test", not
         * to the map.
         */
        override val nonEncryptedPreferences: SharedPreferences
            get() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
        override fun getString(key: String): String? = values[key] as? String
        override fun putString(key: String, value: String) { values[key] = value }
        /**
         * A value of another type, or none, yields defaultValue.
         */
        override fun getBoolean(key: String, defaultValue: Boolean) = values[key] as? Boolean ?: defaultValue
        override fun putBoolean(key: String, value: Boolean) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
        /**
         * Returns null when the stored object is not an instance of type.
         */
        override fun getObject(key: String, type: KClass<*>): Any? = values[key]?.takeIf { type.isInstance(it) }
        /**
         * Storing null removes the key rather than keeping a null entry.
         */
        override fun putObject(value: Any?, key: String) { if (value == null) values.remove(key) else values[key] = value }
        override fun getStringWithDefault(key: String, value: String) = values[key] as? String ?: value
        /**
         * Always empty, whatever has been stored.
         */
        override fun getObjectList(type: KClass<*>): List<*> = emptyList<Any>()
    }
}
