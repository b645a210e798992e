/*
 * Sets Glide's caching and loading: a 50 MiB disk cache in the app's internal cache directory, and
 * a memory cache and bitmap pool each 1.2 times the device-based defaults. It also routes
 * GlideUrl-to-InputStream loading through GlideUrlLoader's factory.
 */
package com.android.benlai.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class MyGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 设置Glide硬盘缓存的大小
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 50 * 1024 * 1024));
        // 根据硬件配置，自动调整大小
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        // Both defaults come from MemorySizeCalculator, which sizes them from the device's memory
        // and screen.
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();//图片缓存大小
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();//图片池默认大小
        //设置图片缓存大小
        builder.setMemoryCache(new LruResourceCache(((int) (1.2 * defaultMemoryCacheSize))));
        //设置图片池大小
        builder.setBitmapPool(new LruBitmapPool((int)(1.2 * defaultBitmapPoolSize)));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace removes every loader already registered for GlideUrl to InputStream, so each
        // such load uses this factory.
        registry.replace(GlideUrl.class, InputStream.class, new GlideUrlLoader.UrlLoaderFactory());
    }
}
