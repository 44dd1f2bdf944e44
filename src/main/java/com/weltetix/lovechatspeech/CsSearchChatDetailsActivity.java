/*
 * Runs a keyword search over chat content and lists each result as an optional title plus a flow
 * of copyable lines. The static start methods put a keyword and title in the launch Intent, and
 * onCreate searches at once if a keyword was passed. search starts again from page 0 and replaces
 * the list, while loadMore asks for the next page and appends to it. Both read the same keyword
 * and page fields, and both hand results to the UI thread before touching views. The inherited
 * adEnabled flag decides whether the search buttons search or open the VIP page.
 */
package com.weltetix.lovechatspeech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nil.sdk.ui.BaseUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.ellaro.zheaichat.ChatNetwork;
import com.ellaro.zheaichat.ChannelUtils;
import com.ellaro.zheaichat.ActivityLauncher;
import com.ellaro.zheaichat.StringUtils;
import com.ellaro.zheaichat.TagAdapter;
import com.ellaro.zheaichat.DataCallback;
import com.ellaro.zheaichat.DialogUtils;
import com.ellaro.zheaichat.LoadingDialog;
import com.ellaro.zheaichat.StringDecoder;
import com.ellaro.zheaichat.PackageProvider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.weltetix.lovechatspeech.vo.CsSearchChatDetailsVO;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The views bound below exist only after ButterKnife.bind in onCreate, so no method here may touch
 * them before that call.
 */
