/*
 * Serves Coil requests whose data is an AppImage or ImageSource from an ImageStore, or fetches
 * them through the OnlineFormDataManager when the store has no entry. A fetched image is decoded
 * to a Bitmap, stored under its source, and wrapped in a SuccessResult keyed by the source uuid,
 * while failures become ErrorResults. execute hands any other data to the delegate loader, and
 * enqueue, newBuilder, shutdown and the cache and registry properties always go to the delegate.
 * The loader registers itself with the AppContainerDecorator when built, and each removal callback
 * evicts that uuid from the store. deliverAppImage adds target or listener callbacks and a
 * CompletableDeferred on top of executeAppImage.
 */
package com.quavodex.ses.scspt.domain.interactor

import coil.memory.MemoryCache
import coil.request.ErrorResult
import coil.request.DefaultRequestOptions
import coil.request.ImageResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.disk.DiskCache
import coil.decode.DataSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import coil.ComponentRegistry
import coil.ImageLoader
import coil.request.Disposable
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.domain.model.ImageSource
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.asImageSource
import com.quavodex.ses.scspt.model.scsptFile
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.OnRemoveListener
import com.quavodex.ses.scspt.parser.generated_dtos.AppImage

internal class AppImageLoader(
    private val delegate: ImageLoader,
    private val appContainersManager: AppContainerDecorator,
    private val dataManager: OnlineFormDataManager,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val requestTimeoutMillis: Long,
    imageRepository: ImageRepository,
) : ImageLoader, OnRemoveListener {
    /**
     * Only the ImageStore view of the repository is kept; it is read first in executeAppImage,
     * written after each decode and cleared per uuid in onRemove.
     */
    private val imageStore: ImageStore = imageRepository

    init {
        // Registering in init lets the container manager reach onRemove for this instance, so
        // stored bitmaps can be dropped along with their containers.
        appContainersManager.addOnRemoveListener(this)
    }

    /**
     * AppImage data goes through asImageSource first, so both kinds share one path and one cache
     * key; anything else is executed by the delegate unchanged.
     */
    override suspend fun execute(request: ImageRequest): ImageResult {
        val data = request.data
        return when {
            data is AppImage -> executeAppImage(data.asImageSource(), request)
            data is ImageSource -> executeAppImage(data, request)
            else -> delegate.execute(request)
        }
    }

    internal suspend fun executeAppImage(
        source: ImageSource,
        request: ImageRequest
    ): ImageResult {
        // Store lookup, fetch and decode all run on backgroundDispatcher rather than the caller's
        // context.
        return withContext(backgroundDispatcher) {
            // hit image store
            val retrievedImageResult = imageStore.get(source)?.run {
                // The memory cache key is the uuid with empty extras, the same key the fetched
                // branch builds, so one source always maps to one key.
                SuccessResult(
                    drawable = BitmapDrawable(
                        request.context.resources,
                        this,
                    ),
                    request,
                    dataSource = DataSource.MEMORY_CACHE,
                    memoryCacheKey = MemoryCache.Key(
                        source.uuid,
                        mapOf(),
                    )
                )
            }

            // return previously retrieved image
            if (retrievedImageResult != null) {
                retrievedImageResult
            } else {
                // retrieve missing image
                appContainersManager.getAppContainer(source.uuid)
                    .let { it as? AppImage }?.run {
                        // resolveAppImage is called with UiUtils in scope and gives a Result; the
                        // two map steps run only on success, and getOrElse turns a failure into an
                        // ErrorResult.
                        with(UiUtils) { dataManager.resolveAppImage(this@run, requestTimeoutMillis) }
                            .map { encodedImage: ByteArray ->
                                // decode
                                BitmapFactory.decodeByteArray(
                                    encodedImage, 0, encodedImage.size
                                ).also {
                                    // Storing before wrapping means the next request for this
                                    // source takes the MEMORY_CACHE branch instead of fetching
                                    // again.
                                    imageStore.put(source, it)
                                }
                            }.map { decodedImage: Bitmap ->
                                val drawable = BitmapDrawable(
                                    request.context.resources, decodedImage
                                )
                                // Coil Success result for future caching
                                SuccessResult(
                                    drawable = drawable,
                                    request,
                                    dataSource = DataSource.NETWORK,
                                    memoryCacheKey = MemoryCache.Key(
                                        source.uuid,
                                        mapOf(),
                                    )
                                )
                            }
                            .getOrElse { t ->
                                request.run {
                                    // The throwable is the failure held by the Result, so callers
                                    // see the cause from the fetch.
                                    ErrorResult(
                                        drawable = null, request = request, throwable = t
                                    )
                                }
                            }
                    } ?: request.run {
                    // Reached when getAppContainer finds no container for the uuid or finds one
                    // that is not an AppImage.
                    ErrorResult(
                        drawable = null,
                        request = request,
                        throwable = IllegalAccessException("AppImage with uuid ${source.uuid} not found.")
                    )
                }
            }
        }
    }

    /**
     * A request with a target gets the drawable through onSuccess or onError; otherwise the
     * listener, if any, gets the request and the full result. For an ErrorResult built above the
     * drawable is null, so the target gets onError(null).
     */
    internal suspend fun deliverAppImage(
        source: ImageSource, request: ImageRequest, deferred: CompletableDeferred<ImageResult>
    ) {
        executeAppImage(source, request).apply {
            when (this) {
                is SuccessResult -> {
                    if (request.target != null) {
                        request.target?.onSuccess(this@apply.drawable)
                    } else {
                        request.listener?.onSuccess(request, this)
                    }
                }

                is ErrorResult -> {
                    if (request.target != null) {
                        request.target?.onError(this@apply.drawable)
                    } else {
                        request.listener?.onError(request, this)
                    }
                }
            }

            // Completing after the callbacks means a caller awaiting deferred sees the target or
            // listener already notified.
            deferred.complete(this)
        }
    }

    /**
     * These four properties expose the delegate's own registry, defaults and caches, so the stored
     * bitmaps are not part of them.
     */
    override val components: ComponentRegistry
        get() = delegate.components
    override val defaults: DefaultRequestOptions
        get() = delegate.defaults
    override val diskCache: DiskCache?
        get() = delegate.diskCache
    override val memoryCache: MemoryCache?
        get() = delegate.memoryCache

    /**
     * enqueue does not check for AppImage data, so such requests reach the delegate as they are.
     */
    override fun enqueue(request: ImageRequest): Disposable = delegate.enqueue(request)

    override fun newBuilder(): ImageLoader.Builder = delegate.newBuilder()

    override fun shutdown() = delegate.shutdown()

    /**
     * The uuid is the same string used in the memory cache key, so eviction matches what
     * executeAppImage stored.
     */
    override fun onRemove(uuid: String) {
        imageStore.remove(uuid)
    }
}
