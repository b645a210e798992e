/*
 * Entry point of the payment SDK, kept as static state. init stores the Application and starts a
 * background fetch of the outward IP. startPay splits the merchant's pay string into Plain,
 * Signature and LaunchSPDBBankAPP values before jumpToPay routes it. When the installed mobile
 * bank app is newer than 10.2.0 and the launch flag is not "no", the pay string goes out as a deep
 * link. Otherwise it is encrypted on a background thread and XiaoPuPayActivity opens with the
 * chosen environment's redirect and post addresses. init must run before startPay, because
 * startPay and jumpToPay both use the stored Application.
 */
package cn.com.raldato.spdbpay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.List;

public class Engine {

    /**
     * Filled by startPay from the Plain= value of the pay string, and reset to empty when that key
     * is missing.
     */
    public static String plainData = "";//支付数据
    public static String signature = "";//签名

    /**
     * Holds the raw LaunchSPDBBankAPP value. Any value other than "no" allows the deep-link route
     * in jumpToPay, and a missing key resets it to "no".
     */
    private static String launchSpdbBankApp="no";//是否唤起APP
    /**
     * Selects which redirect and post address pair jumpToPay copies into redirectAddress and
     * postAddress.
     */
    private static ENVIRONMENT environment= ENVIRONMENT.release;//默认生产环境
    /**
     * Written on the background thread in jumpToPay and read by the main-thread runnable it posts.
     */
    private static String redirectAddress="";
    private static String postAddress="";

    public static Class<? extends Activity> payActivityClass=null;//支付方设置的Activity
    public static String payTag="";//支付的消息tag
    public static PayCallback payCallback =null;//回调
    private static String debugRedirectUrl="http://etest4.bank.example/mspay-web-epcs/redirect.html";
    private static String  debugPostUrl = "http://etest4.bank.example/mspay-web-epcs/newchannel/SDER";

    private static String  epcsRedirectUrl = "http://etest4.bank.example/dbmspay-web-epcs/redirect.html";
    private static String  epcsPostUrl = "http://etest4.bank.example/dbmspay-web-epcs/newchannel/SDER";

    private static String releaseRedirectUrl = "https://ebank.bank.example/mspay-web-epcs/redirect.html";
    private static String releasePostUrl = "https://ebank.bank.example/mspay-web-epcs/newchannel/SDER";

    public static boolean isDebugMode=false;
    public static Application application;//App引用

    private static String relRedirectUrl = "https://etest4.bank.example/mspay-web-epcs/redirect.html";
    private static String relPostUrl = "https://etest4.bank.example/mspay-web-epcs/newchannel/SDER";
    /**
     * custom has no branch in jumpToPay's switch, so it leaves redirectAddress and postAddress as
     * they were, which is empty at first.
     */
    public enum ENVIRONMENT {debug,release,epcs,rel,custom}//开发环境，生产环境，Epcs 环境，rel 环境，自定义
    /**
     * Started on a new thread by every init call, after the stored OutNetIp value has been
     * cleared.
     */
    private static Runnable ipFetchTask=new Runnable() {
        @Override
        public void run() {
            PayJsInterface.fetchOutNetIp();
        }
    };

    /**
     * Takes the text after the 18-character key LaunchSPDBBankAPP= up to the next '&' or the end
     * of the string; e.g. "a=1&LaunchSPDBBankAPP=yes&b=2" gives "yes".
     */
    private static void parseLaunchSpdbBankApp(String startSpdbBankApp){
        int cursor=startSpdbBankApp.indexOf("LaunchSPDBBankAPP=");
        if(cursor==-1){ launchSpdbBankApp="no"; return; }
        int newCursor=startSpdbBankApp.indexOf("&",cursor);
        if(newCursor==-1)  launchSpdbBankApp=startSpdbBankApp.substring(cursor+18);
        else launchSpdbBankApp=startSpdbBankApp.substring(cursor+18,newCursor);
    }

