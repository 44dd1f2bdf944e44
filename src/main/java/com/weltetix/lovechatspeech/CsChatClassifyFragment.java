/*
 * Shows the chat classification groups as a single-column list, each row holding a flow of tags
 * that open that category's details. On every resume it re-reads the VIP flag and calls refresh.
 * Refresh takes the groups cached by AppConfigStore or, failing that, parses the bundled JSON raw
 * resource, then replaces the adapter's list on the UI thread. The nested tag adapter inflates
 * views with the inflater saved in onCreateView, so that method must run before any row is built.
 */
package com.weltetix.lovechatspeech;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nil.sdk.ui.BaseFragmentV4;
import com.alibaba.fastjson.TypeReference;
import com.ellaro.zheaichat.TagAdapter;
import com.ellaro.zheaichat.ScreenUtils;
import com.ellaro.zheaichat.RawResourceReader;
import com.ellaro.zheaichat.AppLog;
import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.DensityUtils;
import com.weltetix.lovechatspeech.vo.CsClassifyGroupsVO;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CsChatClassifyFragment extends BaseFragmentV4 {
  private static final String TAG = CsChatClassifyFragment.class.getSimpleName();
  @BindView(R.id.rv) public RecyclerView rv;
  private ChatClassifyAdapter mAdapter;
  public LayoutInflater mInflater;
  public boolean mIsUnlockViP;
  public Unbinder unbinder;

  /**
   * A cached result with no data list counts as missing and triggers the bundled fallback. If the
   * fallback parse also yields null, the current list is left untouched.
   */
  private void refresh() {
    CsClassifyGroupsVO localClassifyGroups = AppConfigStore.getCachedGroups(getActivity());
    if (localClassifyGroups == null || localClassifyGroups.getData() == null) {
      localClassifyGroups = JSON.parseObject(RawResourceReader.getString(R.raw.store_items_classify, "UTF-8"), new TypeReference<CsClassifyGroupsVO>(){}.getType());
    }
    if (localClassifyGroups != null) {
      final CsClassifyGroupsVO groups = localClassifyGroups;
      // Clearing and refilling the adapter's own list, then notifying, replaces all rows at once.
      // It is posted to the UI thread because the adapter and RecyclerView are changed.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          mAdapter.getData().clear();
          mAdapter.getData().addAll(groups.getData());
          mAdapter.notifyDataSetChanged();
          AppLog.d(TAG, "CsClassifyGroupsVO：" + groups);
        }
      });
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mInflater = inflater;
    View root = inflater.inflate(R.layout.fragment_chat_classify, container, false);
    unbinder = ButterKnife.bind(this, root);
    // The adapter starts with no data, so the empty view set below shows until refresh fills the
    // list.
    mAdapter = new ChatClassifyAdapter(R.layout.item_chat_classify, null);
    // A grid with a span count of 1 lays its rows out as a plain vertical list.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
    gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rv.setLayoutManager(gridLayoutManager);
    View footView = inflater.inflate(R.layout.foot_view_chat_classify, null);
    mAdapter.setEmptyView(footView);
    rv.setAdapter(mAdapter);
    // Nested scrolling is turned off so this RecyclerView does not take part in nested scrolling
    // with a scrolling parent.
    rv.setNestedScrollingEnabled(false);
    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Read on every resume, so a VIP change made on another screen is seen when the user comes
    // back.
    mIsUnlockViP = AppConfigStore.isVip(getActivity());
    refresh();
  }

  public class ChatClassifyAdapter extends BaseQuickAdapter<CsClassifyGroupsVO.Data, BaseViewHolder> {

    public ChatClassifyAdapter(int layoutResId, List<CsClassifyGroupsVO.Data> data) {
      super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final CsClassifyGroupsVO.Data item) {
      helper.setText(R.id.tvClassify, item.getClassifyName());
      helper.setText(R.id.tvClassifyDesc, item.getHeardTitle());
      TagFlowLayout tagLayout = helper.getView(R.id.flowLayout);

      final List<CsClassifyGroupsVO.Data.ClassifyInfos> classifyInfos = item.getClassifyInfos();
      tagLayout.setAdapter(new TagAdapter<CsClassifyGroupsVO.Data.ClassifyInfos>(classifyInfos) {
        @Override
        public View getView(FlowLayout parent, int position, CsClassifyGroupsVO.Data.ClassifyInfos classifyInfo) {
          TextView tv = (TextView) mInflater.inflate(R.layout.item_textview_chat_classify, tagLayout, false);
          ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
          // Fits three tags per line: the screen width minus eight 5dp gaps, split three ways,
          // less 5px. On a 1080px screen at 3x density, 5dp is 15px, so (1080 - 120) / 3 - 5 =
          // 315px. Integer division drops any remainder.
          layoutParams.width =
              (ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(5.0F) * 4 * 2) / 3 - 5;
          layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
          tv.setLayoutParams(layoutParams);
          tv.setText(classifyInfo.getClassifyName());
          return tv;
        }
      });
      tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
          try {
            // Any failure here, such as a position outside the list or an error while starting the
            // details screen, is only printed and the tap does nothing. Returning true reports the
            // tap as handled.
            CsClassifyGroupsVO.Data.ClassifyInfos subItem = classifyInfos.get(position);
            CsClassifyDetailsActivity.start(getActivity(), subItem.getId(), subItem.getClassifyName());
          } catch (Exception e) {
            e.printStackTrace();
          }
          return true;
        }
      });
    }
  }
}
