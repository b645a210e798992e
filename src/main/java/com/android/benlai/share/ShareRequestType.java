package com.android.benlai.share;

/**
 * The kind of page a share comes from: a special (subject) page of the app, or any other page.
 */
public enum ShareRequestType {
    /**
     * A special page of the app.
     */
    AppSubject,
    /**
     * The Builder's default when no type is set.
     */
    Other
}
