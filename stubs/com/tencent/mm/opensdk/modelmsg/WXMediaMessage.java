// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the served wechat-sdk-android cannot run on a JVM (its classes fail verification); only the members this app calls. There is no WeChat app on this host.
package com.tencent.mm.opensdk.modelmsg;

/** A shared message and its object. */
public class WXMediaMessage {
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
