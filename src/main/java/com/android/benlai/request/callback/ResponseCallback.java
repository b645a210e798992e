package com.android.benlai.request.callback;

import com.android.benlai.request.RequestCallback;

/**
 * The envelope callback under the name some callers use.
 */
public interface ResponseCallback extends RequestCallback {
}
