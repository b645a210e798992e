/*
 * Builds OkHttp requests from a subclass's path, parameter maps and headers, sends them through
 * BasicRequestHelper's client, and turns the text answers into callback calls. A request class
 * sets its path and parameters, then calls one start method. That method builds the Request
 * synchronously as a GET query, form POST, JSON POST with query, PUT or DELETE from the JSON
 * build, or multipart, and passes it to send. send may wrap the callback to show and dismiss a
 * dialog. execute runs the call asynchronously and posts the outcome through runOnMain.
 * envelopeHandler or codeHandler then reads the code, msg and value fields and picks onSuccess or
 * onFailure. The path, parameters, headers and loading flag stay on the instance between calls.
 */
package com.android.benlai.request.basic;

import android.content.Context;

import com.android.benlai.bean.Basebean;
import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.pridador.android.http.callback.HttpCallback;
import com.pridador.android.http.model.RequestHeader;
import com.pridador.android.http.model.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of every request class: a path (relative to the server's base URL, or an absolute URL that
 * {@link ServerConfig} routes to the same server), its parameters and headers, and the send methods.
 * The answer is the envelope {code, msg, value}; code "0" is success. Results reach the callback on
 * the main thread.
 */
public class BaseRequest {

    /**
     * Reported to callbacks when the call fails or the HTTP status is not 2xx; the underlying
     * exception is not passed on.
     */
    public static final String ERROR_CODE = "-1002";
    /**
     * The one fixed message used with both error codes.
     */
    public static final String ERROR_MESSAGE = "网络请求错误";
    /**
     * Used when a 2xx answer is not an envelope; both handlers pass the raw body along with it.
     */
    public static final String PARSE_ERROR_CODE = "-1003";

    /** Request kinds for {@link #enqueue(int, HttpCallback)}. */
    public static final int TYPE_GET = 0;
    public static final int TYPE_POST = 1;
    /**
     * Any value other than TYPE_GET and TYPE_POST_JSON, including TYPE_POST, makes enqueue build a
     * form POST.
     */
    public static final int TYPE_POST_JSON = 2;

    /**
     * One Gson serializes every non-scalar parameter and body; Gson instances can be shared across
     * threads.
     */
    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    /**
     * Content type of every JSON body, including the PUT and DELETE bodies.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Null when the no-argument constructor is used, and send then never shows the dialog.
     */
    protected Context mContext;
    /**
     * It lives as long as the instance, so subclass methods clear it before putting their keys.
     * Its urlParams, jsonParams, jsonContent and fileParams are what the builders read.
     */
    protected RequestParams mParams = new RequestParams();
    protected RequestHeader mHeader = new RequestHeader();
    /**
     * Read only when a request is built, so setPathName must run before a start method.
     */
    private String pathName = "";
    /**
     * Never reset after a send: once true, it applies to every later request on this instance
     * until setShowLoading is called again.
     */
    private boolean showLoading;

    public BaseRequest() {
    }

    public BaseRequest(Context context) {
        this.mContext = context;
    }

    public void setPathName(String pathName) {
        // null becomes "", so the path passed to ServerConfig.resolve is never null.
        this.pathName = pathName == null ? "" : pathName;
    }

    public String getPathName() {
        return pathName;
    }

    /** Whether a progress dialog is shown over the request's activity until the answer arrives. */
    protected void setShowLoading(Object flag) {
        // Only a Boolean true enables the dialog; the text "true", null or the number 1 all leave
        // it off.
        showLoading = Boolean.TRUE.equals(flag);
    }

    /** Puts a parameter from outside a subclass (form field or query value). */
    public void mParamsPut(String key, Object value) {
        // Unlike putParam, this puts the value into the map as given, with no JSON conversion.
        mParams.put(key, value);
    }

    /** A parameter; a value that is not text, a number or a flag is sent as its JSON text. */
    protected void putParam(String key, Object value) {
        // Scalars go in unchanged. For example, a List of 1 and 2 becomes the text [1,2], and a
        // map becomes JSON object text.
        if (value == null || value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            mParams.put(key, value);
        } else {
            mParams.put(key, GSON.toJson(value));
        }
    }

