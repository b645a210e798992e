/*
 * Contract for building route URIs step by step. Each method sets or appends one part and returns
 * the builder so the calls can be chained.
 */
package com.pridador.android.router.lib.tools;

public interface IRouteRuleBuilder {
    /**
     * 设置scheme
     */
    IRouteRuleBuilder setScheme(String scheme);

    /**
     * 设置host
     */
    IRouteRuleBuilder setHost(String host);

    /**
     * 设置path
     */
    IRouteRuleBuilder setPath(String path);

    /**
     * 添加path
     */
    IRouteRuleBuilder addPathSegment(String segment);
    /**
     * 添加query参数
     */
    IRouteRuleBuilder addQueryParameter(String name, String value);
}
