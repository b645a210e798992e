// Stand-in for Tiny (com.zxy.tiny image compression; not served by any registry here): only the members this app calls.
package com.zxy.tiny.core;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/** Decodes the source scaled down to the options' longest side, writes it as JPEG and reports on the main thread. */
public class FileCompressEngine {
    private final String path;
    private final Uri uri;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    public FileCompressEngine(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    public void compress(final FileCallback callback) {
        new Thread(() -> {
            String out = null;
            Throwable error = null;
            try {
                out = compressNow();
            } catch (Throwable t) {
                error = t;
            }
            final String outFile = out;
            final Throwable err = error;
            new Handler(Looper.getMainLooper()).post(() -> callback.callback(outFile != null, outFile, err));
        }, "tiny-compress").start();
    }

    private String compressNow() throws IOException {
        Application app = Tiny.application();
        if (app == null) {
            throw new IOException("no application");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(app, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + (path != null ? path : uri));
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= options.maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = decode(app, decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + (path != null ? path : uri));
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > options.maxSide) {
            float scale = options.maxSide / (float) longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(app.getCacheDir(), "tiny");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, UUID.randomUUID() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os);
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    private Bitmap decode(Application app, BitmapFactory.Options opts) throws IOException {
        if (path != null) {
            return BitmapFactory.decodeFile(path, opts);
        }
        if (uri == null) {
            throw new IOException("no source");
        }
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }
}
