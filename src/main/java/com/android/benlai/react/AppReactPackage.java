package com.android.benlai.react;

import com.android.benlai.react.module.BLDialogModule;
import com.android.benlai.react.module.DeepLinkModule;
import com.android.benlai.react.module.GiftSubOrderModule;
import com.android.benlai.react.module.HttpRequestModule;
import com.android.benlai.react.module.NumberKeyboardModule;
import com.android.benlai.react.module.OrderModule;
import com.android.benlai.react.module.ReactNativeActivityModule;
import com.android.benlai.react.module.ReactNativeHttpModule;
import com.android.benlai.react.module.ReactNativeIntentModule;
import com.android.benlai.react.module.ShareModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's native modules for its React Native screens (the package of the application's
 * ReactNativeHost): HTTP requests, dialogs, the data handed to a screen, moving to native pages, the gift-card pay dialogs, the number keypad,
 * order actions, screen actions, FAQ requests and sharing.
 */
public class AppReactPackage implements ReactPackage {

    /**
     * A new set of modules is built for every React context, each with that context.
     */
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // JS finds each module by the name it reports, so no two modules here may report the same
        // name.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new HttpRequestModule(reactContext));
        modules.add(new BLDialogModule(reactContext));
        modules.add(new ReactNativeIntentModule(reactContext));
        modules.add(new DeepLinkModule(reactContext));
        modules.add(new GiftSubOrderModule(reactContext));
        modules.add(new NumberKeyboardModule(reactContext));
        modules.add(new OrderModule(reactContext));
        modules.add(new ReactNativeActivityModule(reactContext));
        modules.add(new ReactNativeHttpModule(reactContext));
        modules.add(new ShareModule(reactContext));
        return modules;
    }
}
