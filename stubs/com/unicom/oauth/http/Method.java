// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.http;

/** What a sign-in request asks for; also tells callbacks which flow they belong to. */
public final class Method {
    public static final int GET_REQUEST_TOKEN = 1;
    public static final int GET_OPEN_ID = 2;
    public static final int AUTO_GET_REQUEST_TOKEN = 3;
    public static final int AUTO_MODE_REQUEST = 4;
    public static final int MANUAL_MODE_REQUEST = 5;

    private Method() {
    }
}