    /**
     * Same scheme with the 6-character key Plain=: "Plain=abc&Signature=xyz" yields "abc", and a
     * value at the end of the string runs to its end.
     */
    private static void parsePlainData(String orign){
        int cursor=orign.indexOf("Plain=");
        if(cursor==-1){ plainData=""; return; }
        int newCursor=orign.indexOf("&",cursor);
        if(newCursor==-1)  plainData=orign.substring(cursor+6);
        else plainData=orign.substring(cursor+6,newCursor);
    }

    /**
     * Uses the 10-character key Signature=: "Plain=abc&Signature=xyz" yields "xyz", and an empty
     * string is stored when the key is absent.
     */
    private static void parseSignature(String orign){
        int cursor=orign.indexOf("Signature=");
        if(cursor==-1){ signature=""; return; }
        int newCursor=orign.indexOf("&",cursor);
        if(newCursor==-1)  signature=orign.substring(cursor+10);
        else signature=orign.substring(cursor+10,newCursor);
    }

    /**
     * Scans the installed packages for the mobile bank app and returns true only when its
     * versionName is strictly newer than 10.2.0. An equal version, a missing app or any exception
     * while comparing (such as a null versionName) gives false.
     */
    private static boolean isMobileBankVersionSupported(){
        PackageManager pkgManager = application.getPackageManager();
        List<PackageInfo> packageInfoList = pkgManager.getInstalledPackages(0);
        try {
            for(int i=0;i<packageInfoList.size();i++) {
                PackageInfo pkgInfo=packageInfoList.get(i);
                if(pkgInfo.packageName.equals("cn.com.raldato.mobilebank.per")){
                    // compareVersion is negative when 10.2.0 sorts first; e.g. against "10.10.1"
                    // the second segments compare 2 < 10.
                    if(compareVersion("10.2.0", pkgInfo.versionName)<0){
                        LogUtil.log("版本号大于10.2.0");
                        return true;
                    }else {
                        LogUtil.log("版本号小于10.2.0");
                        return false;
                    }
                }
            }
        } catch (Exception e) {
        }
        return  false;
    }

    // 按数字逐段比较版本号
    private static int compareVersion(String left, String right){
        String[] leftParts=left.split("\\.");
        String[] rightParts=right.split("\\.");
        // Walks up to the longer part count and treats missing segments as 0, so "10.2" equals
        // "10.2.0" and returns 0. The first differing segment decides the result, which is -1 or 1
        // from Integer.compare.
        for(int i=0;i<Math.max(leftParts.length,rightParts.length);i++){
            int leftValue=i<leftParts.length?parseLeadingNumber(leftParts[i]):0;
            int rightValue=i<rightParts.length?parseLeadingNumber(rightParts[i]):0;
            if(leftValue!=rightValue) return Integer.compare(leftValue,rightValue);
        }
        return 0;
    }

    // 取版本号一段开头的数字部分
    private static int parseLeadingNumber(String part){
        int value=0;
        // Stops at the first non-digit, so "3beta" reads as 3 and a segment that starts with a
        // letter reads as 0.
        for(int k=0;k<part.length()&&Character.isDigit(part.charAt(k));k++) value=value*10+(part.charAt(k)-'0');
        return value;
    }

    /**
     * Stores the Application and debug flag in statics. The callback fires synchronously before
     * the IP fetch starts, so it does not signal that the IP is known.
     */
    public static  void init(Application application, boolean isDebugMode, InitCallback callback){
        Engine.application=application;
        Engine.isDebugMode=isDebugMode;
        if(callback!=null)callback.onComplete();
        // Empties any OutNetIp value left from earlier before the new background fetch starts.
        SpUtil.putString("OutNetIp","");
        new  Thread(ipFetchTask).start();
    }

