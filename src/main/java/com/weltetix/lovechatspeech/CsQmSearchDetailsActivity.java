/*
 * Shows the chat entries of one category, fetched from ChatNetwork by an id passed in the
 * launching Intent, in a one-column list. Each row is a group with an optional heading and a flow
 * of tags, one per entry, whose icon depends on the entry's status. Tapping a tag's text opens a
 * dialog with a copy action, and its copy button copies at once. The list is fetched again on
 * every onResume and replaced wholesale. The go button opens the VIP page for non-VIP users, and
 * the chat search details otherwise.
 */
package com.weltetix.lovechatspeech;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.ellaro.zheaichat.ChatNetwork;
import com.ellaro.zheaichat.DialogUtils;
import com.ellaro.zheaichat.StringUtils;
import com.ellaro.zheaichat.TagAdapter;
import com.ellaro.zheaichat.DataCallback;
import com.ellaro.zheaichat.StringDecoder;
import com.weltetix.lovechatspeech.vo.CsClassifyDetailsVO;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CsQmSearchDetailsActivity extends BaseChatSkillActivity {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.loading)
    public ProgressBar loading;

    @BindView(R.id.ll_search)
    public LinearLayout llSearch;

    /**
     * Holds the rows shown by rv; the network callback clears and refills its data.
     */
    public ClassifyDetailsAdapter adapter;
    /**
     * Kept from onCreate so the tag views built inside the adapter can inflate layouts.
     */
    public LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qm_search_details);
        setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        inflater = getLayoutInflater();
        Intent intent = getIntent();
        // The title comes from an Intent extra and is applied only when it is non-empty; otherwise
        // the default title stays.
        String title = intent.getStringExtra(StringDecoder.decode("1kKrV4wGRg42foIVZ%2BnvDCac1mlLA%3D%3D"));
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        }
        // Starts with no data; rows arrive only through loadDetails.
        adapter = new ClassifyDetailsAdapter(R.layout.item_cs_classify_details, null);
        // A grid with a span count of one lays rows out as a single column; it fits the
        // LinearLayoutManager type because GridLayoutManager extends it.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        View empty = inflater.inflate(R.layout.view_empty, null);
        // The adapter shows this view while its data is empty, as when the server returns no
        // groups.
        adapter.setEmptyView(empty);
        rv.setAdapter(adapter);
        rv.setNestedScrollingEnabled(false);
        // The search bar in this shared layout is not used here.
        llSearch.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list each time the activity returns
        // to the foreground, for example after the VIP page.
        loadDetails();
    }

    public final void loadDetails() {
        // The id comes from another Intent extra and is passed as the last argument of
        // fetchDetails.
        String qmid = getIntent().getStringExtra(StringDecoder.decode("cYT9kMUNSthxYaXX1HXW5O2kj8J2w%3D%3D"));
        ChatNetwork.fetchDetails(new DataCallback<CsClassifyDetailsVO>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // View updates are posted with runOnUiThread, and skipped when getActivity returns
                // null.
                if (getActivity() != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure both the spinner and the list are hidden and an error
                            // dialog is shown.
                            loading.setVisibility(View.GONE);
                            rv.setVisibility(View.GONE);
                            DialogUtils.showInitError(getActivity());
                        }
                    });
                }
            }

            @Override
            public void onResponse(CsClassifyDetailsVO details, Call call, Response response) {
                // A null result does nothing, so the spinner stays up and the previous rows stay
                // as they were.
                if (getActivity() != null && details != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            List<CsClassifyDetailsVO.Data> list = details.getData();
                            // Clearing first keeps repeated onResume loads from stacking duplicate
                            // rows.
                            adapter.getData().clear();
                            // A null or empty list leaves the data empty, which brings up the
                            // empty view.
                            if (list != null && !list.isEmpty()) {
                                adapter.getData().addAll(details.getData());
                            }
                            adapter.notifyDataSetChanged();
                            loading.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }, qmid);
    }

    @OnClick({R.id.btn_go})
    public void onViewClicked() {
        // isVip is inherited from BaseChatSkillActivity and decides which page the button opens.
        if (!isVip) {
            DialogUtils.launchCurrentVipPage(getActivity());
        } else {
            CsSearchChatDetailsActivity.startWithFinish(getActivity(), true);
        }
    }

    /**
     * Inner (non-static) so convert and its tag views can use the activity's inflater and
     * getActivity.
     */
    public class ClassifyDetailsAdapter extends BaseQuickAdapter<CsClassifyDetailsVO.Data, BaseViewHolder> {

        public ClassifyDetailsAdapter(int layoutResId, List<CsClassifyDetailsVO.Data> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, CsClassifyDetailsVO.Data item) {
            // The heading view is hidden when the group has no title, so untitled groups show only
            // their tags.
            final String chatdetailstitle = item.getChatdetailstitle();
            if (StringUtils.isNotEmpty(chatdetailstitle)) {
                helper.setGone(R.id.tv_title, false);
                helper.setText(R.id.tv_title, chatdetailstitle);
            } else {
                helper.setGone(R.id.tv_title, true);
            }
            final TagFlowLayout tagLayout = helper.getView(R.id.tag_Layout);
            final List<CsClassifyDetailsVO.Data.ListX> list = item.getList();
            // A new TagAdapter is set on every bind because recycled rows may have held another
            // group's entries.
            tagLayout.setAdapter(new TagAdapter<CsClassifyDetailsVO.Data.ListX>(list) {

                @Override
                public View getView(FlowLayout parent, int position, final CsClassifyDetailsVO.Data.ListX listX) {
                    // Inflated with the flow layout as parent but not attached, so the layout
                    // params resolve and TagFlowLayout adds the view itself.
                    RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.item_cs_classify_details_flow, tagLayout, false);
                    ImageView iv = layout.findViewById(R.id.tag_heart);
                    int status = listX.getStatus();
                    // Status 1 shows the boy icon and 2 the girl icon; any other value, 0
                    // included, falls back to the language icon.
                    if (status == 1) {
                        iv.setImageResource(R.drawable.fl_boy);
                    } else if (status == 2) {
                        iv.setImageResource(R.drawable.fl_girl);
                    } else {
                        iv.setImageResource(R.drawable.fl_language);
                    }
                    final String chatTitle = listX.getChatTitle();
                    TextView chatText = layout.findViewById(R.id.tv_title);
                    chatText.setText(chatTitle);
                    // Tapping the text opens a dialog showing the full entry, whose confirm action
                    // copies it and shows a toast.
                    chatText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showConfirmDialog(getActivity(), "详情", chatTitle, "复制", "关闭", new DialogUtils.OnSureListener() {
                                @Override
                                public void sure() {
                                    BaseUtils.copyText(getActivity(), chatTitle, false);
                                    BaseUtils.showToast(getActivity(), "复制成功");
                                }
                            });
                        }
                    });

                    Button btnCopy = layout.findViewById(R.id.btn_copy);
                    // The copy button copies and toasts at once, with no dialog.
                    btnCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseUtils.copyText(getActivity(), chatTitle, false);
                            BaseUtils.showToast(getActivity(), "复制成功");
                        }
                    });
                    return layout;
                }
            });
        }
    }

}
