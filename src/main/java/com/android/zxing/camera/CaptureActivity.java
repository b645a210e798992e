/*
 * Runs a camera scan screen: the preview surface drives camera opening, decoded codes arrive
 * through handleDecode, and the text is URL-encoded and sent with a scan request. The camera opens
 * only once the surface exists, either directly in onResume when hasSurface is set or later from
 * surfaceCreated. onPause quits the decode handler and closes the camera, so every resume reopens
 * both. On an empty result or a failed request, a restart-preview message is posted after 3000 ms.
 * On success, the returned QR code goes to one of two CouponUtils handlers, chosen by whether an
 * "isFrom" extra was passed.
 */
package com.android.zxing.camera;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.QRCode;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.request.ScanLoginRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.CouponUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.R;
import com.android.zxing.view.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import scanner.camera.capture.decoding.CaptureActivityHandler;
import scanner.camera.capture.decoding.InactivityTimer;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Vector;

public class CaptureActivity extends BasicActivity implements SurfaceHolder.Callback {

	private static final String TAG = CaptureActivity.class.getSimpleName();
	
	private CaptureActivityHandler handler;
	
  	private ViewfinderView viewfinderView;
  	/**
  	 * Set in surfaceCreated and cleared in surfaceDestroyed; onResume reads it to choose between
  	 * opening the camera at once and waiting for the callback.
  	 */
  	private boolean hasSurface;
	/**
	 * Keeps "" when no extras exist, but getString returns null when the key is absent; the later
	 * isNullOrEmpty check treats both the same.
	 */
	private String fromPage="";
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private boolean vibrate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_capture);

		Bundle bundle = getIntent().getExtras();
		if (bundle!=null){
			fromPage = bundle.getString("isFrom");
		}
	    
	    // 初始化 CameraManager
	    CameraManager.init(getApplication());
	    
	    navigationBar.hide();
	    viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
	    
	    ImageButton btnMore = (ImageButton) findViewById(R.id.btn_captureback);
	    btnMore.setOnClickListener(new View.OnClickListener() {

	        @Override
	        @SensorsDataInstrumented
	        public void onClick(View v) {
	            CaptureActivity.this.finish();
	            SensorsDataAutoTrackHelper.trackViewOnClick(v);
	        }
	    });
		
		hasSurface = false;
		// Created once per activity, resumed and paused with the activity, and shut down in
		// onDestroy.
		inactivityTimer = new InactivityTimer(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the camera.
			surfaceHolder.addCallback(this);
		}
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		
		// Cleared on every resume, so a handler created afterwards in initCamera receives null
		// formats and charset.
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Silent and vibrate ringer modes turn the beep off; vibration below stays on regardless.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		
		initBeepSound();
		
		vibrate = true;
		
		inactivityTimer.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Quitting and nulling the handler lets initCamera build a new one after resume, and makes
		// restartPreviewAfterDelay do nothing while paused.
		if (handler != null) {
			handler.quit();
			handler = null;
		}
		inactivityTimer.onPause();
		// The camera is released on every pause and reopened through initCamera on the next resume
		// or surfaceCreated.
		CameraManager.get().closeCamera();
	}
	
	@Override
	protected void onDestroy() {
		// The timer is shut down before the superclass tears the activity down.
		inactivityTimer.shutdown();
		super.onDestroy();
	}
	
	/**
	 * Handler scan result
	 */
	public void handleDecode(Result result, Bitmap barcode) {
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		LogUtils.debug(TAG,"handleDecode...result:"+result);
		postDecodeData(result);
	}
	
	/**
	 * post decode data
	 */
	private void postDecodeData(Result rawResult) {
		// A null result or empty text shows a failure toast and retries the preview after 3
		// seconds, without sending any request.
		if (StringUtils2.isNull(rawResult) || StringUtils2.isEmpty(rawResult.getText())) {
			bluiHandle.showToastById(R.string.scan_fail);
			restartPreviewAfterDelay(3000);
		} else {
			ScanLoginRequest request = new ScanLoginRequest(getActivity());			
			String encodeUrl;
			try {
				// The raw text is URL-encoded as UTF-8, so a space becomes "+"; the encoded form
				// is both stored under "scanurl" and sent.
				encodeUrl = URLEncoder.encode(rawResult.getText(), "UTF-8");		
				LogUtils.debug(TAG,"postDecodeData...encodeUrl:"+encodeUrl);
				// 保存扫码地址
				PreferenceStore.saveString("scanurl", encodeUrl);			
				request.requestScan(encodeUrl, true, new RequestCallback() {

					@Override
					public void onFailure(String errorCode, String msg, Basebean basebean) {
						bluiHandle.showToast(msg);
						restartPreviewAfterDelay(3000);
					}

					@Override
					public void onSuccess(Basebean result, String msg) {
						QRCode qrCode=JsonUtils.fromJson(result.getData(), QRCode.class);
						// An empty or null fromPage picks handleQRCode; any other value picks
						// handleQRCodeFrom.
						if(StringUtils2.isNullOrEmpty(fromPage)){
							CouponUtils.handleQRCode(getActivity(), qrCode);
						}else{
							CouponUtils.handleQRCodeFrom(getActivity(), qrCode);
						}
					}
				});
			} catch (Exception e) {
				// An exception here is only printed, so no toast is shown and no preview restart
				// is scheduled.
				e.printStackTrace();
			}
		}
	}
	
	private void restartPreviewAfterDelay(long delayMS) {
		// With no handler, because the activity is paused or the camera failed to open, the
		// restart message is dropped.
		if (handler != null) {
			handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
		}
	}
	
	/**
	 * 初始化摄像头，打开相机
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		// An IOException returns quietly, while a RuntimeException shows the no-permission dialog;
		// in both cases no decode handler is created.
		try {
			CameraManager.get().openCamera(surfaceHolder);
		} catch (IOException ioe) {
			LogUtils.debug("permission", "permission IOException:" + ioe);
			return;
		} catch (RuntimeException e) {
			LogUtils.debug("permission", "permission RuntimeException:" + e);
			showNoCameraPermission();
			return;
		}
		// An existing handler is reused, so repeated calls do not start a second decode loop.
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
		}
	}

	public void drawViewfinder() {
		viewfinderView.clearResultBitmap();
	}
	
	public Handler getHandler() {
		return handler;
	}
	
	/**
	 * 没有相机权限的提示框
	 */
	public void showNoCameraPermission() {
		// The dialog's confirm button dismisses the dialog and finishes the activity.
		bluiHandle.showDialog(getResources().getString(R.string.bl_nocamerapermission_show),
                com.pridador.image.R.string.bl_ensure, 0, new View.OnClickListener() {

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        bluiHandle.dismissDialog();
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, null);
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}
	
	private void initBeepSound() {
		// The player is built at most once; if playBeep was false at the first resume, a later
		// resume with a normal ringer creates it.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);
			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				// Both channels play at 0.1 of full volume.
				mediaPlayer.setVolume(0.1f, 0.1f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				// If loading the beep resource fails, the player is dropped, so
				// playBeepSoundAndVibrate only vibrates.
				mediaPlayer = null;
			}
		}
	}
	
	private void playBeepSoundAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// Vibrates for 200 ms on each decoded result.
			vibrator.vibrate(200);
		}
	}

	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinds after each play so the next start() replays the beep from the beginning.
			mediaPlayer.seekTo(0);
		}
	};
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// The guard stops a repeated surfaceCreated from opening the camera twice; exceptions
			// are only printed.
			if (!hasSurface) {
				hasSurface = true;
				initCamera(holder);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes the next onResume add the callback and wait for a new surface.
		hasSurface = false;	
	}
}
