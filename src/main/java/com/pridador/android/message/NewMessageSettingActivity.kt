/*
 * Shows the message notification settings as a list and reports the notification permission state
 * in the header. initData registers binders for setting rows and separator lines, shows the
 * permission text and asks the presenter for the settings. onSettingLoaded rebuilds the items list
 * with a separator line between each pair of settings. A switch toggle goes to the presenter with
 * its adapter position, and onItemChanged copies the enabled flag back into the row at that
 * position.
 */
package com.pridador.android.message

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlai.mvp.NewMVPActivity
import com.android.benlai.tool.NetworkUtils
import com.android.benlailife.activity.library.common.CommonUtils
import com.pridador.android.message.databinding.NewMessageSettingBinding
import com.pridador.android.message.binder.SettingItemBinder
import com.pridador.android.message.binder.SettingLineBinder
import com.pridador.android.message.model.bean.MessageSettingBean
import com.pridador.android.message.model.bean.MessageSettingLineBean
import com.pridador.android.message.model.bean.SettingList
import com.pridador.android.message.presenter.NewMessageSettingPresenter
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 通知设置界面
 */
@Route(path = "/messagenew/setting")
class NewMessageSettingActivity :
    NewMVPActivity<NewMessageSettingPresenter, NewMessageSettingBinding>(),
    NewMessageSettingView,
    View.OnClickListener,
    SettingItemListener {


    private lateinit var adapter: MultiTypeAdapter
    /**
     * Holds SettingList rows and MessageSettingLineBean separators; the adapter is backed by this
     * same list.
     */
    private var items: MutableList<Any> = mutableListOf()

    /**
     * 填充可配置项
     */
    private fun addSettingItems(baseBean: MessageSettingBean) {
        val listSize= baseBean.list.size
        // Adds a separator after every entry except the last; for example, 3 settings produce 5
        // items: setting, line, setting, line, setting.
        for (index in 0 until listSize) {
            if (index+1 == baseBean.list.size) {
                items.add(baseBean.list[index])
            } else {
                items.add(baseBean.list[index])
                //添加分割线
                items.add(MessageSettingLineBean())
            }
        }
    }

    /**
     * 更新通知权限右边显示的文案
     */
    private fun updateRightStatus() {
        // The text depends only on the system notification state, not on the per-type settings in
        // the list.
        if (NetworkUtils.getNotificationState(this)) {
            mBinding.tvRightStatus.text = getString(R.string.bl_message_setting_right_opened)
        } else {
            mBinding.tvRightStatus.text =
                getString(R.string.bl_message_setting_right_no_open)
        }
    }

    /**
     * 消息设置项点击监听
     */
    override fun onSettingSwitch(setting: SettingList, position: Int) {
        // The position is the adapter index, which includes separator rows, so it can be used in
        // onItemChanged without conversion.
        mPresenter.updateSetting(setting.type, setting.enabled, position)
    }

    /**
     * 显示设置列表
     * */
    override fun onSettingLoaded(messageSettingBean: MessageSettingBean) {
        // A null or empty list leaves the current rows unchanged; tips text is set only when it is
        // not empty.
        if (!messageSettingBean.list.isNullOrEmpty()) {
            items.clear()
            addSettingItems(messageSettingBean)
            adapter.notifyDataSetChanged()
        }
        if (messageSettingBean.tips.isNotEmpty()) {
            mBinding.tvTips.text = messageSettingBean.tips
        }
    }


    override fun getContentLayoutId(): Int {
        return R.layout.bl_message_activity_new_message_setting
    }

    override fun createPresenter(): NewMessageSettingPresenter {
        val presenter = NewMessageSettingPresenter()
        presenter.attachView(this)
        return presenter
    }



    override fun initData() {
        mBinding.setClickListener(this)
        navigationBar.showLeftIcon()
        navigationBar.setTitle(resources.getString(R.string.bl_message_setting_title))
        navigationBar.setLeftClickListener(this)
        adapter = MultiTypeAdapter(items)
        adapter.register(SettingList::class.java, SettingItemBinder(this))
        adapter.register(MessageSettingLineBean::class.java, SettingLineBinder())
        adapter.setItems(items)
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        updateRightStatus()

        mPresenter.requestSettings()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivNavigationBarLeft -> {
                finish()
            }
            R.id.tvAcceptRight -> {
                CommonUtils.openPermissionSettings()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the permission again on each resume, so the text reflects changes made in system
        // settings opened from tvAcceptRight.
        updateRightStatus()
    }

    override fun onItemChanged(settingList: SettingList, position: Int) {
        //更新该条目
        val setting = adapter.getItems()[position] as SettingList
        setting.enabled = settingList.enabled
        adapter.notifyDataSetChanged()
    }
}
