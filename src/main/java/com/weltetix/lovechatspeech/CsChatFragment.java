/*
 * Shows a single-column list of chat entries fetched from the network, and falls back to a bundled
 * raw resource when the request fails. onCreateView binds the views, builds the adapter and reads
 * the two VIP flags, then calls refresh, which takes the chat type from the arguments and starts
 * the load. Both network outcomes end in loadData, which fills the adapter on the UI thread. VIP
 * users get every entry, and other users get up to ten shuffled entries kept under a per-type
 * cache key. When the unlock flag is off, a footer button opens the VIP page, and tapping a row
 * opens CsChatWebActivity with that entry's HTML and a trimmed title.
 */
package com.weltetix.lovechatspeech;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nil.sdk.ui.BaseFragmentV4;
import com.squareup.picasso.Picasso;
import com.ellaro.zheaichat.DataCache;
import com.alibaba.fastjson.TypeReference;
import com.ellaro.zheaichat.ChatNetwork;
import com.ellaro.zheaichat.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellaro.zheaichat.DataCallback;
import com.ellaro.zheaichat.DialogUtils;
import com.ellaro.zheaichat.ChannelUtils;
import com.ellaro.zheaichat.RawResourceReader;
import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.StringDecoder;
import com.ellaro.zheaichat.ImmersiveHelper;
import com.weltetix.lovechatspeech.vo.CsChatVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

public class CsChatFragment extends BaseFragmentV4 implements OnItemClickListener {

