package com.android.benlai.request.callback;

import com.android.benlai.request.PeriodicCodeCallback;

/**
 * The int-code envelope callback under the name some callers use.
 */
public interface NewRequestCallback extends PeriodicCodeCallback {
}
