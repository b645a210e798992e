// Stand-in for Tiny (com.zxy.tiny image compression; not served by any registry here): only the members this app calls.
package com.zxy.tiny;

import android.app.Application;
import android.net.Uri;

import com.zxy.tiny.core.FileCompressEngine;

/** Compresses images (a file path or a content Uri) to a JPEG file in the app's cache folder. */
public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    /** JPEG quality (0-100) and the longest side in pixels of the output. */
    public static class FileCompressOptions {
        public int quality = 76;
        public int maxSide = 1280;
    }

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(String filePath) {
        return new Source(filePath, null);
    }

    public Source source(Uri uri) {
        return new Source(null, uri);
    }

    /** What is to be compressed. */
    public static final class Source {
        private final String path;
        private final Uri uri;

        Source(String path, Uri uri) {
            this.path = path;
            this.uri = uri;
        }

        public FileCompressEngine asFile() {
            return new FileCompressEngine(path, uri);
        }
    }

    /** The callers give no context: the running application is the process's one. */
    public static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