    /**
     * Created in onCreateView; loadData clears and refills its data list in place, so it must
     * exist before any load result arrives.
     */
    private ChatAdapter mAdapter;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.loading)
    public ProgressBar loading;
    public Unbinder unbinder;
    /**
     * Holds the last list received from a load; for non-VIP users it is shuffled in place before
     * the first ten entries are taken.
     */
    public List<CsChatVO.Data> datas;
    /**
     * Set from the arguments in refresh; the load callbacks read it to choose the fallback
     * resource and the cache key.
     */
    public int type = 0;

    /**
     * Both flags are read in onCreateView before refresh runs, so loadData sees their values:
     * mIsViP chooses between the full list and the cached pick, and mIsUnlockViP decides whether
     * the VIP footer is added.
     */
    public boolean mIsViP;
    public boolean mIsUnlockViP;

    /**
     * Passes false for isActivity, so the fragment pads its content below the status bar.
     */
    public static CsChatFragment getInstanceByType(int chatType) {
        return getInstanceByType(chatType, false);
    }

    public static CsChatFragment getInstanceByType(int chatType, boolean isActivity) {
        CsChatFragment fragment = new CsChatFragment();
        Bundle args = new Bundle();
        // refresh reads the type back under this same decoded key, so both places must stay in
        // step or the type falls back to 0.
        args.putInt(StringDecoder.decode("bLOYFshcGI30ekG7kjpHj1jsDT8Mw%3D%3D"), chatType);
        args.putBoolean("isActivity_key", isActivity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取聊天数据
     */
    private void refresh() {
        // The loader stays shown and the list hidden until loadData reverses both.
        loading.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
        int chatType = 0;
        if (getArguments() != null) {
            chatType = getArguments().getInt(StringDecoder.decode("bLOYFshcGI30ekG7kjpHj1jsDT8Mw%3D%3D"), 0);
        }
        type = chatType;
        ChatNetwork.loadChat(new DataCallback<CsChatVO>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On any network failure the list comes from a bundled raw resource: type 0 uses
                // chat_list_data_qy and any other type uses chat_list_data_tz. The text is decoded
                // before fastjson parses it into the same CsChatVO shape as a network response.
                String rawJson = StringDecoder.decode(RawResourceReader.getString(
                        type == 0 ? R.raw.chat_list_data_qy : R.raw.chat_list_data_tz,
                        StringDecoder.decode("YiDTPemoGkl1AVeEmvego9cbFN6Vw%3D%3D")));
                CsChatVO rawData = JSON.parseObject(rawJson,
                        new TypeReference<CsChatVO>() {
                        }.getType());
                loadData(rawData);
            }

            @Override
            public void onResponse(CsChatVO res, Call call, Response response) {
                loadData(res);
            }

        }, chatType);

    }

    public void loadData(CsChatVO chatVO) {
        // Load callbacks may arrive off the main thread, so every adapter and view change is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result or an empty list leaves the adapter's current entries untouched,
                // but the loader is still hidden and the list shown.
                if (chatVO != null) {
                    datas = chatVO.getData();
                    if (datas != null && !datas.isEmpty()) {
                        mAdapter.getData().clear();
                        if (mIsViP) {
                            mAdapter.getData().addAll(datas);
                        } else {
                            // The key is per type, so type 1 gives chat_datas_1 and each type
                            // keeps its own pick.
                            String cache_key = "chat_datas_" + type;
                            ArrayList<CsChatVO.Data> cacheDatas = DataCache.get(cache_key,
                                    new TypeReference<ArrayList<CsChatVO.Data>>() {
                                    }.getType());
                            // A new pick is made only when nothing is cached. With 25 entries, all
                            // are shuffled and the first 10 kept; with 4 entries, all 4 are kept.
                            // The pick is handed to ChannelUtils.put under the same key, with
                            // 24*60*60 = 86400 as its last argument.
                            if (cacheDatas == null || cacheDatas.size() < 1) {
                                Collections.shuffle(datas);
                                cacheDatas = new ArrayList<>();
                                cacheDatas.addAll(datas.subList(0, Math.min(datas.size(), 10)));
                                ChannelUtils.put(cache_key, cacheDatas,
                                        24 * 60 * 60);
                            }

                            mAdapter.getData().addAll(cacheDatas);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                loading.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On API 23 and above the content gets a top padding of the status bar height unless the
        // fragment sits in its own activity. Any failure, such as a missing contentLayout, is
        // printed and the layout is left unpadded.
        View view = inflater.inflate(R.layout.nil_activity_list_sweet, container, false);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean isActivity = false;
                if (getArguments() != null) {
                    isActivity = getArguments().getBoolean("isActivity_key", false);
                }
                View contentLayout = view.findViewById(R.id.contentLayout);
                contentLayout.setPadding(0, isActivity ? 0 : ImmersiveHelper.getStatusBarHeight(), 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Binding must come before rv and loading are used below and in refresh.
        unbinder = ButterKnife.bind(this, view);

        mAdapter = new ChatAdapter(R.layout.yidui_item_chat_list_sweet, null);
        mAdapter.setOnItemClickListener(this);

        // A one-span GridLayoutManager acts as a vertical single-column list; it is held through
        // its LinearLayoutManager superclass.
        LinearLayoutManager lm = new GridLayoutManager(getActivity(), 1);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(lm);

        // The adapter shows this view when its data list is empty.
        View emptyView = inflater.inflate(R.layout.nil_empty_view_sweet, null);
        mAdapter.setEmptyView(emptyView);

        rv.setAdapter(mAdapter);

        mIsUnlockViP = AppConfigStore.isUnlockVip(getActivity());
        mIsViP = AppConfigStore.isVip(getActivity());

        if (!mIsUnlockViP) {
            View footerVIPLayout = inflater.inflate(R.layout.item_chat_vip_tips_sweet, null);
            Button vipButton = footerVIPLayout.findViewById(R.id.button_vip);
            vipButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    DialogUtils.launchVipPage(getActivity(), CsChatFragment.this.getClass());
                }
            });
            mAdapter.addFooterView(footerVIPLayout);
        }

        // Runs last so the adapter, the views and both VIP flags are ready when results come back.
        refresh();

        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's data list, which loadData fills.
        CsChatVO.Data item = mAdapter.getData().get(position);
        String title = item.getChatTitleName();
        try {
            // Splits on 期 followed by any one character and keeps the part after it, so 第3期：你好
            // becomes 你好. A title without that pattern makes index 1 throw, and the catch keeps
            // the full title.
            title = item.getChatTitleName().split("期.")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes the entry's content, which the web activity renders as HTML, together with the
        // trimmed title.
        CsChatWebActivity.startChatWeb(getActivity(), item.getChatContent(), title);
    }

    /**
     * Binds each entry to the title text and the image view of the row layout, trimming titles the
     * same way onItemClick does.
     */
    public class ChatAdapter extends BaseQuickAdapter<CsChatVO.Data, BaseViewHolder> {

        public ChatAdapter(int layoutResId, List<CsChatVO.Data> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, CsChatVO.Data item) {
            String title = item.getChatTitleName();
            try {
                title = item.getChatTitleName().split("期.")[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.textview_title, "" + title);
            ImageView adview = helper.getView(R.id.imageview_ad);
            String image = item.getChatImage();
            // Uses the entry's own image URL when it has one; otherwise it loads a random picture
            // from the configured URL template.
            if (StringUtils.hasText(image)) {
                Picasso.get()
                        .load(image)
                        .placeholder(R.drawable.nil_ad_placeholder_rec_sweet)
                        .into(adview);
            } else {
                try {
                    String rand_img_url = AppConfigStore.getConfig(getActivity()).getRand_img_url();
                    // ${pos} is replaced with a number from 1 to 9, because nextInt(9) gives 0 to
                    // 8 and 1 is added, so a draw of 4 puts 5 in the URL. A missing config or
                    // template throws, the catch prints it, and no image load starts.
                    String url = rand_img_url.replace("${pos}", (new Random().nextInt(9) + 1) + "");
                    Picasso.get()
                            .load(url)
                            .placeholder(R.drawable.nil_ad_placeholder_rec_sweet)
                            .into(adview);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
