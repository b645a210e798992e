// Stand-in for VideoCompressor (com.vincent.videocompressor; not served by any registry here): only the members this app calls.
package com.vincent.videocompressor;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Makes the upload copy of a video. The library re-encodes with MediaCodec at a low bitrate; no encoder is
 * at hand here, so the copy keeps the source's encoding (progress is reported as bytes copied).
 */
public final class VideoCompress {
    private VideoCompress() {
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);

        /** Told when the task was cancelled. */
        default void cancel() {
        }
    }

    public static VideoCompressTask compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        VideoCompressTask task = new VideoCompressTask(listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, srcPath, destPath);
        return task;
    }

    public static class VideoCompressTask extends AsyncTask<String, Float, Boolean> {
        private final CompressListener listener;

        VideoCompressTask(CompressListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        protected Boolean doInBackground(String... paths) {
            File src = new File(paths[0]);
            long total = src.length();
            if (!src.isFile() || total == 0) {
                return false;
            }
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(paths[1])) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (isCancelled()) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    publishProgress(done * 100f / total);
                }
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Float... percent) {
            if (listener != null) {
                listener.onProgress(percent[0]);
            }
        }

        @Override
        protected void onPostExecute(Boolean ok) {
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }

        @Override
        protected void onCancelled() {
            if (listener != null) {
                listener.cancel();
            }
        }
    }
}
