// Stand-in for Tiny (com.zxy.tiny image compression; not served by any registry here): only the members this app calls.
package com.zxy.tiny.callback;

/** Told where the compressed file was written, or why it failed. */
public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
