package com.android.benlailife.activity.library.dialog;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.pridador.bean.DialogTaskBean;

import java.util.ArrayList;

/**
 * Shows the pop-ups the home screen receives (an app update, a pushed notice) in DialogActivity
 * (/library/dialog), which runs its tasks one after the other. Null means there is nothing to show.
 */
public class PopDialogManager {
    /** Task names DialogActivity understands. */
    private static final int TASK_UPDATE = 251;
    private static final int TASK_NOTIFY = 254;

    /**
     * Created when the class loads. It holds no state, so every caller shares it.
     */
    private static final PopDialogManager INSTANCE = new PopDialogManager();

    private PopDialogManager() {
    }

    public static PopDialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null Bundle shows nothing and starts no navigation.
     */
    public void setUpgradeData(Bundle upgradeData) {
        if (upgradeData != null) {
            show(TASK_UPDATE, upgradeData);
        }
    }

    public void setNotifyData(Bundle notifyData) {
        if (notifyData != null) {
            show(TASK_NOTIFY, notifyData);
        }
    }

    /**
     * Each call builds its own one-task list and navigates. Two calls make two navigations, not
     * one list of two tasks.
     */
    private void show(int taskName, Bundle data) {
        DialogTaskBean task = new DialogTaskBean(taskName);
        task.setBundle(data);
        task.setShow(true);
        ArrayList<DialogTaskBean> tasks = new ArrayList<>();
        tasks.add(task);
        ARouter.getInstance().build("/library/dialog").withParcelableArrayList("data", tasks).navigation();
    }
}
