/*
 * Collects the parts of a route URI in one shared Uri.Builder and renders them as a string in
 * build(). Each setter returns this, so calls can be chained.
 */
package com.pridador.android.router.lib.tools;

import android.net.Uri;

public abstract class BaseRouteRuleBuilder implements IRouteRuleBuilder {
    /**
     * This is one builder per instance, so parts set before build() remain for any later build.
     */
    Uri.Builder builder = new Uri.Builder();

    /**
     * 设置scheme
     */
    @Override
    public IRouteRuleBuilder setScheme(String scheme) {
        builder.scheme(scheme);
        return this;
    }

    /**
     * 设置host
     */
    @Override
    public IRouteRuleBuilder setHost(String host) {
        // The value is stored as the URI authority, so it can carry a port as well as a host.
        builder.authority(host);
        return this;
    }

    /**
     * 设置path
     */
    @Override
    public IRouteRuleBuilder setPath(String path) {
        // This replaces any path set or appended earlier.
        builder.path(path);
        return this;
    }

    /**
     * 添加path
     */
    @Override
    public IRouteRuleBuilder addPathSegment(String segment) {
        // Each call adds one encoded segment after the current path.
        builder.appendPath(segment);
        return this;
    }

    /**
     * 添加query参数
     */
    @Override
    public IRouteRuleBuilder addQueryParameter(String name, String value) {
        // A repeated name adds another pair and does not replace the first one.
        builder.appendQueryParameter(name, value);
        return this;
    }

    /**
     * 构建路由
     */
    public String build() {
        return builder.build().toString();
    }
}