public class CsSearchChatDetailsActivity extends BaseChatSkillActivity {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.et_vip_search)
    public EditText etViPSearch;
    @BindView(R.id.btn_vip_search)
    public Button btnViPSearch;

    /**
     * Holds the result rows; resetList, search and loadMore all clear or fill its data list.
     */
    public SearchChatDetailsAdapter adapter;
    public LayoutInflater inflater;
    /**
     * This is the active search term. Once it is non-empty, search uses it instead of the text
     * box, so pull-to-refresh repeats the last term even if the box was edited.
     */
    public String keyword;
    /**
     * Sent as the size parameter and compared with each response. A page shorter than this turns
     * off load-more.
     */
    public int pageSize = 10;
    /**
     * Index of the next page to request. resetList sets it to 0, and each request post-increments
     * it whether or not the request succeeds.
     */
    public int page = 0;
    public boolean hideSearch = false;
    public boolean hideContentTitle = false;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CsSearchChatDetailsActivity.class);
        intent.putExtra("keyword", "");
        intent.putExtra("title", "搜索");
        ActivityLauncher.launch(intent);
    }

    public static void startWithKeyword(Activity activity, String keyword, String title) {
        Intent intent = new Intent(activity, CsSearchChatDetailsActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("title", title);
        ActivityLauncher.launch(intent);
    }

    /**
     * Same launch as start, but the calling activity is finished afterwards when finish is true.
     */
    public static void startWithFinish(Activity activity, boolean finish) {
        Intent intent = new Intent(activity, CsSearchChatDetailsActivity.class);
        intent.putExtra("keyword", "");
        intent.putExtra("title", "搜索");
        ActivityLauncher.launch(intent);
        if (finish) {
            activity.finish();
        }
    }

    public static void startWithFlags(Activity activity, String keyword, String title, boolean hideSearch, boolean hideContentTitle) {
        Intent intent = new Intent(activity, CsSearchChatDetailsActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("title", title);
        // The two boolean extras use decoded keys. onCreate reads them back with the same decode
        // calls, so the strings must match in both places.
        intent.putExtra(StringDecoder.decode("sVfP0KLJQ59J6rOsBWkIFboiLSZWg%3D%3D"), hideSearch);
        intent.putExtra(StringDecoder.decode("iam5YkvsQ6MF4jsXcCmiQyQc5iEChuTFAk28Pt5Q0rboK8lOL4%3D"), hideContentTitle);
        ActivityLauncher.launch(intent);
    }

    /**
     * Sets only the hide-search flag, so hideContentTitle falls back to false in onCreate.
     */
    public static void startHidingSearch(Activity activity, String keyword, String title, boolean hideSearch) {
        Intent intent = new Intent(activity, CsSearchChatDetailsActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("title", title);
        intent.putExtra(StringDecoder.decode("sVfP0KLJQ59J6rOsBWkIFboiLSZWg%3D%3D"), hideSearch);
        ActivityLauncher.launch(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_layout_search_chat_details_ac);
        setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        inflater = getLayoutInflater();

        // A missing or empty title falls back to the default search title.
        String title = getIntent().getStringExtra("title");
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("搜索");
        }

        keyword = getIntent().getStringExtra("keyword");
        btnViPSearch.setVisibility(View.VISIBLE);
        etViPSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search. Returning false for any
                // other action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onViewClicked();
                    return true;
                }
                return false;
            }
        });

        // The adapter starts with no data. The empty view is what shows until a response adds
        // rows.
        adapter = new SearchChatDetailsAdapter(R.layout.item_search_chat_details_list, null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(gridLayoutManager);
        View emptyView = inflater.inflate(R.layout.layout_common_empty_view, null);
        adapter.setEmptyView(emptyView);
        rv.setAdapter(adapter);

        // The footer button is added only when adEnabled is false. In that case onViewClicked
        // opens the VIP page rather than searching.
        if (!adEnabled) {
            View footerView = inflater.inflate(R.layout.footer_search_chat_details_ac, null);
            Button btnBottomSearch = footerView.findViewById(R.id.btn_bottom_search);
            btnBottomSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked();
                }
            });
            adapter.addFooterView(footerView);
        }

        // The listener must be set before the first search, because pull-to-refresh and load-more
        // call back into search and loadMore.
        buildRefresh();
        resetList();

        // An empty keyword extra, as from start, leaves the screen waiting for the user to type.
        if (StringUtils.isNotEmpty(keyword)) {
            search();
        }

        // These flags are read after the search has been sent. hideContentTitle is consulted only
        // when rows bind in convert.
        hideSearch = getIntent().getBooleanExtra(StringDecoder.decode("sVfP0KLJQ59J6rOsBWkIFboiLSZWg%3D%3D"), false);
        if (hideSearch) {
            llSearch.setVisibility(View.GONE);
        }

        hideContentTitle = getIntent().getBooleanExtra(StringDecoder.decode("iam5YkvsQ6MF4jsXcCmiQyQc5iEChuTFAk28Pt5Q0rboK8lOL4%3D"), false);
    }

    @OnClick(R.id.btn_vip_search)
    public void onViewClicked() {
        // With adEnabled false, the same button opens the VIP page and never searches.
        if (!adEnabled) {
            DialogUtils.launchCurrentVipPage(getActivity());
        } else {
            doSearch();
        }
    }

    public final void buildRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                searchFrom(CsSearchChatDetailsActivity.this);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadMoreFrom(CsSearchChatDetailsActivity.this);
            }
        });
    }

    /**
     * These static helpers just forward to the instance methods for the refresh listener.
     */
    public static void searchFrom(CsSearchChatDetailsActivity activity) {
        activity.search();
    }

    public static void loadMoreFrom(CsSearchChatDetailsActivity activity) {
        activity.loadMore();
    }

    public final void search() {
        // Resets page to 0, so this request always asks for the first page.
        resetList();
        // The keyword field wins over the text box. The box is read only when keyword is empty,
        // for example when the screen was opened through start.
        String searchValue = keyword;
        if (StringUtils.isEmpty(searchValue)) {
            searchValue = etViPSearch.getText().toString().trim();
        }
        if (StringUtils.isNotEmpty(searchValue)) {
            keyword = searchValue;
            // Copies the chosen term back into the box so it shows what was searched.
            etViPSearch.setText(keyword);
            HashMap<String, String> map = new HashMap<>();
            map.put("size", "" + pageSize);
            // Post-increment sends the current page and leaves the next one for loadMore. For
            // example, page 0 is sent here and page becomes 1.
            map.put("page", "" + (page++));
            map.put("keyword", searchValue);
            map.put("pkg", PackageProvider.getPackageName(getActivity()));
            map.put("cid", ChannelUtils.getChannel());
            ChatNetwork.searchChats(new DataCallback<ArrayList<CsSearchChatDetailsVO>>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    // Posts to the UI thread, because finishRefresh and the dialog touch views,
                    // whatever thread the callback runs on.
                    if (getActivity() != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.finishRefresh();
                                DialogUtils.showInitError(getActivity());
                            }
                        });
                    }
                }

                @Override
                public void onResponse(ArrayList<CsSearchChatDetailsVO> result, Call call, Response response) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishRefresh();

                            rv.setVisibility(View.VISIBLE);
                            // A refresh replaces the rows, unlike loadMore, which appends.
                            adapter.getData().clear();
                            if (result != null) {
                                adapter.addData(result);
                            }
                            adapter.notifyDataSetChanged();

                            // A null result counts as -1, so it is always below pageSize and would
                            // turn off load-more.
                            int resultSize = result == null ? -1 : result.size();
                            if (adapter.getData().size() <= 0) {
                                BaseUtils.showToast(getActivity(), "未搜索到任何数据，请更换搜索关键字再试");
                            } else {
                                // Example with pageSize 10: 7 results turn load-more off, and 10
                                // results leave it on. When the list is empty, a toast is shown
                                // and the flag is left unchanged.
                                if (resultSize < pageSize) {
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                            }

                            // When adEnabled is false, load-more is turned on no matter what the
                            // size check above decided.
                            if (!adEnabled) {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        }
                    });
                }
            }, map);
        } else {
            refreshLayout.finishRefresh();
            BaseUtils.showToast(getActivity(), "关键字不能为空");
        }
    }

    /**
     * Requests the page after the last one loaded, using only the keyword field.
     */
    public final void loadMore() {
        String searchValue = keyword;
        if (StringUtils.isNotEmpty(searchValue)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("size", "" + pageSize);
            // Continues the counter from search. After search sent page 0, this sends 1, then 2,
            // and so on.
            map.put("page", "" + (page++));
            map.put("keyword", searchValue);
            map.put("pkg", PackageProvider.getPackageName(getActivity()));
            map.put("cid", ChannelUtils.getChannel());
            ChatNetwork.searchChats(new DataCallback<ArrayList<CsSearchChatDetailsVO>>() {
                @Override
                public void onFailure(Call call, Exception e) {
                    if (getActivity() != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.finishLoadMore();
                                DialogUtils.showInitError(getActivity());
                            }
                        });
                    }
                }

                @Override
                public void onResponse(ArrayList<CsSearchChatDetailsVO> result, Call call, Response response) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Appends without clearing, so the rows from all earlier pages stay in
                            // the list.
                            refreshLayout.finishLoadMore();

                            rv.setVisibility(View.VISIBLE);
                            if (result != null) {
                                adapter.addData(result);
                            }
                            adapter.notifyDataSetChanged();

                            // Same end-of-results rule as in search: a null or short page turns
                            // load-more off. There is no adEnabled override here, unlike in
                            // search.
                            int resultSize = result == null ? -1 : result.size();
                            if (adapter.getData().size() <= 0) {
                                BaseUtils.showToast(getActivity(), "未搜索到任何数据，请更换搜索关键字再试");
                            } else {
                                if (resultSize < pageSize) {
                                    refreshLayout.setEnableLoadMore(false);
                                } else {
                                    refreshLayout.setEnableLoadMore(true);
                                }
                            }
                        }
                    });
                }
            }, map);
        } else {
            // loadMore uses only the keyword field, never the text box, so typed text has no
            // effect until doSearch or search copies it into keyword.
            refreshLayout.finishLoadMore();
            BaseUtils.showToast(getActivity(), "关键字不能为空");
        }
    }

    /**
     * Unlike search, this always takes the term from the text box and overwrites keyword, even
     * with an empty value.
     */
    public void doSearch() {
        resetList();
        keyword = etViPSearch.getText().toString().trim();
        if (StringUtils.isNotEmpty(keyword)) {
            // Logs the same decoded event name with the term to two reporters before any request
            // is sent.
            BaseUtils.logEvent(StringDecoder.decode("9km7WZ30cnaDN3V3uUH61hqRCJIhg%3D%3D"), keyword);
            AdSwitchUtils.reportEvent(getActivity(), StringDecoder.decode("9km7WZ30cnaDN3V3uUH61hqRCJIhg%3D%3D"), keyword);
            LoadingDialog.create(getActivity()).show();
            // resetList has just set page to 0, so this loads page 0 through the appending path
            // into the cleared list.
            loadMore();
        } else {
            BaseUtils.showToast(getActivity(), StringDecoder.decode("gjQfzqGosdIXZHaX2n9QEUKe%2FHZJow9oFAmHj5t0P8VjP7LvkE%3D"));
        }
    }

    /**
     * Sets page back to 0 and clears and hides the list. Any exception from the adapter or views
     * is printed and swallowed, so callers always go on.
     */
    public void resetList() {
        try {
            page = 0;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            // The list stays hidden until a response makes it visible again.
            rv.setVisibility(View.GONE);
            rv.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is an inner class so convert can read hideContentTitle, inflater and getActivity from
     * the enclosing screen.
     */
    public class SearchChatDetailsAdapter extends BaseQuickAdapter<CsSearchChatDetailsVO, BaseViewHolder> {

        public SearchChatDetailsAdapter(int layoutResId, List<CsSearchChatDetailsVO> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, final CsSearchChatDetailsVO item) {
            final String name = item.getName();

            // The title row shows only for a non-empty name while hideContentTitle is false.
            // Tapping it opens the untrimmed name for copying.
            if (StringUtils.isNotEmpty(name) && !hideContentTitle) {
                helper.setGone(R.id.tv_title, false);
                helper.setText(R.id.tv_title, name.trim());
                helper.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showDetailAndCopy(getActivity(), name);
                    }
                });
            } else {
                helper.setGone(R.id.tv_title, true);
            }

            TagFlowLayout tagFlowLayout = helper.getView(R.id.tagFlowLayout);

            // Lowercase <br> is checked first, so text that holds both cases is split only on the
            // lowercase form. For example, "男：Hi<br>女：Hello" becomes two lines.
            String content = item.getContent().trim();
            String[] splitArr;
            // Empty content still shows one placeholder line, so the flow is never blank.
            if (StringUtils.isEmpty(content)) {
                splitArr = new String[]{"数据为空"};
            } else if (content.contains("<br>")) {
                splitArr = content.split("<br>");
            } else if (content.contains("<BR>")) {
                splitArr = content.split("<BR>");
            } else {
                splitArr = new String[]{content};
            }

            // The list is copied into an ArrayList because the list from Arrays.asList does not
            // support removeAll.
            List<String> mVals = new ArrayList<String>(Arrays.asList(splitArr));

            // Drop blank entries and section markers left over from the split content
            try {
                mVals.removeAll(Collections.singleton(null));
                mVals.removeAll(Collections.singleton(""));
                mVals.removeAll(Collections.singleton(" "));
                mVals.removeAll(Collections.singleton("#"));

                // These literals must match whole lines exactly, including any trailing quote. A
                // line that only contains one of them is kept.
                mVals.removeAll(Collections.singleton("bylaxy聊天\""));
                mVals.removeAll(Collections.singleton("bylaxy搭讪与邀约\""));
                mVals.removeAll(Collections.singleton("Bylaxy搭讪与邀约\""));

                mVals.removeAll(Collections.singleton("bylaxy互动与游戏"));
                mVals.removeAll(Collections.singleton("bylaxy互动与游戏\""));

                mVals.removeAll(Collections.singleton("Bylaxy进逻与关系升级\""));
            } catch (Exception e) {
                e.printStackTrace();
            }

            tagFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, final String text) {
                    // Inflated with attachToRoot false because TagFlowLayout adds the returned
                    // view itself.
                    final RelativeLayout flItem = (RelativeLayout) inflater.inflate(R.layout.item_search_chat_details_flow_list, tagFlowLayout, false);
                    ImageView imageView = flItem.findViewById(R.id.imageView1);

                    // An empty line gets a female icon. An unprefixed line gets the same male icon
                    // as a male-prefixed one.
                    if (StringUtils.isEmpty(text)) {
                        imageView.setImageResource(R.drawable.ic_speech_female_icon);
                    } else {
                        // Both full-width and ASCII colons are accepted, with either the short or
                        // the long speaker label.
                        if (text.startsWith("男生：") || text.startsWith("男：") || text.startsWith("男生:") || text.startsWith("男:")) {
                            imageView.setImageResource(R.drawable.ic_speech_male_icon);
                        } else if (text.startsWith("女生：") || text.startsWith("女：") || text.startsWith("女生:") || text.startsWith("女:")) {
                            imageView.setImageResource(R.drawable.ic_speech_female_icon2);
                        } else {
                            imageView.setImageResource(R.drawable.ic_speech_male_icon);
                        }
                    }

                    // Each replaceFirst removes the first match anywhere in the line, not just at
                    // its start. For example, "男生：Hi" becomes "Hi", and the later patterns no
                    // longer match.
                    String replaceText = text
                            .replaceFirst("男生：", "")
                            .replaceFirst("男：", "")
                            .replaceFirst("男生:", "")
                            .replaceFirst("男:", "")
                            .replaceFirst("女生：", "")
                            .replaceFirst("女：", "")
                            .replaceFirst("女生:", "")
                            .replaceFirst("女:", "");
                    TextView textView = flItem.findViewById(R.id.tv_title);

                    // The tap handler and the copy button both use the stripped text, so the
                    // speaker label never reaches the clipboard or the detail dialog.
                    textView.setText(replaceText);

                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.showDetailAndCopy(getActivity(), replaceText);
                        }
                    });

                    // Copies the stripped line and confirms with a toast.
                    Button button = flItem.findViewById(R.id.btn_copy);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BaseUtils.copyToClipboard(getActivity(), replaceText, false);
                            BaseUtils.showToast(getActivity(), "复制成功");
                        }
                    });

                    return flItem;
                }
            });
        }
    }

}
