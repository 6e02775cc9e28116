/*
 * Supplies network objects to the Hilt singleton component: a logging OkHttpClient, Retrofit Api
 * instances built on it, Gson and Jackson mappers, the connection manager and its context. The
 * client from provideOkhttp flows into createApi, which createApiWithAuth reuses; @Singleton
 * providers hand out one shared instance, the others build a new object per injection.
 */
package com.quavodex.ses.scspt.di.module

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.backend.AutoDisableManager
import com.quavodex.ses.scspt.communication.Api
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.NetworkConnectionManager
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerContext
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerImpl
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.dto.clients.ClientTypeAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Module which provides dependencies for the network operation of the app.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    // The plain client logs request lines only.
    @Provides
    @Singleton
    fun provideOkhttp(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .build()

    // Relative requests such as registerServer resolve against the registration address of the build.
    @Provides
    @Singleton
    fun createApi(client: OkHttpClient): Api = Retrofit.Builder()
        .baseUrl(BuildConfig.REGISTRATION_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(Api::class.java)

    /**
     * Delegates to createApi, so this Api has the same base URL, client and converter and adds no
     * authentication; calling createApi directly builds a separate Retrofit instance.
     */
    @Provides
    @Singleton
    fun createApiWithAuth(client: OkHttpClient): Api = createApi(client)

    /**
     * Unscoped, so each injection gets a new Gson with ClientTypeAdapterFactory registered;
     * createApi uses its own plain Gson() instead of this one.
     */
    @Provides
    fun provideGson(): Gson = GsonBuilder().registerTypeAdapterFactory(ClientTypeAdapterFactory).create()

    /**
     * Unscoped, so each injection gets a fresh ObjectMapper with Jackson's Kotlin module
     * registered.
     */
    @Provides
    fun provideJsonObjectMapper(): ObjectMapper = jacksonObjectMapper()

    /**
     * Singleton-scoped, so one NetworkConnectionManagerImpl built on the application context is
     * shared app-wide.
     */
    @Provides
    @Singleton
    fun provideNetworkConnectionManager(@ApplicationContext context: Context): NetworkConnectionManager =
        NetworkConnectionManagerImpl(context)

    /**
     * Unscoped: each injection wraps the injected collaborators in a new
     * NetworkConnectionManagerContextImpl.
     */
    @Provides
    fun provideNetworkConnectionManagerContext(
        connectionQuality: ConnectionQuality,
        sender: Sender,
        remoteApi: RemoteApi,
        scope: CoroutineScope,
        commandProcessor: CommandProcessor,
        autoDisableManager: AutoDisableManager
    ): NetworkConnectionManagerContext =
        NetworkConnectionManagerContextImpl(connectionQuality, sender, remoteApi, scope, commandProcessor, autoDisableManager)
}