    /**
     * paramVal feeds the deep link and paramName feeds the encrypted activity parameter; startPay
     * passes the same pay string for both.
     */
    private static void jumpToPay(final String paramVal, final String paramName){
        // The deep link is chosen only when both checks pass, so a pay string without
        // LaunchSPDBBankAPP= always takes the web page route.
        if(isMobileBankVersionSupported()==true&&!"no".equals(launchSpdbBankApp))
        {
            Uri uri=Uri.parse("host");
            Intent intent = new Intent();
            // The pay string itself becomes the intent's data URI once its main.login text is
            // swapped for the bank app scheme.
            intent.setData(Uri.parse(paramVal.replace("main.login","bankapp://wap.bank.example/xiaopuPay")));
            // Required because the activity is started from the Application context rather than
            // from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A failed start, such as no activity handling the URI, is only logged, and the web
            // page route is not tried instead.
            try{
                application.startActivity(intent);
            }catch (Exception e){
                LogUtil.log("跳转失败");
            }
        }else {
            ThreadManager threadManager= ThreadManager.getInstance();
            // Encryption runs off the main thread, and the activity start is then posted back to
            // the main thread.
            threadManager.runInBackground(new Runnable() {
                @Override
                public void run() {
                    switch(environment)//根据环境选择地址
                    {
                        case debug: redirectAddress=debugRedirectUrl; postAddress=debugPostUrl;break;
                        case release: redirectAddress=releaseRedirectUrl;  postAddress=releasePostUrl; break;
                        case epcs: redirectAddress=epcsRedirectUrl;  postAddress=epcsPostUrl; break;
                        case rel:  redirectAddress=relRedirectUrl;postAddress=relPostUrl;break;
                    }
                    // currentThreadTimeMillis counts this thread's CPU time, so the logged figure
                    // leaves out time spent waiting.
                    long time= SystemClock.currentThreadTimeMillis();
                    final String encryptedParam= EncryptUtil.paramEncrypt(paramName);//后台加密，主线程启动页面
                    LogUtil.log((SystemClock.currentThreadTimeMillis()-time)+" EncryptUtil.paramEncrypt(stageid)  ");
                    ThreadManager.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent it=new Intent(application, XiaoPuPayActivity.class);
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle mBundle=new Bundle();
                            // These three keys are the ones XiaoPuPayActivity.initViews reads,
                            // with empty defaults.
                            mBundle.putString("param", encryptedParam);
                            mBundle.putString("redirect_address_custom",redirectAddress);
                            mBundle.putString("post_address_custom",postAddress);
                            it.putExtras(mBundle);
                            application.startActivities(new Intent[]{it});
                        }
                    });
                }
            });
        }
    }



    /**
     * Each call re-parses all three values, so any key missing from this pay string resets to its
     * default instead of keeping an earlier value. Relies on init having stored the Application.
     */
    @SuppressLint("WrongConstant")
    public  static void startPay(String payInfo){
        SpUtil.preferences= application.getSharedPreferences("SPDBPAY", Context.MODE_PRIVATE);//初始化共享变量
        parsePlainData(payInfo);
        parseSignature(payInfo);
        parseLaunchSpdbBankApp(payInfo);
        // Fresh key data and app data are set on EncryptUtil before jumpToPay calls paramEncrypt.
        EncryptUtil.keyData = EncryptUtil.generateKeyData();
        EncryptUtil.appData = EncryptUtil.collectAppData(Engine.application);
        LogUtil.log("IP："+ SpUtil.getString("OutNetIp",""));
        // Empties any result stored by an earlier payment.
        SpUtil.putString("payResultData", "");
        jumpToPay(payInfo,payInfo);
    }


    /**
     * Invoked once per init call, on the calling thread, before the IP fetch thread starts.
     */
    public interface InitCallback{
        void onComplete();
    }

    /**
     * Stored in public statics for other code to read; a later call replaces the earlier tag and
     * callback.
     */
    public static void setPayCallback(String tag,PayCallback callback){
        Engine.payTag=tag;
        Engine.payCallback=callback;
    }
}
