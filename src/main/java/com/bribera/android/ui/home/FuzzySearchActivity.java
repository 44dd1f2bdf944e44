/*
 * Runs a keyword search for companies or for legal persons, picked by the integer "type" extra,
 * and shows either the saved search history or a paged result list. initView reads the extras,
 * wires the search box, result delegate and drop-down menu, then loads history and can start a
 * search at once. Every search goes submitSearch → resetAndSearch → performSearch, or loadNextPage
 * → performSearch for later pages; the network callback fills the CompanyDelegate list. The
 * region, industry and order picked in the drop-down menu are kept in fields and sent with each
 * request, so changing any of them restarts the search at page 0.
 */
package com.bribera.android.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bribera.android.R;
import com.bribera.android.R2;
import com.bribera.android.base.BaseLightBarTxtActivity;
import com.bribera.android.bean.CompanySearchHistoryEntity;
import com.bribera.android.bean.LegalPersonSearchHistoryEntity;
import com.bribera.android.customview.DropDownMenu;
import com.bribera.android.customview.FlowLayout;
import com.bribera.android.delegate.CompanyDelegate;
import com.bribera.android.entity.CompanyEntity;
import com.bribera.android.entity.OrderEntity;
import com.bribera.android.net.BaseResponse;
import com.bribera.android.net.HttpBaseCallBack;
import com.bribera.android.net.NetClient;
import com.ellaro.zheaichat.KeyboardHelper;
import com.ellaro.zheaichat.EmptyViewBuilder;
import com.ellaro.zheaichat.LocalDataRepository;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.ellaro.zheaichat.CompanyParser;
import com.ellaro.zheaichat.DensityUtils;
import com.ellaro.zheaichat.ThreadHelper;

import java.util.HashMap;
import java.util.List;

public class FuzzySearchActivity extends BaseLightBarTxtActivity {
    /**
     * Intent extra keys: the search type, a keyword to search on launch, and a page value read
     * into pageNumber.
     */
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_KEY = "searchData";
    private static final String PARAM_PAGE = "page";
    /**
     * Endpoint type names given to buildUrl, one for company-name search and one for legal-person
     * search.
     */
    private static final String TYPE_COMPANY = "query_by_cname";
    private static final String TYPE_PERSON = "query_by_pname";

    /**
     * Default value of searchType; any other integer from the intent selects legal-person search,
     * since every branch only tests equality with this value.
     */
    private static final int TYPE_COMPANY_SEARCH = 0;

