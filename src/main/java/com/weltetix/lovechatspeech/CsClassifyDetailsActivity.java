/*
 * Shows the entries of one classification: it is started with an id and a title extra, fetches
 * that classification's details over the network, and lists each entry with its phrases, which the
 * user can open or copy. onCreate binds the views, sets the title, builds the adapter with an
 * empty view and an optional footer, then calls loadClassifyDetails once. The network callbacks
 * post all view changes through runOnUiThread. When payEnabled is false, only a shuffled sample of
 * at most ten entries is shown, kept under a key built from the id. Each row draws an optional
 * title plus a flow of tags whose heart icon depends on the tag's status.
 */
package com.weltetix.lovechatspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltetix.lovechatspeech.R;
import com.nil.sdk.ui.BaseUtils;
import com.ellaro.zheaichat.DataCache;
import com.alibaba.fastjson.TypeReference;
import com.ellaro.zheaichat.ChatNetwork;
import com.ellaro.zheaichat.StringUtils;
import com.ellaro.zheaichat.TagAdapter;
import com.ellaro.zheaichat.DataCallback;
import com.ellaro.zheaichat.DialogUtils;
import com.ellaro.zheaichat.ChannelUtils;
import com.ellaro.zheaichat.StringDecoder;
import com.weltetix.lovechatspeech.vo.CsClassifyDetailsVO;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CsClassifyDetailsActivity extends BaseChatSkillActivity {
    @BindView(R.id.loading)
    public ProgressBar loading;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;

    public LayoutInflater inflater;

    /**
     * Both extras are written under decoded keys that onCreate and loadClassifyDetails read back
     * with the same decode calls, so those key strings must stay identical in all three places.
     */
    public static void start(Activity act, String id, String title) {
        Intent it = new Intent(act, CsClassifyDetailsActivity.class);
        it.putExtra(StringDecoder.decode("cYT9kMUNSthxYaXX1HXW5O2kj8J2w%3D%3D"), id);
        it.putExtra(StringDecoder.decode("1kKrV4wGRg42foIVZ%2BnvDCac1mlLA%3D%3D"), title);
        act.startActivity(it);
    }

    public ClassifyDetailsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cs_classify_details);
        setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        inflater = getLayoutInflater();

        String title = getIntent().getStringExtra(StringDecoder.decode("1kKrV4wGRg42foIVZ%2BnvDCac1mlLA%3D%3D"));
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        }
        // The adapter starts without a list; rows appear only after loadClassifyDetails' response
        // refills the adapter's data.
        adapter = new ClassifyDetailsAdapter(R.layout.item_cs_classify_details, null);

        // A GridLayoutManager with a span count of 1 lays the items out as a single vertical
        // column.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);

        // The adapter shows this view while its data is empty, for example when the response
        // carries no entries.
        View emptyView = inflater.inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);

        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);

        // The "view more" footer is added only when adEnabled is false. Its button runs the same
        // handler as the search field, which in that case opens the VIP page.
        if (!adEnabled) {
            View footerView = inflater.inflate(R.layout.item_cs_view_more, null);
            Button btnViewMore = footerView.findViewById(R.id.btn_view_more);
            btnViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked();
                }
            });
            adapter.addFooterView(footerView);
        }

        // Blocking descendant focus stops the search field inside this layout from taking focus,
        // so the field works as a tap target for onViewClicked instead of as an input.
        llSearch.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        loadClassifyDetails();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Without ads the tap opens the current VIP page. With ads it opens the search screen, passing
     * true.
     */
    @OnClick(R.id.et_vip_search)
    public void onViewClicked() {
        if (!adEnabled) {
            DialogUtils.launchCurrentVipPage(getActivity());
        } else {
            CsSearchChatDetailsActivity.startWithFinish(getActivity(), true);
        }
    }

    public final void loadClassifyDetails() {
        String classifyid = getIntent().getStringExtra(StringDecoder.decode("cYT9kMUNSthxYaXX1HXW5O2kj8J2w%3D%3D"));
        ChatNetwork.loadDetails(new DataCallback<CsClassifyDetailsVO>() {

            @Override
            public void onFailure(Call call, Exception e) {
                // The callback does nothing when getActivity() returns null.
                if (getActivity() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure both the spinner and the list are hidden, and the
                            // init-error dialog is shown instead.
                            loading.setVisibility(View.GONE);
                            rv.setVisibility(View.GONE);

                            DialogUtils.showInitError(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onResponse(CsClassifyDetailsVO vo, Call call, Response response) {
                if (getActivity() != null) {
                    // A null vo leaves the spinner showing and the list unchanged.
                    if (vo != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                List<CsClassifyDetailsVO.Data> datas = vo.getData();
                                // Clearing first makes each response replace the rows rather than
                                // append to them.
                                adapter.getData().clear();
                                if (datas != null && !datas.isEmpty()) {
                                    // With payEnabled, every entry from the response is shown in
                                    // server order.
                                    if (payEnabled) {
                                        adapter.getData().addAll(vo.getData());
                                    } else {
                                        // Otherwise show a random sample of at most 10 entries, cached for one day
                                        ArrayList<CsClassifyDetailsVO.Data> cacheDatas = DataCache.get("classify_datas_" + classifyid,
                                                new TypeReference<ArrayList<CsClassifyDetailsVO.Data>>() {
                                                }.getType());
                                        // When nothing is cached, the sample is rebuilt. For
                                        // example, 25 entries are shuffled in place, then the
                                        // first min(25, 10) = 10 are copied and stored under the
                                        // same key for 60*60*24 = 86400 seconds. With 4 entries,
                                        // all 4 are kept. While a cached list exists, the same
                                        // sample is shown again, whatever the new response holds.
                                        if (cacheDatas == null || cacheDatas.size() < 1) {
                                            Collections.shuffle(datas);
                                            cacheDatas = new ArrayList<>();
                                            cacheDatas.addAll(datas.subList(0, Math.min(datas.size(), 10)));
                                            ChannelUtils.put("classify_datas_" + classifyid, cacheDatas, 60 * 60 * 24);
                                        }
                                        adapter.getData().addAll(cacheDatas);
                                    }
                                }
                                // A full notify is needed because the data list was changed
                                // directly rather than through the adapter's update methods.
                                adapter.notifyDataSetChanged();
                                loading.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }
        }, classifyid);
    }

    /**
     * An inner class, so that it can reach the activity's inflater and getActivity() when binding
     * rows.
     */
    public class ClassifyDetailsAdapter extends BaseQuickAdapter<CsClassifyDetailsVO.Data, BaseViewHolder> {

        public ClassifyDetailsAdapter(int layoutResId, List<CsClassifyDetailsVO.Data> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, CsClassifyDetailsVO.Data item) {
            String chatdetailstitle = item.getChatdetailstitle();
            if (StringUtils.isNotEmpty(chatdetailstitle)) {
                // setGone(id, false) shows the title. An empty title hides the view instead, so
                // rows without one take no space.
                helper.setGone(R.id.tv_title, false);
                helper.setText(R.id.tv_title, chatdetailstitle);
                helper.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showDetailAndCopy(getActivity(), chatdetailstitle);
                    }
                });
            } else {
                helper.setGone(R.id.tv_title, true);
            }
            // Each bind sets a new TagAdapter built from this item's list, so a recycled row never
            // keeps another item's tags.
            TagFlowLayout tagLayout = helper.getView(R.id.tag_Layout);

            List<CsClassifyDetailsVO.Data.ListX> list = item.getList();

            tagLayout.setAdapter(new TagAdapter<CsClassifyDetailsVO.Data.ListX>(list) {
                @Override
                public View getView(FlowLayout parent, int position, CsClassifyDetailsVO.Data.ListX dataListX) {
                    // Inflated against tagLayout without attaching, so the layout params come from
                    // the parent. The returned view is placed by the flow layout.
                    RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.item_cs_classify_details_flow, tagLayout, false);
                    ImageView heart = relativeLayout.findViewById(R.id.tag_heart);

                    // A status of 1 selects icon_heart1, 2 selects icon_heart2, and any other
                    // value, 0 included, falls back to icon_heart3.
                    int status = dataListX.getStatus();
                    if (status == 1){
                        heart.setImageResource(R.drawable.icon_heart1);
                    }else if (status == 2){
                        heart.setImageResource(R.drawable.icon_heart2);
                    }else {
                        heart.setImageResource(R.drawable.icon_heart3);
                    }

                    // Declared final so that both click listeners below can capture it.
                    final String chatTitle = dataListX.getChatTitle();
                    TextView textView = relativeLayout.findViewById(R.id.tv_title);

                    textView.setText(chatTitle);
                    // Tapping the text opens a dialog that shows the full phrase with a copy
                    // option.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showDetailAndCopy(getActivity(), chatTitle);
                        }
                    });
                    Button btnCopy = relativeLayout.findViewById(R.id.btn_copy);
                    // The copy button copies the phrase at once and confirms with a toast, without
                    // opening a dialog.
                    btnCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseUtils.copyText(getActivity(), chatTitle, false);
                            BaseUtils.showToast(getActivity(), "复制成功");
                        }
                    });
                    return relativeLayout;
                }
            });
        }
    }

}
