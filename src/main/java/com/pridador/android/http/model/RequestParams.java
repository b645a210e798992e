/*
 * Collects the parts a request carries: string parameters, file parts, raw streams, a raw JSON
 * body string and a key/value map for a JSON body. The single-entry put methods skip a null key or
 * value, which ConcurrentHashMap would reject, and store object values as their String.valueOf
 * text. put(RequestParams) copies URL and file entries into this object's maps. It replaces the
 * stream map, the JSON map and the JSON string by reference, and only when the other object has
 * content for them. File parts get a MIME type guessed from the file name unless one is passed in.
 */
package com.pridador.android.http.model;

import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;

public class RequestParams implements Serializable {
    public final ConcurrentHashMap<String, String> urlParams;
    public final ConcurrentHashMap<String, FileWrapper> fileParams;
    public String jsonContent;
    public ConcurrentHashMap<String, StreamWrapper> streamWrapper;
    /**
     * Not final: put(RequestParams) can swap in another instance's map, after which putJson on
     * either object writes to the same shared map.
     */
    public ConcurrentHashMap<Object, Object> jsonParams;// json 参数使用此值

    public RequestParams() {
        this.urlParams = new ConcurrentHashMap();
        this.fileParams = new ConcurrentHashMap();
        this.streamWrapper = new ConcurrentHashMap<>();
        this.jsonParams = new ConcurrentHashMap<>();
    }

    private MediaType guessMimeType(String fileName) {
        // Looks the type up by file name through the platform's FileNameMap; a name it does not
        // recognise falls back to the generic binary type.
        String contentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(fileName);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }

        return MediaType.parse(contentTypeFor);
    }

    public void put(RequestParams requestParams) {
        if (requestParams != null) {
            // urlParams and fileParams are final and created in the constructor, so only emptiness
            // needs checking.
            if (!requestParams.urlParams.isEmpty()) {
                this.urlParams.putAll(requestParams.urlParams);
            }

            if (!requestParams.fileParams.isEmpty()) {
                this.fileParams.putAll(requestParams.fileParams);
            }


            if (requestParams.streamWrapper != null && !requestParams.streamWrapper.isEmpty()) {
                // Assigns the other object's map rather than copying entries, so any streams
                // already held here are dropped and both objects share one map.
                this.streamWrapper = requestParams.streamWrapper;
            }

            if (!TextUtils.isEmpty(requestParams.jsonContent)) {
                this.jsonContent = requestParams.jsonContent;
            }

            if (!requestParams.jsonParams.isEmpty()) {
                this.jsonParams = requestParams.jsonParams;
            }
        }

    }

    public void putFiles(Map<String, FileWrapper> files) {
        if (files != null && !files.isEmpty()) {
            this.fileParams.putAll(files);
        }

    }

    public void putJson(Object key, Object value) {
        if (key != null && value != null) {
            this.jsonParams.put(key, value);
        }
    }

    public void putJsonParams(Map<Object, Object> jsonParams) {
        if (jsonParams != null && !jsonParams.isEmpty()) {
            this.jsonParams.putAll(jsonParams);
        }

    }

    public void putParams(Map<String, String> urlParams) {
        if (urlParams != null && !urlParams.isEmpty()) {
            this.urlParams.putAll(urlParams);
        }

    }

    public void putStream(Map<String, StreamWrapper> stream) {
        // Unlike the other bulk puts this skips only null; ConcurrentHashMap.putAll throws
        // NullPointerException if the given map holds a null key or value.
        if (stream != null) {
            this.streamWrapper.putAll(stream);
        }

    }

    /**
     * Clears URL, file and stream entries and the JSON string, but leaves jsonParams untouched.
     */
    public void removeAll() {
        this.urlParams.clear();
        this.fileParams.clear();
        this.streamWrapper.clear();
        this.jsonContent = null;
    }

    public void removeFile(String key) {
        this.fileParams.remove(key);
    }

    public void removeJson() {
        this.jsonContent = null;
    }

    public void removeParam(String key) {
        this.urlParams.remove(key);
    }

    /**
     * An empty string is ignored, so this cannot clear the body; removeJson does that.
     */
    public void putJson(String jsonContent) {
        if (!TextUtils.isEmpty(jsonContent)) {
            this.jsonContent = jsonContent;
        }

    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            this.urlParams.put(key, value);
        }

    }

    public void put(String key, Object object) {
        if (key != null && object != null) {
            // Stores the text form, so put("page", 2) keeps "2"; String and File arguments go to
            // their more specific overloads instead.
            this.urlParams.put(key, String.valueOf(object));
        }

    }

    public void put(String key, File file) {
        // file must be non-null, because getName is called before any key check.
        this.put( key, file, file.getName());
    }

    public void put(String key, File file, String customFileName) {
        this.put( key, file, customFileName, guessMimeType(customFileName));
    }

    public void put(String key, File file, String customFileName, MediaType contentType) {
        // Only the key is checked; file and contentType are stored as given, even if null.
        if (key != null) {
            this.fileParams.put( key, new FileWrapper( file, contentType, customFileName));
        }

    }

    public static class StreamWrapper implements Serializable {
        public final InputStream stream;
        public final MediaType contentType;

        public StreamWrapper(InputStream stream, MediaType contentType) {
            this.stream = stream;
            this.contentType = contentType;
        }
    }

    public static class FileWrapper implements Serializable {
        public final File file;
        public final MediaType contentType;
        public final String customFileName;

        public FileWrapper(File file, MediaType contentType, String customFileName) {
            this.file = file;
            this.contentType = contentType;
            this.customFileName = customFileName;
        }
    }
}