    /** The JSON body: text that already is JSON, or the object serialized. */
    protected void putBody(Object body) {
        // Text is taken verbatim, with no check that it is JSON. A null body leaves any earlier
        // jsonContent in place.
        if (body instanceof CharSequence) {
            mParams.jsonContent = body.toString();
        } else if (body != null) {
            mParams.jsonContent = GSON.toJson(body);
        }
    }

    public String getUrl() {
        return ServerConfig.resolve(pathName);
    }

    /** Adds the parameters every request of the app carries (kind of the request, client version). */
    public void addCommonParams(int requestType) {
        // The kind is stored as a plain parameter, so it lands in the query or form like any other
        // key.
        mParams.put("requestType", requestType);
        mParams.put("platform", "android");
    }

    /** Adds the headers every request of the app carries (the client platform). */
    public void addCommonHeader() {
        mHeader.put("platform", "android");
    }

    // ---- send methods -------------------------------------------------------------------------

    public void startBLGetRequest(RequestCallback callback) {
        // The Request is built here, before send, so parameter changes made after this call
        // returns do not reach it.
        send(buildGet(), envelopeHandler(callback));
    }

    public void startBLGetRequest(PeriodicCodeCallback callback) {
        send(buildGet(), codeHandler(callback));
    }

    public void startBLGetRequest(HttpCallback callback) {
        send(buildGet(), callback);
    }

    public void startBLPostRequest(RequestCallback callback) {
        send(buildPostForm(), envelopeHandler(callback));
    }

    public void startBLPostRequest(PeriodicCodeCallback callback) {
        send(buildPostForm(), codeHandler(callback));
    }

    public void startBLPostRequest(HttpCallback callback) {
        send(buildPostForm(), callback);
    }

    /** POST with the jsonParams map as a JSON object body. */
    public void startBLPostJsonRequest(RequestCallback callback) {
        // Unlike startBLJsonRequest, this ignores jsonContent and always serializes the jsonParams
        // map; an empty map gives the body {}.
        send(buildPostJson(jsonParamsText()), envelopeHandler(callback));
    }

    public void startBLPostJsonRequest(PeriodicCodeCallback callback) {
        send(buildPostJson(jsonParamsText()), codeHandler(callback));
    }

    public void startBLPostJsonRequest(HttpCallback callback) {
        send(buildPostJson(jsonParamsText()), callback);
    }

    /** POST with jsonContent (or the jsonParams map when it is empty) as the body. */
    public void startBLJsonRequest(RequestCallback callback) {
        // Example: after putBody("{\"a\":1}") the body is that text. With no jsonContent and
        // jsonParams {a=1}, the body is {"a":1}.
        send(buildPostJson(jsonContentText()), envelopeHandler(callback));
    }

    public void startBLJsonRequest(PeriodicCodeCallback callback) {
        send(buildPostJson(jsonContentText()), codeHandler(callback));
    }

    public void startBLJsonRequest(HttpCallback callback) {
        send(buildPostJson(jsonContentText()), callback);
    }

    /** PUT with the jsonParams map as a JSON object body. */
    public void startBLPutRequest(RequestCallback callback) {
        // Built through buildJsonWithMethod, so the body is jsonContent when set, with the
        // jsonParams map used only as a fallback.
        send(buildJsonWithMethod("PUT"), envelopeHandler(callback));
    }

    public void startBLPutRequest(PeriodicCodeCallback callback) {
        send(buildJsonWithMethod("PUT"), codeHandler(callback));
    }

    /** DELETE with the jsonParams map as a JSON object body. */
    public void startBLDeleteRequest(RequestCallback callback) {
        send(buildJsonWithMethod("DELETE"), envelopeHandler(callback));
    }

    public void startBLDeleteRequest(PeriodicCodeCallback callback) {
        send(buildJsonWithMethod("DELETE"), codeHandler(callback));
    }

