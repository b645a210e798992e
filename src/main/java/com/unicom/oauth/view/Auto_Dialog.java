/*
 * Shows an OAuth sign-in page in a web view inside a single cached dialog and turns what the
 * redirect carries into a result for the callback listener. Construction inflates the layout,
 * replaces the user agent and loads the URL stored in shared preferences with fixed query
 * parameters appended. The dialog appears only once a page finishes loading, which also fills in
 * the phone field and closes the loading view. When navigation reaches the stored redirect URI,
 * "code" mode exchanges the code for a token and "token" mode asks for an open id. The HTTP
 * callbacks then report to the listener, dismiss the dialog and clear the static instance, so the
 * next getInstance builds a new one.
 */
package com.unicom.oauth.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.KeyEvent;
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
public class Auto_Dialog extends Dialog implements HttpListener{
	private int themeResId;
	private WoOauthCallbackListener listener;
	private WebView webview;
	private Context context;
	private boolean isNetGetNUmber;
	private String uuid;
	private String type;
	/**
	 * Static, so the value written by the constructor is shared across instances and is also what
	 * getInstance passes to the next constructor.
	 */
	private static String simType;
	private String mobile;
	private String mode;
	/**
	 * Stored from the redirect URL in token mode so the GET_OPEN_ID success result can return them
	 * with the open id.
	 */
	private String access_token;
	private String expires_in;
	private SharedPreferences share;
	/**
	 * Loading view that stays up until the first page finishes, then is cancelled and cleared in
	 * onPageFinished.
	 */
	RefreshView dialogRe;
	/**
	 * Set to null after every reported success, failure or timeout and after a back press, so
	 * getInstance creates a fresh dialog next time.
	 */
	public static Auto_Dialog instance;
	
	/**
	 * Returns the cached dialog if one exists, so every argument is ignored on later calls until
	 * the instance is cleared. A cached dialog whose web view loaded nothing (no "url" was stored)
	 * can never show, so it is built again. Note the constructor receives the static simType field
	 * rather than mSimType.
	 */
	public static Auto_Dialog getInstance(Context mContext, WoOauthCallbackListener mListener, String mSimType, boolean mIsNetGetNUmber,
			int webViewID, String mobile, int dialog_style,int dialogRe,String mode) {
		if(instance == null || instance.webview.getUrl() == null){
			instance=new Auto_Dialog(mContext, mListener, simType, mIsNetGetNUmber,webViewID,mobile,dialog_style,dialogRe,mode);
			return instance;
		}else{
			return instance;
		}
	}
	
	private Auto_Dialog(Context mContext, WoOauthCallbackListener mListener, String mSimType, boolean mIsNetGetNUmber,
			int webViewID, String mobile, int dialog_style,int dialogRes, String mode) {
		super(mContext, dialog_style);
		this.mobile = mobile;
		this.context = mContext;
		this.isNetGetNUmber = mIsNetGetNUmber;
		this.listener = mListener;
		simType = mSimType;
		this.mode = mode;
		dialogRe = RefreshView.getInstance(mContext,dialogRes);
		// Every OAuth setting this dialog reads (url, redirect_uri, client_id, client_secret)
		// comes from this preference file; if "url" is absent nothing loads.
		share = mContext.getSharedPreferences("WagarPass", Context.MODE_PRIVATE);
		init();
	}

