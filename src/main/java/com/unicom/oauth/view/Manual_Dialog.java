/*
 * Shows an OAuth sign-in page in a new web view dialog on each construction and turns the redirect
 * into a result for the callback listener, reported as MANUAL_MODE_REQUEST. The constructor
 * inflates the layout, sets the user agent and loads the stored URL with the unikey, client flag
 * and response type appended. The dialog shows once a page finishes loading. When navigation
 * reaches the stored redirect URI, code mode requests a token and token mode requests an open id.
 * The HTTP callbacks report to the listener and dismiss this dialog. getUrlParam is also used by
 * Auto_Dialog to read redirect parameters.
 */
package com.unicom.oauth.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.unicom.oauth.http.HttpAsyncClient;
import com.unicom.oauth.http.HttpListener;
import com.unicom.oauth.http.HttpRequestParam;
import com.unicom.oauth.http.HttpResponseData;
import com.unicom.oauth.http.Method;
import com.unicom.oauth.service.WogarOAuth;
import com.unicom.oauth.util.AddUA;
import com.unicom.oauth.util.Constants;
import com.unicom.oauth.util.MResource;
import com.unicom.oauth.util.NetWorkUtils;
import com.unicom.oauth.util.ResourceUtil;
import com.unicom.oauth.util.Utils;
import com.unicom.oauth.util.WoOauthCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class Manual_Dialog extends Dialog implements HttpListener{
	private int themeResId;
	private WoOauthCallbackListener listener;
	private WebView webview;
	private Context context;
	private boolean isNetGetNUmber;
	private String uuid;
	private String type;
	private String simType;
	private String mode;
	private String access_token;
	private String expires_in;
	private SharedPreferences share;
	
	public Manual_Dialog(Context context, WoOauthCallbackListener listener, String simType, boolean isNetGetNUmber,
			int dialog_style,String mode) {
		super(context, dialog_style);
		this.context = context;
		this.isNetGetNUmber = isNetGetNUmber;
		this.listener = listener;
		this.simType = simType;
		this.mode = mode;
		// The url, redirect_uri, client_id and client_secret read below all come from this
		// preference file.
		share = context.getSharedPreferences("WagarPass", Context.MODE_PRIVATE);
		init();
	}

	private void init() {
		View dialogView = LayoutInflater.from(context).inflate(
				ResourceUtil.getLayoutId(context, "oauth_manual_dialog"), null);
		webview = (WebView) dialogView.findViewById(MResource.getIdByName(context, "id", "wv_manual"));
		Constants.UA = webview.getSettings().getUserAgentString();
		webview.getSettings().setUserAgentString(AddUA.addUA(context));
		// Has to come before setContentView, as Android rejects window features requested after
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(dialogView);
		
		netGetNumber();
	}
	/**
	 * The UUID is sent as unikey only on an available non-Wi-Fi network with simType equal to the
	 * fixed carrier string and isNetGetNUmber set; otherwise unikey is empty.
	 */
	private void netGetNumber() {
		uuid = Utils.getUUID();
		if (isSendUUID()) {
			if (isNetGetNUmber) {
				init(uuid);
			} else {
				init("");
			}
		}else{
			init("");
		}

	}
	private void init(String unikey) {
		String url = share.getString("url", "");
		if(!"".equals(url)){
			// For example "base?x=1" with no UUID in token mode becomes
			// "base?x=1&unikey=&clt=1&response_type=token". The stored URL must already carry a
			// query.
			url = url + "&" + "unikey" + "=" + unikey + "&"
					+ "clt"+"="+"1" + "&" 
					+ "response_type" + "="
					+ mode;

			WebSettings setting = webview.getSettings();
			setting.setJavaScriptEnabled(true);
			setting.setSupportZoom(true);
			webview.requestFocus();
			webview.loadUrl(url);
			NBSWebViewClient o=new NBSWebViewClient() {

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
				}
				
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// The dialog first becomes visible here, after the page has loaded, and this
					// repeats on every finished page.
					show();
					
					 if(listener!=null){
						 listener.onWoOauthMongoliaLayerFinish();
					 }
				}
				
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					String cul_url;
					boolean flag = false;
					String redirect_uri = share.getString("redirect_uri", "");
					// Matching redirect URLs are consumed by returning true, so the web view never
					// loads them. All other URLs load as usual.
					if (isRedirectUrl(url, redirect_uri) && !url.contains("http://passport.wo.cn/h5")) {
							if("code".equals(mode)){
								// Reads code by name. For example, "cb?s=1&code=abc" yields "abc".
								String code = getUrlParam(url, "code");
								String clientId = share.getString("client_id", "");
								String secret = share.getString("client_secret", "");
								// A redirect without a code sends nothing, yet is still consumed,
								// leaving the dialog open.
								if (code != null) {
									getAccessToken(clientId, secret, code, redirect_uri,listener);
								}
								flag = true;
							}else if("token".equals(mode)){
								access_token = getUrlParam(url, "access_token");
								// Values are looked up by name, so their order in the URL does
								// not matter; a missing one is null.
								expires_in = getUrlParam(url, "expires_in");
								if (access_token != null) {
									getOpenId(access_token);
								}
								flag = true;
							}
					}
					return flag;
				}
			};
			if (!(webview instanceof WebView)) {
				webview.setWebViewClient(o);
			} else {
				NBSWebLoadInstrument.setWebViewClient(webview, o);
			}
		}
	}
	
	/**
	 * The redirect must be followed by end of string, '?', '&' or '#', or end with "/". With
	 * "x/cb", "x/cb#t=1" matches and "x/cbz" does not.
	 */
	private static boolean isRedirectUrl(String url, String redirectUri) {
		if (url == null || redirectUri == null || redirectUri.length() == 0 || !url.startsWith(redirectUri)) {
			return false;
		}
		if (url.length() == redirectUri.length() || redirectUri.endsWith("/")) {
			return true;
		}
		char next = url.charAt(redirectUri.length());
		return next == '?' || next == '&' || next == '#';
	}
	
	/**
	 * Splits on '?', '&' and '#' and returns the raw, undecoded value of the first pair with that
	 * name. eq > 0 skips pieces without '=' or with an empty name. For example
	 * "x/cb#access_token=t&expires_in=60" gives "60" for expires_in and null for code.
	 */
	static String getUrlParam(String url, String name) {
		for (String pair : url.split("[?&#]")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && name.equals(pair.substring(0, eq))) {
				return pair.substring(eq + 1);
			}
		}
		return null;
	}
	
	/**
	 * The request is tagged GET_REQUEST_TOKEN, and this dialog receives the reply.
	 */
	protected void getAccessToken(String clientId, String secret, String code, String redirectUlr,WoOauthCallbackListener listener) {
		String params = WogarOAuth.getParams(clientId, secret, code, redirectUlr);
		HttpRequestParam requestParam = new HttpRequestParam(
				context, Method.GET_REQUEST_TOKEN, new JSONObject(), params, false,
				Manual_Dialog.this);
		HttpAsyncClient.getInstance().request(requestParam);
	}
	private void getOpenId(String access_token){
		String params = WogarOAuth.getOpenIdParams(access_token);
		HttpRequestParam requestParam = new HttpRequestParam(
				context, Method.GET_OPEN_ID, new JSONObject(), params, false,
				Manual_Dialog.this);
		HttpAsyncClient.getInstance().request(requestParam);
	}
	
	private boolean isSendUUID() {
		if ((NetWorkUtils.checkNetworkAvailable(context))
				&& "中国联通".equals(simType) && !NetWorkUtils.isWifiActive(context)) {
			return true;
		}
		return false;

	}
	
	@Override
	public void onSuccess(HttpResponseData response) {
		// Replies with null data are ignored and the dialog stays open.
		if(response.getData()!=null&&!"".equals(response)){
			if(listener!=null){
				if(response.getMethod() == Method.GET_REQUEST_TOKEN){
					JSONObject json = null;
					try {
						json = new JSONObject();
						json.put("data", response.getData());
						json.put("code", "0");
						json.put("msg", "成功");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					listener.onWoOauthSuccess(json,Method.MANUAL_MODE_REQUEST);
					dismiss();
				}
				if(response.getMethod() == Method.GET_OPEN_ID){
					JSONObject data = response.getData();
					String msg = null;
					try {
						msg = data.getString("msg");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Any msg other than the fixed success marker leaves the listener uncalled and
					// the dialog open.
					if("成功".equals(msg)){
						String openId = null;
						String client_id = null;
						JSONObject data1 = null;
						JSONObject json = null;
						try {
							data1 = data.getJSONObject("data");
							openId = data1.getString("openid");
							client_id = data1.getString("client_id");
							
							JSONObject data2 = new JSONObject();
							json = new JSONObject();
							data2.put("openid", openId);
							data2.put("access_token", access_token);
							data2.put("expires_in", expires_in);
							
							json.put("data", data2);
							json.put("code", "0");
							json.put("msg", "成功");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// If parsing failed above, json may be null or only partly filled when it
						// reaches the listener.
						listener.onWoOauthSuccess(json, Method.MANUAL_MODE_REQUEST);
						dismiss();
					}
				}
			}
		}
	}
	
	@Override
	public void onFail(HttpResponseData response) {
		if(!"".equals(response)){
			if(listener!=null){
				// Passes the client's error message to the listener and closes the dialog.
				listener.onWoOauthFail(response.getErrorMsg(),Method.MANUAL_MODE_REQUEST);
				dismiss();
			}
		}
		
	}
    @Override
    public void onProgress(HttpResponseData response, int readLength) {
    }
	@Override
	public void onTimeOut(HttpResponseData response) {
		if(!"".equals(response)){
			if(listener!=null){
				// A timeout is reported as the fixed text "onTimeOut".
				listener.onWoOauthFail("onTimeOut",Method.MANUAL_MODE_REQUEST);
				dismiss();
			}
		}
		
	}
}