    /** Multipart POST: the URL params as form fields and the files as file parts. */
    public void sendUploadRequest(RequestCallback callback) {
        send(buildUpload(), envelopeHandler(callback));
    }

    public void sendUploadRequest(PeriodicCodeCallback callback) {
        send(buildUpload(), codeHandler(callback));
    }

    public void sendUploadRequest(HttpCallback callback) {
        send(buildUpload(), callback);
    }

    /** Sends the request as GET, form POST or JSON POST and hands the raw answer to the callback. */
    public void enqueue(int requestType, HttpCallback callback) {
        Request request;
        // TYPE_POST_JSON takes jsonContent first, like startBLJsonRequest.
        if (requestType == TYPE_GET) {
            request = buildGet();
        } else if (requestType == TYPE_POST_JSON) {
            request = buildPostJson(jsonContentText());
        } else {
            request = buildPostForm();
        }
        send(request, callback);
    }

    // ---- building -----------------------------------------------------------------------------

    private Request.Builder builder(String url) {
        // Headers are applied in order: the caller's mHeader entries first, then deviceId.
        // deviceId replaces any deviceId set in mHeader, because header() overwrites an existing
        // name.
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> e : mHeader.header.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        builder.header("deviceId", BasicRequestHelper.getInstance().getDeviceId());
        // The token is added only when the caller has not set its own Authorization header, in
        // which case the caller's header wins. The added value is "Bearer " followed by the token.
        String accessToken = LoginSession.getInstance().getAccessToken();
        if (accessToken != null && mHeader.get("Authorization") == null) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        return builder;
    }

    protected Request buildGet() {
        // HttpUrl.get throws IllegalArgumentException if the resolved path is not a full http or
        // https URL. Any query already in that URL is kept, and the parameters are appended
        // percent-encoded.
        HttpUrl url = HttpUrl.get(getUrl());
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, String> e : mParams.urlParams.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder(urlBuilder.build().toString()).get().build();
    }

    protected Request buildPostForm() {
        FormBody.Builder form = new FormBody.Builder();
        // In a form POST the URL carries no parameters; each urlParams entry becomes a
        // form-encoded field.
        for (Map.Entry<String, String> e : mParams.urlParams.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return builder(getUrl()).post(form.build()).build();
    }

    protected Request buildPostJson(String json) {
        // The urlParams still go on the query string here, so a JSON request can carry both query
        // values and a body.
        HttpUrl.Builder urlBuilder = HttpUrl.get(getUrl()).newBuilder();
        for (Map.Entry<String, String> e : mParams.urlParams.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder(urlBuilder.build().toString()).post(RequestBody.create(json, JSON)).build();
    }

    protected Request buildJsonWithMethod(String method) {
        // Builds the JSON POST and swaps only the method, keeping the URL, headers and body. The
        // body comes from jsonContentText.
        Request post = buildPostJson(jsonContentText());
        return post.newBuilder().method(method, post.body()).build();
    }

    protected Request buildUpload() {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : mParams.urlParams.entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, RequestParams.FileWrapper> e : mParams.fileParams.entrySet()) {
            RequestParams.FileWrapper file = e.getValue();
            // Each file part carries its custom file name and its content type.
            multipart.addFormDataPart(e.getKey(), file.customFileName, RequestBody.create(file.file, file.contentType));
        }
        // OkHttp refuses to build a multipart body with no parts, so a blank "empty" field keeps
        // an upload with no data sendable.
        if (mParams.urlParams.isEmpty() && mParams.fileParams.isEmpty()) {
            multipart.addFormDataPart("empty", "");
        }
        return builder(getUrl()).post(multipart.build()).build();
    }

    private String jsonParamsText() {
        return toJson(mParams.jsonParams).toString();
    }

    private String jsonContentText() {
        // Both an empty and a null jsonContent fall back to the jsonParams map.
        if (mParams.jsonContent != null && !mParams.jsonContent.isEmpty()) {
            return mParams.jsonContent;
        }
        return jsonParamsText();
    }

    private static JSONObject toJson(Map<?, ?> map) {
        JSONObject object = new JSONObject();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            try {
                // wrap turns collections, maps and arrays into JSON values. A value that put
                // rejects, such as NaN, is skipped with its key instead of failing the request.
                object.put(String.valueOf(e.getKey()), JSONObject.wrap(e.getValue()));
            } catch (JSONException ignored) {
            }
        }
        return object;
    }