	private void init() {
		View dialogView = LayoutInflater.from(context).inflate(
				ResourceUtil.getLayoutId(context, "oauth_manual_dialog"), null);
		webview = (WebView) dialogView.findViewById(MResource.getIdByName(context, "id", "wv_manual"));
		// The web view's default agent is kept in Constants.UA before it is replaced with the
		// string from AddUA.
		Constants.UA = webview.getSettings().getUserAgentString();
		 webview.getSettings().setUserAgentString(AddUA.addUA(context));
		// Must run before setContentView, because Android throws if a window feature is requested
		// after content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(dialogView);
		
		netGetNumber();
	}
	/**
	 * Picks the unikey argument: the generated UUID only when the network is up, simType equals
	 * the fixed carrier string, Wi-Fi is off and isNetGetNUmber is true; otherwise an empty
	 * string.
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
	/**
	 * With no stored "url" the web view never loads, so the dialog never shows and getInstance
	 * rebuilds it on the next call.
	 */
	private void init(String unikey) {
		String url = share.getString("url", "");
		if(!"".equals(url)){
			// The stored URL must already hold a query, since "&" is appended directly. For
			// example "base?x=1" in code mode becomes
			// "base?x=1&unikey=&clt=1&change_account=1&response_type=code".
			url = url + "&" + "unikey" + "=" + "" + "&"
					+ "clt"+"="+"1" + "&" 
					+  "change_account"+"=1" + "&"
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
					// The dialog is shown only here, so it appears after the first page has
					// loaded; this runs again on every later finished page.
					show();
					// Runs jQuery in the loaded page to put the number into the .phone input and
					// enable the .getcode button. JSONObject.quote turns the number into an
					// escaped JS string literal, so quotes in it cannot break the script.
					webview.loadUrl("javascript:$(document).ready(function () {" +
							"$(\".phone\").val("+JSONObject.quote(mobile)+");" +
							"$(\".getcode\").removeClass(\"unclick\");" +
							"});");
					
					dialogRe.cancel();
					dialogRe.clear();
					
					 if(listener!=null){
						 listener.onWoOauthMongoliaLayerFinish();
					 }
				}
				
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					int len = url.length();
					String cul_url;
					boolean flag = false;
					String redirect_uri = share.getString("redirect_uri", "");
					// Only URLs that match the redirect URI are intercepted. Returning true keeps
					// the web view from loading them, and every other URL loads normally.
					if (isRedirectUrl(url, redirect_uri) && !url.contains("http://passport.wo.cn/h5")) {
							if("code".equals(mode)){
								// Takes the value of the code parameter wherever it appears. For
								// example, "cb?state=x&code=abc" gives "abc".
								String code = Manual_Dialog.getUrlParam(url, "code");
								String clientId = share.getString("client_id", "");
								String secret = share.getString("client_secret", "");
								String redirectUrl = share.getString("redirect_uri", "");
								// If the code is missing, no request is sent but the navigation is
								// still consumed, so the dialog stays open with nothing reported.
								if (code != null) {
									getAccessToken(clientId, secret, code, redirectUrl);
								}
								flag = true;
							}else if("token".equals(mode)){
								// Reads access_token and expires_in by name, in any order.
								access_token = Manual_Dialog.getUrlParam(url, "access_token");
								expires_in = Manual_Dialog.getUrlParam(url, "expires_in");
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
	 * Prefix match that must end on a boundary. With redirect "x/cb", "x/cb?code=1" and "x/cb"
	 * match but "x/cbz" does not. A redirect ending in "/" matches any continuation.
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
	 * The response comes back through this dialog's onSuccess, onFail or onTimeOut tagged
	 * AUTO_GET_REQUEST_TOKEN, which onSuccess uses to pick its branch.
	 */
	protected void getAccessToken(String clientId, String secret, String code, String redirectUlr) {
		String params = WogarOAuth.getParams(clientId, secret, code, redirectUlr);
		HttpRequestParam requestParam = new HttpRequestParam(
				context, Method.AUTO_GET_REQUEST_TOKEN, new JSONObject(), params, false,
				Auto_Dialog.this);
		HttpAsyncClient.getInstance().request(requestParam);
	}
	/**
	 * Tagged GET_OPEN_ID, so onSuccess builds the token result from the saved access_token and
	 * expires_in.
	 */
	private void getOpenId(String access_token){
		String params = WogarOAuth.getOpenIdParams(access_token);
		HttpRequestParam requestParam = new HttpRequestParam(
				context, Method.GET_OPEN_ID, new JSONObject(), params, false,
				Auto_Dialog.this);
		HttpAsyncClient.getInstance().request(requestParam);
	}
	
	private boolean isSendUUID() {
		if ((NetWorkUtils.checkNetworkAvailable(context))
				&& ("中国联通".equals(simType)) && !NetWorkUtils.isWifiActive(context)) {
			return true;
		}
		return false;

	}
	
	@Override
	public void onSuccess(HttpResponseData response) {
		// Responses with null data are dropped silently and the dialog stays open.
		if(response.getData()!=null&&!"".equals(response)){
			if(listener!=null){
				// The whole response data is wrapped under "data" with code "0" and passed to the
				// listener unchanged.
				if(response.getMethod() == Method.AUTO_GET_REQUEST_TOKEN){
					JSONObject json = new JSONObject();
					try {
						json.put("data", response.getData());
						json.put("code", "0");
						json.put("msg", "成功");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					listener.onWoOauthSuccess(json,Method.AUTO_MODE_REQUEST);
					instance.dismiss();
					instance=null;
				}
				if(response.getMethod() == Method.GET_OPEN_ID){
					JSONObject data = response.getData();
					String msg = null;
					try {
						msg = data.getString("msg");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Only a response whose msg equals the fixed success marker is reported; any
					// other msg leaves the dialog open and the listener uncalled.
					if("成功".equals(msg)){
						String openId = null;
						String client_id = null;
						JSONObject data1 = null;
						JSONObject json = null;
						try {
							// If any field is missing, the exception is printed and json is passed
							// on as far as it was built, which is null when "data" or "openid" or
							// "client_id" is absent.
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
						listener.onWoOauthSuccess(json, Method.AUTO_MODE_REQUEST);
						instance.dismiss();
						instance = null;
					}
				}
			}
		}
	}
	
	@Override
	public void onFail(HttpResponseData response) {
		if(!"".equals(response)){
			if(listener!=null){
				// Hands the listener the client's error message, then dismisses and clears the
				// cached dialog.
				listener.onWoOauthFail(response.getErrorMsg(),Method.AUTO_MODE_REQUEST);
				instance.dismiss();
				instance=null;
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
				listener.onWoOauthFail("time out",Method.AUTO_MODE_REQUEST);
				instance.dismiss();
				instance=null;
			}
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Only the first back event is handled, which dismisses the dialog and clears the
			// cache without calling the listener. Repeats from a held key go to the default
			// handling.
			if ( keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
				instance.dismiss();
				instance = null;
				return true;
			}
			return super.onKeyDown(keyCode, event);
	}
}
