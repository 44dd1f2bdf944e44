/*
 * Shows one company's detail screen. The activity reads a company object and/or an id from its
 * launch extras, fills a header with the name, the address, two tags and three key fields, and
 * then, once the header has been measured, sizes a bottom sheet that holds two tabbed fragments.
 * When the refresh extra is set, it fetches the company by id. The first usable result goes
 * through renderCompany if nothing is shown yet; otherwise it goes through updateCompany, which
 * rewrites the header and passes the new object to both fragments. The star icon is chosen by
 * whether the LocalDataRepository singleton reports the id as stored, and the collect button
 * toggles the company there.
 */
package com.bribera.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bribera.android.R;
import com.bribera.android.base.BaseLightBarTxtActivity;
import com.bribera.android.entity.CompanyEntity;
import com.bribera.android.net.BaseResponse;
import com.bribera.android.net.HttpBaseCallBack;
import com.bribera.android.net.NetClient;
import com.ellaro.zheaichat.LocalDataRepository;
import com.ellaro.zheaichat.DateFormatter;
import com.ellaro.zheaichat.CompanyParser;
import com.ellaro.zheaichat.ScreenUtils;
import com.ellaro.zheaichat.DensityUtils;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyDetailActivity extends BaseLightBarTxtActivity {

    @BindView(R.id.cl_top)
    public ConstraintLayout mClTop;
    @BindView(R.id.iv_collect)
    public ImageView mIvCollect;
    @BindView(R.id.cl_name)
    public ConstraintLayout mClName;
    @BindView(R.id.iv_company_icon)
    public ImageView mIvCompanyIcon;
    @BindView(R.id.tv_company_name)
    public TextView mTvCompanyName;
    @BindView(R.id.tv_company_desc)
    public TextView mTvCompanyDesc;
    @BindView(R.id.ll_tag_group)
    public LinearLayout mLlTagGroup;
    @BindView(R.id.cl_desc)
    public ConstraintLayout mClDesc;
    @BindView(R.id.tv_fddbr)
    public TextView mTvFddbr;
    @BindView(R.id.tv_zczb)
    public TextView mTvZczb;
    @BindView(R.id.tv_zlrq)
    public TextView mTvZlrq;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.cl_bottom)
    public ConstraintLayout mClBottom;

    /**
     * Zero means no id was supplied, in which case initView copies the id from the company object.
     */
    public int companyId;
    /**
     * Stays null when the screen is launched by id only. loadCompanyById reads it to choose
     * between a first render and an update, and sets it after each successful parse.
     */
    public CompanyEntity company;
    /**
     * When true, initView fetches fresh data by id even if a company object was passed.
     */
    public boolean refresh;
    /**
     * Index of the tab to select once the pagers are built; it defaults to 0.
     */
    public int page;

    public CompanyDetailActivity() {
        super(R.layout.activity_company_detail_java);
    }

    /**
     * Passes only the id, so the screen's content comes from loadCompanyById, which runs only when
     * refresh is true.
     */
    public static void startWithId(Context context, int id, boolean refresh) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra("refresh", refresh);
        intent.putExtra("companyId", id);
        context.startActivity(intent);
    }

    public static void start(Context context, CompanyEntity company) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra("company", company);
        context.startActivity(intent);
    }

    public static void startWithPage(Context context, CompanyEntity company, int page) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        // The page value picks the initial tab: 0 for the first title, 1 for the second.
        intent.putExtra("page", page);
        intent.putExtra("company", company);
        context.startActivity(intent);
    }

    public static void startWithRefresh(Context context, CompanyEntity company, boolean refresh) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra("refresh", refresh);
        intent.putExtra("company", company);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The extras must be read before the guard, and companyId is filled from the company
        // before loadCompanyById uses it. Example: start(ctx, c) with c.id 42 gives companyId 42,
        // renders and saves c, and skips the network because refresh defaults to false.
        readIntentExtras();
        // With neither an id nor an object there is nothing to show or fetch, so the screen closes
        // at once.
        if (companyId == 0 && company == null) {
            ToastUtils.showShort("数据初始化失败！");
            finish();
            return;
        }

        if (companyId == 0) {
            companyId = company.id;
        }

        if (company != null) {
            renderCompany(company);
        }

        if (company != null) {
            LocalDataRepository.getInstance().saveRecentCompany(company);
        }
        if (refresh) {
            loadCompanyById(companyId);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_collect, R.id.tv_fddbr})
    public void onViewClicked(View view) {
        // One handler for the three bound clickable views, routed by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect:
                onCollectClicked();
                break;
            case R.id.tv_fddbr:
                // Reads the displayed text, so the search uses whatever renderCompany or
                // updateCompany wrote there.
                String legalPerson = mTvFddbr.getText().toString().trim();
                // A blank legal-person name, or the "-" placeholder, does not open a search.
                if (isEmptyOrDash(legalPerson)) {
                    return;
                }
                FuzzySearchActivity.startWithSearch(this, 1, legalPerson);
                break;
            default:
                break;
        }
    }

    /**
     * First fill of the header. loadCompanyById calls it only while no company has been shown, and
     * leaves later data to updateCompany. Unlike updateCompany, it appends tags without clearing
     * the group and installs the one-shot listener that builds the pagers.
     */
    public final void renderCompany(CompanyEntity company) {
        if (company == null) {
            return;
        }

        // Uses the companyId field, not company.id; initView has already made the two agree when
        // the id came from the object.
        updateCollectIcon(companyId);
        mTvCompanyName.setText(TextUtils.isEmpty(company.company_name) ? "" : company.company_name);
        mTvCompanyDesc.setText(buildAddress(company));
        // The status tag is green only when the status equals the literal 开业 string, and blue for
        // any other value.
        mLlTagGroup.addView(createTagView(company.operating_status, TextUtils.equals("开业", company.operating_status) ? R.color.color_tag_green : R.color.color_tag_blue));
        // Only the second tag gets the margin params, so the two tags sit 5dp apart.
        mLlTagGroup.addView(createTagView(company.company_type, R.color.color_tag_red), createTagParams());
        // Missing values show as a dash, which isEmptyOrDash and the click handler treat as empty.
        mTvFddbr.setText(TextUtils.isEmpty(company.legal_person) ? "-" : company.legal_person);
        mTvZczb.setText(TextUtils.isEmpty(company.registered_capital) ? "-" : company.registered_capital);
        mTvZlrq.setText(TextUtils.isEmpty(company.date_of_incorporation) ? "-" : DateFormatter.format(company.date_of_incorporation));
        // Size the bottom sheet and pages once the header views have been measured
        mTvZlrq.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the sizing runs once, because global layout also fires on every
                // later layout pass.
                mTvZlrq.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int peekHeight = DensityUtils.dpToPx(65.0F);
                // The sheet height is the screen height minus the status bar, the three header
                // blocks and three 10dp gaps. Example at a density where 10dp is 30px: a 2000px
                // screen, a 60px bar and blocks of 150, 200 and 300 give 2000-60-150-200-300-90 =
                // 1200. A 65dp peek of 195px then leaves a contentHeight of 1005.
                int sheetHeight = ScreenUtils.getScreenHeight()
                        - UltimateBarX.getStatusBarHeight()
                        - mClTop.getHeight()
                        - mClName.getHeight()
                        - mClDesc.getHeight()
                        - DensityUtils.dpToPx(10.0F) * 3;
                int contentHeight = sheetHeight - peekHeight;
                // contentHeight goes only to the second fragment; the first fragment receives no
                // height.
                initPagers(company, contentHeight);
                setBottomSheetHeight(peekHeight, sheetHeight);
            }
        });
    }

    /**
     * Joins province, city and district with no separator and skips empty or dash parts. Example:
     * province A, city "-" and district C give "AC"; if all three are missing, the result is an
     * empty string.
     */
    public final String buildAddress(CompanyEntity company) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(company.addr_province) && !TextUtils.equals("-", company.addr_province)) {
            builder.append(company.addr_province);
        }
        if (!TextUtils.isEmpty(company.addr_city) && !TextUtils.equals("-", company.addr_city)) {
            builder.append(company.addr_city);
        }
        if (!TextUtils.isEmpty(company.addr_district) && !TextUtils.equals("-", company.addr_district)) {
            builder.append(company.addr_district);
        }
        return builder.toString();
    }

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels. The tab layout is built from this same array, and getPageTitle returns an empty
     * string for any position past its end.
     */
    public String[] titles = new String[]{"基本信息", "工商信息"};
    public CompanyBaseInfoFragment baseInfoFragment;
    public CompanyBusiInfoFragment busiInfoFragment;

    public final void initPagers(CompanyEntity company, int bottomHeight) {
        // A limit of 2 keeps both pages attached rather than recreating them while swiping.
        mViewPager.setOffscreenPageLimit(2);
        baseInfoFragment = CompanyBaseInfoFragment.getInstance(company);
        busiInfoFragment = CompanyBusiInfoFragment.getInstance(company, bottomHeight);
        fragments.add(baseInfoFragment);
        fragments.add(busiInfoFragment);
        // The adapter serves the fragments list filled just above, so getCount is 2 here.
        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (position < titles.length) {
                    return titles[position];
                }
                return "";
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager, titles);
        // Applies the page extra, so startWithPage with 1 opens on the second tab.
        mTabLayout.setCurrentTab(page);
    }

    public final void updateCollectIcon(int companyId) {
        // The star is yellow when the repository reports the id as stored and white otherwise.
        // This runs on first render, on update and after each toggle.
        mIvCollect.setImageDrawable(ContextCompat.getDrawable(this, LocalDataRepository.getInstance().isCompanyExists(companyId) ? R.drawable.icon_star_yellow : R.drawable.icon_star_white));
    }

    public final void readIntentExtras() {
        // Each missing extra falls back to its default: id 0, company null, page 0, refresh false.
        companyId = getIntent().getIntExtra("companyId", 0);
        company = getIntent().getParcelableExtra("company");
        page = getIntent().getIntExtra("page", 0);
        refresh  = getIntent().getBooleanExtra("refresh", false);
    }

    public final boolean isEmptyOrDash(String value) {
        // True for null, an empty string or a single dash, which is the placeholder the header
        // uses for missing values.
        return TextUtils.isEmpty(value) || TextUtils.equals("-", value);
    }

    /**
     * Refreshes the header from newer data. Clearing the tag group first keeps tags from piling
     * up. The fragments get the new object only if initPagers has already created them.
     */
    public final void updateCompany(CompanyEntity company) {
        if (company == null) {
            return;
        }
        // Takes the id from the new object rather than from the companyId field.
        updateCollectIcon(company.id);
        mTvCompanyName.setText(TextUtils.isEmpty(company.company_name) ? "" : company.company_name);
        mTvCompanyDesc.setText(buildAddress(company));
        mLlTagGroup.removeAllViews();
        mLlTagGroup.addView(createTagView(company.operating_status, TextUtils.equals("开业", company.operating_status) ? R.color.color_tag_green : R.color.color_tag_blue));
        mLlTagGroup.addView(createTagView(company.company_type, R.color.color_tag_red), createTagParams());
        mTvFddbr.setText(TextUtils.isEmpty(company.legal_person) ? "-" : company.legal_person);
        mTvZczb.setText(TextUtils.isEmpty(company.registered_capital) ? "-" : company.registered_capital);
        mTvZlrq.setText(TextUtils.isEmpty(company.date_of_incorporation) ? "-" : DateFormatter.format(company.date_of_incorporation));
        if (baseInfoFragment != null) {
            baseInfoFragment.update(company);
        }
        if (busiInfoFragment != null) {
            busiInfoFragment.update(company);
        }
    }

    public final LinearLayout.LayoutParams createTagParams() {
        // Builds new params on each call, with a 5dp left margin and no other margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dpToPx(5.0F), 0, 0, 0);
        return params;
    }

    public final void loadCompanyById(int companyId) {
        // Sends the id as the only query parameter to query_by_id; both callback paths call
        // hideLoading to match this showLoading.
        showLoading();
        final HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(companyId));
        NetClient.get(buildUrl("query_by_id", encodeParams(params)), new HttpBaseCallBack<BaseResponse>() {
            @Override
            public void onGetFailure(String msg) {
                hideLoading();
                // As with a failed parse, the activity closes only when there is nothing to show.
                if (company == null) {
                    ToastUtils.showShort("请求失败!");
                    finish();
                }
            }

            @Override
            public void onGetSuccess(BaseResponse result) {
                // A null parse result is handled like a request failure.
                CompanyEntity company = CompanyParser.parse(result.getResult_data());
                hideLoading();
                if (company != null) {
                    // The outer field decides the path: with no earlier company, the layout
                    // listener and pagers have not been set up yet, so renderCompany must run.
                    if (CompanyDetailActivity.this.company == null) {
                        renderCompany(company);
                    } else {
                        updateCompany(company);
                    }
                    LocalDataRepository.getInstance().saveRecentCompany(company);
                    // Stored only after rendering, so the check above sees the earlier state.
                    CompanyDetailActivity.this.company = company;
                } else if (CompanyDetailActivity.this.company == null) {
                    ToastUtils.showShort("请求失败!");
                    finish();
                }
            }
        });
    }

    public final View createTagView(String tag, int bgColor) {
        // Empty or dash tags yield a bare TextView with no text or background, so the slot stays
        // in the group but shows nothing.
        if (isEmptyOrDash(tag)) {
            return new TextView(this);
        }

        TextView textView = new TextView(this);
        textView.setText(tag);
        // 10sp is converted to pixels and set in px units, so the size is not scaled a second
        // time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(10.0F));
        textView.setPadding(DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(2.0F), DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(2.0F));
        textView.setTextColor(ContextCompat.getColor(this, R.color.white));

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(this, bgColor));
        drawable.setCornerRadius(DensityUtils.dpToPx(3.0F));
        textView.setBackground(drawable);
        return textView;
    }

    /**
     * Fixes the sheet's height first. If the view's behavior is a BottomSheetBehavior, it is then
     * expanded and given its peek height; any other behavior only gets the height.
     */
    public final void setBottomSheetHeight(int peekHeight, int sheetHeight) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mClBottom.getLayoutParams();
        params.height = sheetHeight;
        mClBottom.setLayoutParams(params);
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setPeekHeight(peekHeight);
        }
    }

    /**
     * Toggles the stored company and redraws the star from the repository's new state.
     */
    public final void onCollectClicked() {
        LocalDataRepository.getInstance().toggleFavoriteCompany(company);
        updateCollectIcon(companyId);
    }
}