    @BindView(R2.id.rl_search) ConstraintLayout mClHistory;
    @BindView(R2.id.et_search) EditText mEtSearch;
    @BindView(R2.id.fl_search) FlowLayout mFlHistory;
    @BindView(R2.id.refresh) SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.iv_clear) ImageView mIvClear;
    @BindView(R2.id.iv_delete_search) ImageView mIvDeleteHistory;
    @BindView(R2.id.menu_location_tv) TextView mMenuLocationTv;
    @BindView(R2.id.menu_location_iv) ImageView mMenuLocationIv;
    @BindView(R2.id.menu_industry_tv) TextView mMenuIndustryTv;
    @BindView(R2.id.menu_industry_iv) ImageView mMenuIndustryIv;
    @BindView(R2.id.menu_filter_tv) TextView mMenuFilterTv;
    @BindView(R2.id.menu_filter_iv) ImageView mMenuFilterIv;
    @BindView(R2.id.drop_menu) DropDownMenu mDropMenu;

    /**
     * Three region parts sent as addr_province, addr_city and addr_district; an empty or null slot
     * means that level is not filtered.
     */
    private String[] regionParts = new String[3];
    /**
     * Null means no industry filter; onIndustrySelected maps the catch-all option to null.
     */
    private String industry;
    /**
     * Null means default ordering; onOrderSelected maps the argument name "default" to null.
     */
    private String orderBy;

    private int searchType;
    /**
     * Zero-based page sent as "page"; 0 marks a fresh search that clears the list and shows
     * loading.
     */
    private int currentPage = 0;
    private int pageNumber;
    /**
     * Target of the last updateDropMenu call, -1 when all menus were closed; it starts at 0, so
     * the first close request is not skipped.
     */
    private int menuIndex;

    private CompanyDelegate companyDelegate;

    public FuzzySearchActivity() {
        super(R.layout.search_activity_fuzzy_search);
    }

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, FuzzySearchActivity.class);
        ctx.startActivity(intent);
    }

    /**
     * Opens the screen in the given search mode without a search; the user types the keyword.
     */
    public static void startWithType(Context ctx, int type) {
        Intent intent = new Intent(ctx, FuzzySearchActivity.class);
        intent.putExtra(PARAM_TYPE, type);
        ctx.startActivity(intent);
    }

    /**
     * Opens the screen and searches for data straight away, because initView submits any non-empty
     * keyword extra.
     */
    public static void startWithSearch(Context ctx, int type, String data) {
        Intent intent = new Intent(ctx, FuzzySearchActivity.class);
        intent.putExtra(PARAM_TYPE, type);
        intent.putExtra(PARAM_KEY, data);
        ctx.startActivity(intent);
    }

    @Override
    public void initView() {
        // Read before setupSearchBox and initDelegate, which use it for the hint text and the
        // delegate's mode.
        searchType = getIntent().getIntExtra(PARAM_TYPE, TYPE_COMPANY_SEARCH);
        pageNumber = getIntent().getIntExtra(PARAM_PAGE, 0);

        setupSearchBox();
        initDelegate();
        setupDropMenu();
        loadHistory();

        // Runs only after initDelegate, because performSearch calls companyDelegate and would fail
        // on a null delegate.
        String searchKey = getIntent().getStringExtra(PARAM_KEY);
        if (!TextUtils.isEmpty(searchKey)) {
            mEtSearch.setText(searchKey);
            submitSearch();
        }

        KeyboardHelper.showKeyboard(mEtSearch, this);
    }

    private void initDelegate() {
        // A tapped row hides the keyboard and opens the detail screen with the pageNumber read
        // from the intent.
        companyDelegate = new CompanyDelegate(this,searchType,new CompanyDelegate.CompanyClickListener() {
            @Override
            public void onItemClick(CompanyEntity companyEntity) {
                KeyboardHelper.hideKeyboard(mEtSearch,FuzzySearchActivity.this);
                CompanyDetailActivity.startWithPage(FuzzySearchActivity.this,companyEntity, pageNumber);

            }
        });
        companyDelegate.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
        // Pull-to-refresh and load-more stay off until the first request returns rows, so
        // onLoadMore cannot ask for page 1 before page 0 exists.
        companyDelegate.setLoadMoreEnabled(false);
        companyDelegate.setRefreshEnabled(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The menu view may be null if binding never happened, hence the check before releasing
        // it.
        if(null != mDropMenu) mDropMenu.release();
    }

    @OnClick({R2.id.btn_search, R2.id.iv_delete_search, R2.id.btn_cancel,
                R2.id.menu_location, R2.id.menu_industry, R2.id.menu_filter,R2.id.iv_clear})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Closes any open drop-down before the activity finishes.
            case R.id.btn_cancel:
                updateDropMenu( -1, false);
                finish();
                break;
            case R.id.iv_delete_search:
                showConfirmDialog("确定清除搜索记录?", "确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Clears only the history list of the current mode, then reloads
                                // it so the tags disappear and the delete icon hides.
                                if (searchType == TYPE_COMPANY_SEARCH)
                                    LocalDataRepository.getInstance().clearCompanySearchHistory();
                                else
                                    LocalDataRepository.getInstance().clearLegalPersonSearchHistory();
                                loadHistory();
                            }
                        });
                break;
            // Returns to the history view: empties the box, closes menus, hides results and
            // keyboard.
            case R.id.iv_clear:
                updateDropMenu(-1,false);
                mEtSearch.setText("");
                mIvClear.setVisibility(View.GONE);
                loadHistory();
                mClHistory.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                KeyboardHelper.hideKeyboard(mEtSearch,this);
                break;
            case R.id.btn_search:
                updateDropMenu( -1, false);
                submitSearch();
                break;
            // The menu buttons pass menuClicked true so a second tap on the same menu toggles it
            // closed instead of being skipped.
            case R.id.menu_location:
                updateDropMenu( 0, true);
                break;
            case R.id.menu_industry:
                updateDropMenu( 1, true);
                break;
            case R.id.menu_filter:
                updateDropMenu( 2, true);
                break;
        }
    }

    /**
     * On page 0 the old rows are cleared before new ones are added; later pages append, so nothing
     * is cleared.
     */
    private void onSearchResult(int page){
        if(page == 0){
            hideLoading();
            companyDelegate.clearData();
            companyDelegate.finishLoadMore();
        }
    }

    private void setupDropMenu() {

        mDropMenu.setOnDropMenuListener(new DropDownMenu.OnDropMenuListener() {
            @Override
            public void onRegionSelected(String[] region) {
                // The whole array from the menu replaces the field, so later requests send these
                // three parts.
                regionParts = region;
                updateDropMenu( -1, false);
                String locationText = null;
                // The label shows the most specific non-empty part: for {province, city, ""} it
                // shows the city; with all parts empty it falls back to the placeholder label.
                if (!TextUtils.isEmpty(region[2])) {
                    locationText = region[2];
                } else if (!TextUtils.isEmpty(region[1])) {
                    locationText = region[1];
                } else if (!TextUtils.isEmpty(region[0])) {
                    locationText = region[0];
                }
                mMenuLocationTv.setText(TextUtils.isEmpty(locationText) ? "地区" : locationText);
                resetAndSearch();
            }

            @Override
            public void onIndustrySelected(String industryName) {
                // The catch-all option clears the filter so no "industry" key is sent.
                industry = TextUtils.equals(industryName,"全部") ? null : industryName;
                updateDropMenu( -1, false);
                mMenuIndustryTv.setText(TextUtils.equals(industryName,"全部") ? "行业" : industryName);
                resetAndSearch();
            }

            @Override
            public void onOrderSelected(OrderEntity orderEntity) {
                // orderBy holds the argument name sent as order_by, while the label shows the
                // human-readable description.
                orderBy = TextUtils.equals(orderEntity.getArgName(),"default") ? null : orderEntity.getArgName();
                updateDropMenu( -1, false);
                mMenuFilterTv.setText(TextUtils.equals(orderEntity.getDesc(),"默认") ? "排序" : orderEntity.getDesc());
                resetAndSearch();
            }

            @Override
            public void onDismiss() {
                updateDropMenu( -1, false);
            }
        });
    }

    private void setupSearchBox() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable.toString())){
                    if(mIvClear.getVisibility() == View.VISIBLE) mIvClear.setVisibility(View.GONE);
                }else{
                    if(mIvClear.getVisibility() == View.GONE) mIvClear.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for the search action consumes it; other actions fall through to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
        mEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping into the box closes any open drop-down; with menuIndex already -1 the
                // call returns early.
                updateDropMenu(-1,false);
            }
        });
        mEtSearch.requestFocus();
        mEtSearch.setHint(searchType == TYPE_COMPANY_SEARCH ? "搜名称，找公司" : "搜名字，找老板");
    }

    /**
     * Opens menu target (0 location, 1 industry, 2 filter) or closes all menus when target is -1
     * or the tapped menu is already open.
     */
    private void updateDropMenu(int target, boolean menuClicked) {

        // Skips repeated close requests such as onDismiss after a close, but a click always
        // proceeds so it can toggle.
        if (target == menuIndex && !menuClicked) return;

        // An arrow's tag is non-null only while its menu is expanded; updateMenuArrow sets it.
        boolean isLocationOn = mMenuLocationIv.getTag() != null;
        boolean isIndustryOn = mMenuIndustryIv.getTag() != null;
        boolean isFilterOn = mMenuFilterIv.getTag() != null;

        updateMenuArrow(0, mMenuLocationTv, mMenuLocationIv,
                target == 0 && !isLocationOn);
        updateMenuArrow(1, mMenuIndustryTv, mMenuIndustryIv,
                target == 1 && !isIndustryOn);
        updateMenuArrow(2, mMenuFilterTv, mMenuFilterIv,
                target == 2 && !isFilterOn);

        // Example: location closed, tap location (target 0): isLocationOn is false, so arrow 0
        // flips and menu 0 opens; tap again: isLocationOn is true, every arrow collapses and the
        // menu closes.
        if ((target == 0 && !isLocationOn)
                || (target == 1 && !isIndustryOn)
                || (target == 2 && !isFilterOn)) {

            mDropMenu.showMenu(target);

            // Hiding the keyboard stops it covering the opened drop-down.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardHelper.hideKeyboard(mEtSearch,this);
            }
        } else {
            mDropMenu.close();
        }

        // Saved even after a toggle-close, so a following close request with the same target is
        // skipped.
        menuIndex = target;
    }

    private void updateMenuArrow(int index, TextView textView, ImageView
            imageView, boolean expand) {
        // 360 degrees looks the same as 0, so collapsed arrows point back to their resting
        // direction.
        float degree = expand ? 180f : 360f;
        imageView.setRotation(degree);
        // The tag is the open flag read by updateDropMenu; any non-null value means expanded.
        imageView.setTag(expand ? 0 : null);
        updateMenuItemState(index, textView, imageView, expand);
    }

    private void updateMenuItemState(int index, TextView menuItemTv,
                                     ImageView menuItemIv, boolean expanded) {
        // A menu item is highlighted while expanded or while it holds a non-default selection.
        boolean isActive = false;
        switch (index) {
            case 0:
                String locationResult = null;
                if (!TextUtils.isEmpty(regionParts[2])) {
                    locationResult = regionParts[2];
                } else if (!TextUtils.isEmpty(regionParts[1])) {
                    locationResult = regionParts[1];
                } else if (!TextUtils.isEmpty(regionParts[0])) {
                    locationResult = regionParts[0];
                }
                // && binds tighter than ||, so this reads expanded || (non-empty and not the
                // placeholder label).
                isActive = expanded || !TextUtils.isEmpty(locationResult)
                        && !TextUtils.equals("地区",locationResult);
                break;
            case 1:
                isActive = expanded || !TextUtils.isEmpty(industry)
                        && !TextUtils.equals("全部",industry);
                break;
            case 2:
                isActive = expanded || !TextUtils.isEmpty(orderBy)
                        && !TextUtils.equals("默认",orderBy);
                break;
        }

        menuItemTv.setSelected(isActive);
        // Highlighted items get the search_textError colour on both the arrow tint and, through
        // setSelected, the text state.
        menuItemIv.setImageTintList(
                ColorStateList.valueOf(ContextCompat.getColor(context,isActive ? R.color.search_textError : R.color.search_textPrimary)));
    }


    /** 提交搜索并保存搜索记录，输入为空时直接发起搜索。*/
    private void submitSearch() {
        // Trimmed so a keyword of only spaces is neither saved to history nor searched.
        String keyword = mEtSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            if (searchType == TYPE_COMPANY_SEARCH) {
                LocalDataRepository.getInstance()
                        .saveCompanySearchHistory(keyword);
            } else {
                LocalDataRepository.getInstance()
                        .saveLegalPersonSearchHistory(keyword);
            }
        }
        // Called even with an empty keyword; performSearch then shows the prompt toast and stops.
        resetAndSearch();
    }

    private void resetAndSearch() {
        // Every new search, including any filter change, restarts at page 0.
        currentPage = 0;
        performSearch();
    }

    /**
     * 发起搜索请求。
     */
    private void performSearch() {
        String keyword = mEtSearch.getText().toString().trim();
        // The prompt is shown after a short pause, and no request is sent.
        if (TextUtils.isEmpty(keyword)) {
            ThreadHelper.sleep(50L);
            ToastUtils.showShort("请输入关键字!");
            return;
        }
        mClHistory.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Only the first page shows the loading state and the delegate's refresh; later pages rely
        // on the load-more footer.
        if(currentPage == 0) {
            showLoading();
            companyDelegate.autoRefresh();
        }
        mEtSearch.clearFocus();

        // Request parameters; the keyword key depends on mode, and ten rows are asked for per
        // page.
        HashMap<String, String> reqNet = new HashMap<>();
        String keyName = searchType == TYPE_COMPANY_SEARCH ? "company_name" :
                "legal_person";
        reqNet.put(keyName, keyword);
        reqNet.put("page", String.valueOf(currentPage));
        reqNet.put("page_size", "10");
        // Filters are added only when set, so an unset filter is absent from the request rather
        // than sent empty.
        if(!TextUtils.isEmpty(regionParts[0])) reqNet.put("addr_province",regionParts[0]);
        if(!TextUtils.isEmpty(regionParts[1])) reqNet.put("addr_city",regionParts[1]);
        if(!TextUtils.isEmpty(regionParts[2])) reqNet.put("addr_district",regionParts[2]);
        if(!TextUtils.isEmpty(industry)) reqNet.put("industry",industry);
        if(!TextUtils.isEmpty(orderBy)) reqNet.put("order_by",orderBy);
        // The parameters go through signParams, then buildUrl with the mode's endpoint type,
        // before the GET.
        NetClient.get(buildUrl(searchType == TYPE_COMPANY_SEARCH ?
                        TYPE_COMPANY : TYPE_PERSON, signParams(reqNet)),
                new HttpBaseCallBack<BaseResponse>() {
                    @Override
                    public void onGetSuccess(BaseResponse response) {
                        // currentPage is read when the response arrives, so page 0 clears the old
                        // rows here.
                        onSearchResult(currentPage);
                        List<CompanyEntity> list = CompanyParser.parseList(response.getResult_data());
                        // An empty first page shows the empty-state view; an empty later page just
                        // ends the refresh state.
                        if (list == null || list.size() == 0) {
                            if (currentPage == 0) {
                                companyDelegate.setEmptyView(EmptyViewBuilder.getInstance().createView(FuzzySearchActivity.this,R.drawable.search_empty));
                            } else {
                                companyDelegate.finishRefresh();
                            }
                        } else {
                            // The keyword is passed along with each non-empty page so the delegate
                            // has the searched text for the rows.
                            companyDelegate.setKeyword(keyword);
                            companyDelegate.addDataList(list);
                            companyDelegate.finishRefreshAndLoadMore();
                            // Enabling load-more after rows exist lets onLoadMore request the
                            // following page.
                            companyDelegate.setRefreshEnabled(true);
                            companyDelegate.setLoadMoreEnabled(true);
                        }
                    }

                    @Override
                    public void onGetFailure(String error) {
                        // A failure is handled as page 0: loading hides, rows clear and an error
                        // view with a retry action appears.
                        onSearchResult(0);
                        companyDelegate.finishRefreshAndLoadMore();
                        companyDelegate.setEmptyView(EmptyViewBuilder.getInstance().createErrorView(FuzzySearchActivity.this,error,() -> retrySearch()));
                    }

                    // Retry restarts from page 0 with the current text and filters.
                    private void retrySearch() {
                        resetAndSearch();
                    }
                });
    }

    private void loadNextPage(){
        // Advances the page before requesting, so onLoadMore after page 0 asks for page 1.
        currentPage++;
        performSearch();
    }

    private void renderCompanyHistory(List<CompanySearchHistoryEntity> list) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, while padding and radius below are converted from dp.
        params.setMargins(10,5,10,5);
        // Old tags are removed first so reloading history does not duplicate them.
        if(null != mFlHistory) mFlHistory.removeAllViews();
        int paddingHorizontal = DensityUtils.dpToPx(10f);
        int paddingVertical = DensityUtils.dpToPx(5f);
        int textColor = ContextCompat.getColor(this,R.color.search_textPrimary);
        int radius = DensityUtils.dpToPx(3f);
        int bgColor = ContextCompat.getColor(this,R.color.search_bg_tag);
        for(CompanySearchHistoryEntity history : list){
            TextView textView = new TextView(this);
            textView.setPadding(paddingHorizontal,paddingVertical,paddingHorizontal,paddingVertical);
            textView.setText(history.getValue());
            textView.setTextColor(textColor);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(bgColor);
            gradientDrawable.setCornerRadius(radius);
            textView.setBackground(gradientDrawable);
            // Tapping a tag fills the box and submits, which saves that keyword to history again.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mEtSearch.setText(history.getValue());
                    submitSearch();
                }
            });
            mFlHistory.addView(textView,params);
        }
    }

    /**
     * Same tag layout as renderCompanyHistory, but for the legal-person history list.
     */
    private void renderLegalHistory(List<LegalPersonSearchHistoryEntity> list) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10,5,10,5);
        if(null != mFlHistory)  mFlHistory.removeAllViews();
        int paddingHorizontal = DensityUtils.dpToPx(10f);
        int paddingVertical = DensityUtils.dpToPx(5f);
        int textColor = ContextCompat.getColor(this,R.color.search_textPrimary);
        int radius = DensityUtils.dpToPx(3f);
        int bgColor = ContextCompat.getColor(this,R.color.search_bg_tag);
        for(LegalPersonSearchHistoryEntity history : list){
            TextView textView = new TextView(this);
            textView.setPadding(paddingHorizontal,paddingVertical,paddingHorizontal,paddingVertical);
            textView.setText(history.getValue());
            textView.setTextColor(textColor);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(bgColor);
            gradientDrawable.setCornerRadius(radius);
            textView.setBackground(gradientDrawable);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mEtSearch.setText(history.getValue());
                    submitSearch();
                }
            });
            mFlHistory.addView(textView,params);
        }
    }

    private void loadHistory() {
        if (searchType == TYPE_COMPANY_SEARCH) {
            // History is read on an IO thread; onSuccess then updates the views with the result.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CompanySearchHistoryEntity>>() {
                @Override
                public List<CompanySearchHistoryEntity> doInBackground() throws
                        Throwable {
                    return LocalDataRepository.getInstance().getCompanySearchHistory();
                }

                @Override
                public void onSuccess(List<CompanySearchHistoryEntity> result) {
                    // The delete icon shows only when there is history to clear.
                    mIvDeleteHistory.setVisibility(result.size() == 0 ? View.GONE : View.VISIBLE);
                    renderCompanyHistory(result);
                }
            });
        } else {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<LegalPersonSearchHistoryEntity>>() {
                @Override
                public List<LegalPersonSearchHistoryEntity> doInBackground() throws
                        Throwable {
                    return LocalDataRepository.getInstance().getLegalPersonSearchHistory();
                }

                @Override
                public void onSuccess(List<LegalPersonSearchHistoryEntity> result) {
                    mIvDeleteHistory.setVisibility(result.size() == 0 ? View.GONE : View.VISIBLE);
                    renderLegalHistory(result);
                }
            });
        }
    }
}
