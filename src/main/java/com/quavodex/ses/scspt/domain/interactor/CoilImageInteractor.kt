/*
 * Builds the app's image loader: a Coil ImageLoader whose memory cache is capped by Config,
 * wrapped in an AppImageLoader together with an ImageRepository that puts that memory cache in
 * front of a disk store. The delegate loader and the repository's memory store share one Coil
 * cache instance. Each call to createImageLoader builds a new loader and a new cache.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.content.Context

import coil.ImageLoader
import coil.memory.MemoryCache

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.parser.AppContainerDecorator

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher

class CoilImageInteractor(
    private val context: Context,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val dataManagerProvider: DataManagerProvider,
    private val appContainersManager: AppContainerDecorator,
    private val connectionQuality: ConnectionQuality
) {
    fun createImageLoader(): ImageLoader {
        // The default Config gives a 5000 ms request timeout and a 0.25 memory cache factor.
        val config = Config()

        val imageLoader = ImageLoader.Builder(context)
            .memoryCache {
                // maxSizePercent takes a fraction, so 0.25 caps the cache at a quarter of the
                // memory Coil considers available to the app.
                MemoryCache.Builder(context)
                    .maxSizePercent(config.memoryCacheLoadFactor.toDouble())
                    .build()
            }
            .build()
        // The builder above configured a memory cache, so memoryCache is non-null here; without
        // that block the !! would throw.
        val memoryImageStore = CoilMemoryImageStore(memoryCache = imageLoader.memoryCache!!)
        val diskImageStore = DiskImageStore(context)
        val imageRepository = ImageRepository(
            memoryStore = memoryImageStore,
            diskStore = diskImageStore,
            connectionQuality = connectionQuality,
        )

        return AppImageLoader(
            delegate = imageLoader,
            appContainersManager = appContainersManager,
            dataManager = dataManagerProvider.dataManager.onlineFormDataManager,
            backgroundDispatcher = backgroundDispatcher,
            mainDispatcher = mainDispatcher,
            requestTimeoutMillis = config.requestTimeoutMillis,
            imageRepository = imageRepository
        )
    }

    /**
     * Configuration for the [ImageLoader].
     */
    data class Config(
        /**
         * Timeout for image requests, in milliseconds.
         */
        val requestTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(5),

        /**
         * Load factor used for the memory cache.
         */
        val memoryCacheLoadFactor: Float = 0.25f
    )
}
