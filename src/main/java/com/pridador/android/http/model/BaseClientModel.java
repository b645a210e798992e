package com.pridador.android.http.model;

/**
 * An OkHttp client a Retrofit client configures (see {@link BaseHttpClient}).
 */
public class BaseClientModel extends BaseHttpClient {
}
