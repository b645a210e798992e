/*
 * Shows an OAuth login page in a WebView and turns its redirect into a token result for a
 * WoOauthCallbackListener. The constructor builds the dialog and the shared RefreshView loading
 * dialog, then init loads the page and installs a client whose onPageFinished acts on secLv: 0
 * auto-clicks the login button, 1 shows the dialog, 2 opens Auto_Dialog. When a navigation matches
 * the stored redirect_uri, "code" mode requests a token and "token" mode reads the URL fragment
 * and requests the openid. Both requests answer through the HttpListener methods. With secLv 0 the
 * result is reported by mHandler three seconds later while the loading dialog shows; otherwise it
 * is reported at once and the dialog dismissed.
 */
package com.unicom.oauth.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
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
import com.unicom.oauth.util.ResourceUtil;
import com.unicom.oauth.util.Utils;
import com.unicom.oauth.util.WoOauthCallbackListener;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class PopupDialog implements HttpListener {
	private Context context;
	RefreshView dialogRe;
	private Dialog dialog;
	private WebView webView;
	private View view;
	private LayoutInflater mInflater;
	private LinearLayout ll;
	/**
	 * Result sent to the listener; rebuilt by each successful response and read again by mHandler
	 * when its delayed message arrives.
	 */
	private JSONObject jsons = null;
	/**
	 * "code" or "token" selects how a redirect is handled; any other value leaves every navigation
	 * to the WebView.
	 */
	private String mode = "";
	/**
	 * Set only in "token" mode from the redirect fragment, then copied into the openid result.
	 */
	private String access_token;
	private String expires_in;
	/**
	 * Private preferences read at redirect time for redirect_uri, client_id and client_secret.
	 */
	private SharedPreferences share;
	RelativeLayout rl;
	Button iv;
	String openid;
	String token;
	private int secLv;
	private int theme;
	WoOauthCallbackListener listener;
	/**
	 * Bound to the looper of the constructing thread; handleMessage ignores the message contents
	 * and reports whatever jsons holds when the message runs.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 回调授权结果并关闭加载框
			listener.onWoOauthSuccess(jsons,Method.AUTO_MODE_REQUEST);
			// Cancel first, then clear, so the next getInstance builds a fresh loading dialog
			// instead of reusing this dismissed one.
			dialogRe.cancel();
			dialogRe.clear();
		}
	};
	String mobile;

	/**
	 * @param context
	 *            上下文
	 * @param l
	 *            授权结果回调
	 * @param width
	 *            未使用
	 * @param height
	 *            未使用
	 * @param url
	 *            要加载的页面地址，为空时加载本地地址
	 * @param sec
	 *            0：自动点击登录并显示加载框，1：显示弹窗，2：弹出自动登录对话框
	 */
	public PopupDialog(final Context context,
			WoOauthCallbackListener l,float width, float height,
			String url, int sec,int theme,String mobile,String mode) {
		this.context = context;
		this.listener = l;
		this.mobile = mobile;
		dialog = new Dialog(context);
		dialog.setCanceledOnTouchOutside(false);
		this.secLv = sec;
		this.theme = theme;
		this.mode = mode;
		share = context.getSharedPreferences("WagarPass", Context.MODE_PRIVATE);
		// Shared singleton; the theme only takes effect if no instance exists yet.
		dialogRe = RefreshView.getInstance(context,theme);
		dialogRe.setCanceledOnTouchOutside(false);
		mInflater = LayoutInflater.from((context));
		view = mInflater.inflate(
				ResourceUtil.getLayoutId(context, "automatic_pop"), null);
		webView = (WebView) view.findViewById(MResource.getIdByName(context,
				"id", "wv"));
		rl = (RelativeLayout) view.findViewById(MResource.getIdByName(context, "id", "rl"));
		
		// Keeps the WebView's default user agent in Constants.UA before replacing it with the
		// AddUA string.
		Constants.UA = webView.getSettings().getUserAgentString();
		webView.getSettings().setUserAgentString(
				AddUA.addUA(context));
		// A 100x20 pixel tappable view pinned to the top-right of rl that cancels the dialog; no
		// image is set on it here.
		ImageView iv = new ImageView(context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(100,20);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
		rl.addView(iv, lp);
		iv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tracing hooks bracket the click so the cancel is recorded as one event.
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dialog.cancel();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		dialog.setContentView(view);
		// Runs after setContentView because a finished page with secLv 1 shows this dialog.
		init(url);
	}
	
	/**
	 * Encodes as PNG (the quality argument does not change PNG output) and then Base64 DEFAULT,
	 * which wraps lines; stringtoBitmap reverses it.
	 */
	public String bitmaptoString(Bitmap bitmap){
    	String string=null;
    	ByteArrayOutputStream bStream=new ByteArrayOutputStream();
    	bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
    	byte[]bytes=bStream.toByteArray();
    	string=Base64.encodeToString(bytes, Base64.DEFAULT);
    	return string;
    }
    /**
     * Returns null when the text is not valid Base64 (the exception is caught) or the bytes are
     * not a decodable image.
     */
    public Bitmap stringtoBitmap(String string){
    	Bitmap bitmap=null;
    	try{
    		byte[] bitmapArray;
    		bitmapArray=Base64.decode(string, Base64.DEFAULT);
    		bitmap=NBSBitmapFactoryInstrumentation.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return bitmap;
    }

	private void init(String url) {

		final WebSettings settings = webView.getSettings();

		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);

		webView.requestFocus();

		// Only the empty string picks the local address; null is passed straight to loadUrl.
		if("".equals(url)){
			webView.loadUrl("http://localhost");
		}else{	
			webView.loadUrl(url);
		}
		
		NBSWebViewClient o=(new NBSWebViewClient() {
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// secLv values other than 0, 1 and 2 do nothing here beyond the listener callback
				// below.
				if (secLv == 0) {
					// Relies on the loaded page providing jQuery and an element matching ".login
					// .btn-login".
					view.loadUrl("javascript:$(\".login .btn-login\").trigger(\"click\") ");
				} else if (secLv == 1) {
					dialog.show();
				} else if (secLv == 2) {
					String type = Utils.getSimType(context);
					@SuppressWarnings("unused")
					Auto_Dialog auto_dialog = Auto_Dialog.getInstance(context, listener ,
							type, true, 2, mobile, 0, theme, mode);
				}
				// Fires after every finished page, so a redirect chain can trigger it more than
				// once.
				if (listener != null) {
					listener.onWoOauthMongoliaLayerFinish();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true stops the WebView from loading the redirect; false lets it load
				// normally.
				boolean flag = false;
				String uris = share.getString("redirect_uri", "");
				if(isRedirectUrl(url, uris) && !url.contains("http://passport.wo.cn/h5")){
					if ("code".equals(mode)) {
						// A redirect without a code parameter yields null, which is still sent on.
						String code = Uri.parse(url).getQueryParameter("code");
						String clientId = share.getString("client_id", "");
						String clientSecret = share.getString("client_secret", "");
						getAccessToken(clientId, clientSecret, code, uris, listener);
						flag = true;
					}else if("token".equals(mode)){
						HashMap<String, String> map = new HashMap<String, String>();
						String[] parts = url.split("#", 2);
						String fragment = parts.length > 1 ? parts[1] : "";
						String[] pairs = fragment.split("&");
						for (String pair : pairs) {
							String[] kv = pair.split("=", 2);
							map.put(kv[0], kv.length > 1 ? kv[1] : "");
						}
						access_token = map.get("access_token");
						expires_in = map.get("expires_in");
						getOpenId();
						flag = true;
					}
				}
				return flag;
			}
		});
		if(webView instanceof WebView){
		     NBSWebLoadInstrument.setWebViewClient(webView, o);
		}else {
		     webView.setWebViewClient(o);
		}
	}

	private static boolean isRedirectUrl(String url, String redirectUri) {
		if (url == null || redirectUri == null || redirectUri.length() == 0
				|| !url.startsWith(redirectUri)) {
			return false;
		}
		if (url.length() == redirectUri.length()) {
			return true;
		}
		char last = redirectUri.charAt(redirectUri.length() - 1);
		char next = url.charAt(redirectUri.length());
		return last == '/' || last == '?' || last == '&' || last == '#'
				|| next == '?' || next == '#' || next == '/' || next == '&';
	}

	/**
	 * Uses the access_token field, so it must run after the fragment is parsed; the reply arrives
	 * in onSuccess as GET_OPEN_ID.
	 */
	private void getOpenId() {
		String getOpenIdUrl = WogarOAuth.getOpenIdParams(access_token);
		HttpAsyncClient.getInstance().request(
				new HttpRequestParam(context, Method.GET_OPEN_ID, new JSONObject(), getOpenIdUrl, false, this));
	}
	
	/**
	 * Builds the token URL from the client credentials, code and redirect URI; the reply arrives
	 * in onSuccess as GET_REQUEST_TOKEN.
	 */
	protected void getAccessToken(String clientId,String clientSecret,String code,String uris,WoOauthCallbackListener listener) {//获取token令牌
		String url = WogarOAuth.getParams(clientId, clientSecret, code, uris);
		HttpAsyncClient.getInstance().request(
				new HttpRequestParam(context, Method.GET_REQUEST_TOKEN,new JSONObject(), url, false, this));
	}

	@Override
	public void onProgress(HttpResponseData data, int readLength) {

	}

	@Override
	public void onSuccess(HttpResponseData data) {
		// Responses without data produce no callback here.
		if (data.getData() != null && !"".equals(data.getData())) {
			if (data.getMethod() == Method.GET_REQUEST_TOKEN){
				// Automatic login: show the loading dialog, build the result, then report it after
				// 3000 ms.
				if(secLv == 0){
					dialogRe.show();
					try {
						JSONObject json = data.getData();
						// getString throws if any of the four keys is missing, which closes the
						// loading dialog and reports failure instead.
						String openid = json.getString("openid");
						String expires_in = json.getString("expires_in");
						String refresh_token = json.getString("refresh_token");
						String access_token = json.getString("access_token");
						JSONObject jsonObject = new JSONObject();
						jsons = new JSONObject();
						jsonObject.put("openid", openid);
						jsonObject.put("access_token", access_token);
						jsonObject.put("expires_in", expires_in);
						jsonObject.put("refresh_token", refresh_token);
						jsons.put("data", jsonObject);
						jsons.put("code", "0");
						jsons.put("msg", "成功");
					} catch (JSONException e) {
						e.printStackTrace();
						dialogRe.cancel();
						dialogRe.clear();
						listener.onWoOauthFail(data.getErrorMsg(),Method.AUTO_MODE_REQUEST);
						return;
					}
					// The posted message is handled by mHandler, which reports jsons and closes
					// the loading dialog.
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Message message = mHandler.obtainMessage();
							message.what = 1;
							message.obj = jsons;
							mHandler.sendMessage(message);
						}
					},3000);
				}else{
					// Other levels report at once and dismiss the login dialog; a JSON error here
					// is only logged, with no callback.
					try {
						JSONObject json = data.getData();
						String openid = json.getString("openid");
						String expires_in = json.getString("expires_in");
						String refresh_token = json.getString("refresh_token");
						String access_token = json.getString("access_token");
						JSONObject jsonObject = new JSONObject();
						jsons = new JSONObject();
						jsonObject.put("openid", openid);
						jsonObject.put("access_token", access_token);
						jsonObject.put("expires_in", expires_in);
						jsonObject.put("refresh_token", refresh_token);
						jsons.put("data", jsonObject);
						jsons.put("code", "0");
						jsons.put("msg", "成功");
						listener.onWoOauthSuccess(jsons,Method.AUTO_MODE_REQUEST);
						dialog.dismiss();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			// Success is decided by the reply's msg being exactly "成功", the same text placed in
			// built results.
			if (data.getMethod() == Method.GET_OPEN_ID) {
				JSONObject json = data.getData();
				String msg = null;
				try {
					msg = json.getString("msg");
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				if ("成功".equals(msg)) {
					try {
						// The result pairs the returned openid with the token and expiry taken
						// from the fragment; client_id is read but not included.
						JSONObject jsonObject = json.getJSONObject("data");
						String openid = jsonObject.getString("openid");
						String client_id = jsonObject.getString("client_id");
						JSONObject jsonObject2 = new JSONObject();
						jsons = new JSONObject();
						jsonObject2.put("openid", openid);
						jsonObject2.put("access_token", access_token);
						jsonObject2.put("expires_in", expires_in);
						jsons.put("data", jsonObject2);
						jsons.put("code", "0");
						jsons.put("msg", "成功");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// Automatic login fails fast on a non-success msg; otherwise it reports after the
				// same 3000 ms delay.
				if(secLv == 0){
					if (!"成功".equals(msg)) {
						listener.onWoOauthFail(data.getErrorMsg(),Method.AUTO_MODE_REQUEST);
						return;
					}
					dialogRe.show();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Message message = mHandler.obtainMessage();
							message.what = 1;
							message.obj = jsons;
							mHandler.sendMessage(message);
						}
					},3000);
				}else{
					// This branch parses the data whatever msg was; a missing key is only logged,
					// with no callback.
					try {
						JSONObject jsonObject = json.getJSONObject("data");
						String openid = jsonObject.getString("openid");
						String client_id = jsonObject.getString("client_id");
						JSONObject jsonObject2 = new JSONObject();
						jsons = new JSONObject();
						jsonObject2.put("openid", openid);
						jsonObject2.put("access_token", access_token);
						jsonObject2.put("expires_in", expires_in);
						jsons.put("data", jsonObject2);
						jsons.put("code", "0");
						jsons.put("msg", "成功");
						listener.onWoOauthSuccess(jsons,Method.AUTO_MODE_REQUEST);
						dialog.dismiss();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public void onFail(HttpResponseData data) {
		// Every HTTP failure is reported as an AUTO_MODE_REQUEST failure with the response's error
		// text.
		listener.onWoOauthFail(data.getErrorMsg(),Method.AUTO_MODE_REQUEST);
	}

	@Override
	public void onTimeOut(HttpResponseData data) {

	}

}
