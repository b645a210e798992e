package com.pridador.android.push;

import com.igexin.sdk.PushService;

/**
 * 个推Service
 */

public class BLPushService extends PushService {
}
