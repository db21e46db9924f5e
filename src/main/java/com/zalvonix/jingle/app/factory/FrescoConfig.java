/*
 * Builds one Fresco ImagePipelineConfig and caches it in a static field. The config uses OkHttp
 * for networking, a bitmap memory cache sized from MemoryConfig.cacheSize, a 40 MB disk cache
 * named imagepipeline_cache in the app cache directory, and a request logging listener. getConfig
 * applies the cache settings and the listeners before build; later calls return the cached config.
 */
package com.zalvonix.jingle.app.factory;

import android.content.Context;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Sets;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.zalvonix.jingle.app.config.MemoryConfig;
import com.squareup.okhttp.OkHttpClient;

public class FrescoConfig {

	private static ImagePipelineConfig config;

	/**
	 * Only the context passed on the first call is used; later contexts are ignored once config is
	 * set.
	 */
	public static ImagePipelineConfig getConfig(Context context) {
		if (config == null) {
			ImagePipelineConfig.Builder builder = OkHttpImagePipelineConfigFactory.newBuilder(context,
					new OkHttpClient());
			applyCacheConfig(builder, context);
			applyListeners(builder);
			config = builder.build();
		}

		return config;
	}

	/**
	 * Apply listeners
	 * 
	 * @param builder
	 */
	private static void applyListeners(ImagePipelineConfig.Builder builder) {
		// Registers a RequestLoggingListener, so image pipeline request events are written to the
		// log.
		builder.setRequestListeners(Sets.newHashSet(new RequestListener[] { new RequestLoggingListener() }));
	}

	/**
	 * Apply CacheConfig
	 * 
	 * @param builder
	 */
	private static void applyCacheConfig(ImagePipelineConfig.Builder builder,
			Context context) {
		final int MAX_MEMORY_CACHE_SIZE = MemoryConfig.cacheSize;
		// 40 * 1024 * 1024 = 41,943,040 bytes.
		final int MAX_DISK_CACHE_SIZE = 40 * 1024 * 1024;

		// Integer.MAX_VALUE effectively removes the entry-count and per-entry-size limits, leaving
		// the byte sizes as the only real bounds.
		final int MAX_EVICTION_QUEUE_ENTRIES = Integer.MAX_VALUE;
		final int MAX_CACHE_ENTRY_SIZE = Integer.MAX_VALUE;
		final int MAX_CACHE_ENTRIES = Integer.MAX_VALUE;
		// The MemoryCacheParams argument order is total size, entry count, eviction queue size,
		// eviction queue entries and entry size; the total size is passed again as the eviction
		// queue size.
		MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(// 可用内存缓存的大小
				MAX_MEMORY_CACHE_SIZE,
				MAX_CACHE_ENTRIES,
				MAX_MEMORY_CACHE_SIZE,
				// 内存缓存中准备清除但尚未被删除的条目个数
				MAX_EVICTION_QUEUE_ENTRIES,
				// 内存缓存中单个图片的最大大小
				MAX_CACHE_ENTRY_SIZE
		);

		// The supplier hands back the same params object every time, so Fresco always sees these
		// fixed limits.
		Supplier<MemoryCacheParams> memoryCacheParamsSupplier = new MemoryCacheParamsSupplier(
				bitmapCacheParams);

		// The base directory is the application context's cache directory, which Android may clear
		// when storage is low.
		DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
				.setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
				// 盘的缓存文件的名称
				.setBaseDirectoryName("imagepipeline_cache")
				// 盘缓存的最大容量
				.setMaxCacheSize(MAX_DISK_CACHE_SIZE)
				.build();

		builder
				.setBitmapMemoryCacheParamsSupplier(memoryCacheParamsSupplier)
				// 本地图片缓存
				.setMainDiskCacheConfig(diskCacheConfig);

	}
}