    // ---- sending and answers ------------------------------------------------------------------

    /** Sends the request, with the progress dialog when asked for and the context is a live activity. */
    private void send(Request request, final HttpCallback callback) {
        // The dialog is skipped when the flag is off, when the context is not an Activity (null
        // included), or when the Activity is finishing.
        if (!showLoading || !(mContext instanceof android.app.Activity) || ((android.app.Activity) mContext).isFinishing()) {
            execute(request, callback);
            return;
        }
        // The dialog lives only for this request. The wrapper dismisses it before forwarding
        // either outcome, so the caller's callback runs after it is gone.
        final com.android.pridador.request.basic.LoadingDialog dialog = new com.android.pridador.request.basic.LoadingDialog(mContext, 0);
        dialog.show();
        execute(request, new HttpCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onSuccess(body, call, response);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onError(call, e);
                }
            }
        });
    }

    private static void execute(Request request, HttpCallback callback) {
        final BasicRequestHelper helper = BasicRequestHelper.getInstance();
        // The call runs on OkHttp's threads; every path back to the callback goes through
        // helper.runOnMain.
        helper.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    helper.runOnMain(() -> callback.onError(call, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // The body is read in full here because the response is closed in finally; a
                    // missing body becomes "".
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    // A failure while reading the body is treated like a network failure and
                    // reaches onError.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (callback == null) {
                    return;
                }
                // isSuccessful means status 200 to 299. Anything else, such as 500 with body
                // "oops", becomes onError with the message "HTTP 500 oops", so the envelope
                // handlers report ERROR_CODE and never parse that body.
                if (!response.isSuccessful()) {
                    helper.runOnMain(() -> callback.onError(call, new IOException("HTTP " + response.code() + " " + body)));
                } else {
                    helper.runOnMain(() -> callback.onSuccess(body, call, response));
                }
            }
        });
    }

    /** The parts of an envelope {code, msg, value}. */
    public static final class Envelope {
        public final String code;
        public final String msg;
        public final String value;

        Envelope(String code, String msg, String value) {
            this.code = code;
            this.msg = msg;
            this.value = value;
        }

        public boolean isSuccess() {
            // Success is the exact text "0". A numeric 0 in the JSON also yields "0" through
            // String.valueOf, while "00" or 0.0 do not.
            return "0".equals(code);
        }
    }

    /** Reads an envelope; null when the text is not one. */
    public static Envelope parseEnvelope(String body) {
        if (body == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(body);
            // When the object has a "code" key, that value is used even if it is null; only a
            // missing "code" falls back to "error". Example: {"error":401,"message":"no"} gives
            // code "401" and msg "no".
            Object code = object.has("code") ? object.opt("code") : object.opt("error");
            // No code at all, or an explicit null, means the text is not treated as an envelope.
            if (code == null || code == JSONObject.NULL) {
                return null;
            }
            // "msg" is preferred when present, otherwise "message", otherwise "".
            String msg = object.optString("msg", object.optString("message", ""));
            // The payload uses the same kind of fallback: "value" first, then "data".
            Object value = object.has("value") ? object.opt("value") : object.opt("data");
            String valueText;
            // Objects and arrays become their JSON text, null becomes "", and scalars become their
            // text, so 12 gives "12" and true gives "true".
            if (value == null || value == JSONObject.NULL) {
                valueText = "";
            } else if (value instanceof JSONObject || value instanceof JSONArray) {
                valueText = value.toString();
            } else {
                valueText = String.valueOf(value);
            }
            return new Envelope(String.valueOf(code), msg, valueText);
        } catch (JSONException e) {
            // Bodies that are not a JSON object land here, such as an HTML page or a top-level
            // array.
            return null;
        }
    }

    private static int intCode(String code) {
        try {
            // Example: "0" gives 0 and "-1003" gives -1003, while "E01" or a number beyond int
            // range gives -1.
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    protected static Basebean toBasebean(Envelope envelope) {
        Basebean bean = new Basebean();
        bean.setCode(intCode(envelope.code));
        bean.setMsg(envelope.msg);
        // The message fills both msg and message of the bean.
        bean.setMessage(envelope.msg);
        bean.setData(envelope.value);
        return bean;
    }

    protected static NewBaseBean toNewBaseBean(Envelope envelope) {
        NewBaseBean bean = new NewBaseBean();
        bean.setCode(intCode(envelope.code));
        bean.setMsg(envelope.msg);
        bean.setValue(envelope.value);
        return bean;
    }

    /** Turns the raw answer into the envelope callback: onSuccess for code "0", else onFailure. */
    public static HttpCallback envelopeHandler(final RequestCallback callback) {
        return new HttpCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // With no callback, the answer is dropped after being read.
                if (callback == null) {
                    return;
                }
                Envelope envelope = parseEnvelope(body);
                if (envelope == null) {
                    // The bean carries code -1003 with the raw body as its data, so a caller can
                    // still inspect what arrived.
                    Basebean bean = toBasebean(new Envelope(PARSE_ERROR_CODE, ERROR_MESSAGE, body));
                    // An ExtendedCallback receives onError with the raw body as the message
                    // instead of onFailure.
                    if (callback instanceof com.android.benlai.request.callback.ExtendedCallback) {
                        ((com.android.benlai.request.callback.ExtendedCallback) callback).onError(PARSE_ERROR_CODE, body);
                    } else {
                        callback.onFailure(PARSE_ERROR_CODE, ERROR_MESSAGE, bean);
                    }
                    return;
                }
                Basebean bean = toBasebean(envelope);
                if (envelope.isSuccess()) {
                    // data is the value text, for example {"id":1} for an object payload or ""
                    // when the value was null.
                    callback.onSuccess(bean, envelope.value);
                } else {
                    callback.onFailure(envelope.code, envelope.msg, bean);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A NetworkRequestCallback gets onNetError instead. Other callbacks get onFailure
                // with a bean of code -1002 and empty data.
                if (callback instanceof com.android.benlai.request.callback.NetworkRequestCallback) {
                    ((com.android.benlai.request.callback.NetworkRequestCallback) callback).onNetError(ERROR_CODE, ERROR_MESSAGE);
                } else if (callback != null) {
                    callback.onFailure(ERROR_CODE, ERROR_MESSAGE, toBasebean(new Envelope(ERROR_CODE, ERROR_MESSAGE, "")));
                }
            }
        };
    }

    /** Like {@link #envelopeHandler} for callbacks that take the int-code bean. */
    public static HttpCallback codeHandler(final PeriodicCodeCallback callback) {
        return new HttpCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (callback == null) {
                    return;
                }
                Envelope envelope = parseEnvelope(body);
                if (envelope == null) {
                    // There is no special callback kind here, unlike envelopeHandler. Unreadable
                    // text becomes a failing envelope, so onFailure gets "-1003" with the raw body
                    // as the bean's value.
                    envelope = new Envelope(PARSE_ERROR_CODE, ERROR_MESSAGE, body);
                }
                NewBaseBean bean = toNewBaseBean(envelope);
                if (envelope.isSuccess()) {
                    callback.onSuccess(bean, envelope.value);
                } else {
                    callback.onFailure(envelope.code, envelope.msg, bean);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (callback != null) {
                    // HTTP errors and network failures look the same here; both carry ERROR_CODE.
                    callback.onFailure(ERROR_CODE, ERROR_MESSAGE, toNewBaseBean(new Envelope(ERROR_CODE, ERROR_MESSAGE, "")));
                }
            }
        };
    }
}
