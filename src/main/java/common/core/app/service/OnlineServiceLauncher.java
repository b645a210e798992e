package common.core.app.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sobot.chat.SobotUIConfig;
import com.sobot.chat.conversation.SobotChatActivity;

import java.io.Serializable;

/**
 * Opens the online customer-service chat. The chat's cards ask for an order, a product or a refund
 * through its plus menu: those open the order card picker (/sobot/order) with the card's event.
 */
public final class OnlineServiceLauncher {

    private static final OnlineServiceLauncher INSTANCE = new OnlineServiceLauncher();

    public static OnlineServiceLauncher getInstance() {
        return INSTANCE;
    }

    public void open(Context context) {
        // This is a static field of the chat library, reset on every open; it holds only this
        // singleton's method.
        SobotUIConfig.pulsMenu.sSobotPlusMenuListener = this::onPlusMenu;
        Intent intent = new Intent(context, SobotChatActivity.class);
        // A context that is not an activity can start one only as a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void onPlusMenu(View view, String action) {
        // The tapped view's tag carries the card's event; anything not Serializable is sent as
        // null.
        Object event = view == null ? null : view.getTag();
        ARouter.getInstance().build("/sobot/order")
                .withString("action", action)
                .withSerializable("info", event instanceof Serializable ? (Serializable) event : null)
                .navigation(view == null ? null : view.getContext());
    }
}
