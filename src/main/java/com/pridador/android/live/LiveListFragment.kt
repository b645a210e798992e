/*
 * Fetches and shows a list of live items for one type chosen at creation. newInstance puts the
 * type into the arguments, onCreate reads it back, onCreateView inflates the binding, and
 * onViewCreated starts the request whose callback sets the empty state and fills the list. The
 * binding must exist before getData runs, since both callback branches write to it. Item clicks
 * reach the inner Presenter through the adapter.
 */
package com.pridador.android.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.benlai.bean.NewBaseBean
import com.android.benlai.tool.JsonUtils
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.util.CollectionUtils
import com.android.benlai.request.PeriodicCodeCallback
import com.pridador.android.live.bean.BLiveListItem
import com.pridador.android.live.databinding.BlLiveFragmentLiveListBinding
import com.pridador.android.live.request.LiveRequest
import recycler.adapter.BaseBindingAdapter
import recycler.adapter.SingleTypeAdapter

class LiveListFragment : BaseFragment() {
    lateinit var list: List<BLiveListItem>
    lateinit var binding: BlLiveFragmentLiveListBinding
    var type: Int = 0


    inner class Presenter : BaseBindingAdapter.Presenter {
        fun onClickItem(item: BLiveListItem) {
            // status 3 opens the live room, every other status its replay
            if (item.getStatus() == 3) {
                com.android.benlailife.activity.library.common.CommonUtils.openLiveRoom(item.getRoomId())
            } else {
                com.android.benlailife.activity.library.common.CommunityRouter.openLiveRecord(item.getRoomId())
            }
        }

    }

    companion object {
        fun newInstance(type: Int): LiveListFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = LiveListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun getData() {
        LiveRequest.getInstance().getLivePlanList(type, object : PeriodicCodeCallback {
            override fun onSuccess(bean: NewBaseBean, data: String) {
                val list: List<BLiveListItem> = JsonUtils.parseList(bean.getValue(), BLiveListItem::class.java)
                // An empty result shows the empty state for this fragment's type, so type 2 with
                // no items sets empty type 2, while a non-empty result sets 0.
                if (CollectionUtils.isEmpty(list)) {
                    binding.setEmptyType(type)
                } else {
                    binding.setEmptyType(0)
                }
                // A new adapter is built on each success, including for an empty list.
                initRecyclerView(list)
            }

            override fun onFailure(errorCode: String, errorMsg: String, bean: NewBaseBean) {
                // A failed request sets empty type 0, as a non-empty result does, and does not
                // touch the list.
                binding.setEmptyType(0)
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, so instances must come from
        // newInstance.
        type = requireArguments().getInt("type")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bl_live_fragment_live_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts only after the binding is inflated, since the callback writes to it.
        getData()
    }

    private fun initRecyclerView(list: List<BLiveListItem>) {
        val adapter = SingleTypeAdapter<BLiveListItem>(context, R.layout.bl_live_item_live_list)
        adapter.setList(list)
        adapter.setPresenter(Presenter())
        binding.rvLiveList.layoutManager = LinearLayoutManager(context)
        binding.rvLiveList.adapter = adapter
    }

}
