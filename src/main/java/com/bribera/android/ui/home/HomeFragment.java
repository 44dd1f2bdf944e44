/*
 * Builds the home page: a fixed strip of five shortcuts handled by HomeTopDelegate and a ranking
 * list handled by HomeDelegate. The rankings are fetched from the backend when the view is
 * created. A success fills the list, or shows an empty view when nothing came back. A failure
 * shows an error view whose retry calls loadRankings again. onBackPressed keeps a deadline so that
 * only a second press inside the window lets the screen close.
 */
package com.bribera.android.ui.home;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bribera.android.R;
import com.bribera.android.base.BaseLightBarTxtActivity;
import com.bribera.android.delegate.HomeDelegate;
import com.bribera.android.delegate.HomeTopDelegate;
import com.bribera.android.entity.CompanyRankEntity;
import com.bribera.android.entity.HomeTopDeleBean;
import com.bribera.android.net.BaseResponse;
import com.bribera.android.net.HttpBaseCallBack;
import com.bribera.android.net.NetClient;
import com.bribera.android.ui.MessageActivity;
import com.bribera.android.ui.business_card.BusinessCardsActivity;
import com.bribera.android.ui.invoice.InvoiceActivity;
import com.ellaro.zheaichat.EmptyViewBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页: the shortcut strip (company search, boss search, invoice titles, business cards, inbox) and
 * the company rankings from the backend. A ranking opens its list; a failed load shows an error
 * view that retries on a tap. Back asks for a second press within two seconds before leaving.
 */
public class HomeFragment extends Fragment {
    /**
     * Window for the second back press, in milliseconds.
     */
    private static final long EXIT_INTERVAL = 2000L;

    public HomeTopDelegate topDelegate;
    public HomeDelegate rankDelegate;
    /**
     * Starts at 0, so the first back press is always past the deadline.
     */
    private long exitDeadline;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A tap on a shortcut reaches openShortcut through this method reference.
        topDelegate = new HomeTopDelegate(requireContext(), view.findViewById(R.id.rv_home_top), this::openShortcut);
        // openShortcut tells shortcuts apart by icon resource, not by position or label. Each
        // shortcut must therefore keep its own distinct icon.
        List<HomeTopDeleBean> shortcuts = new ArrayList<>();
        shortcuts.add(new HomeTopDeleBean(R.drawable.ic_home_search_company, "查企业"));
        shortcuts.add(new HomeTopDeleBean(R.drawable.ic_home_search_boss, "查老板"));
        shortcuts.add(new HomeTopDeleBean(R.drawable.ic_home_invoice, "发票抬头"));
        shortcuts.add(new HomeTopDeleBean(R.drawable.ic_home_card, "名片夹"));
        shortcuts.add(new HomeTopDeleBean(R.drawable.ic_home_message, "消息"));
        topDelegate.addDataList(shortcuts);
        rankDelegate = new HomeDelegate(requireContext(), view.findViewById(R.id.rv_home_rank));
        loadRankings();
    }

    /**
     * The search opens by company name (type 0) or legal person (type 1).
     */
    public void openShortcut(HomeTopDeleBean item) {
        if (item.getIcon() == R.drawable.ic_home_message) {
            MessageActivity.start(requireContext());
            return;
        }
        if (item.getIcon() == R.drawable.ic_home_search_company || item.getIcon() == R.drawable.ic_home_search_boss) {
            // Example: the company icon gives type 0 and the boss icon gives type 1.
            FuzzySearchActivity.startWithType(requireContext(), item.getIcon() == R.drawable.ic_home_search_company ? 0 : 1);
            return;
        }
        if (item.getIcon() == R.drawable.ic_home_invoice) {
            InvoiceActivity.start(requireContext());
        } else {
            BusinessCardsActivity.start(requireContext());
        }
    }

    public void loadRankings() {
        // The host must be a BaseLightBarTxtActivity, or this cast throws. Its buildUrl and
        // encodeParams form the query_rank request from an empty parameter map.
        BaseLightBarTxtActivity activity = (BaseLightBarTxtActivity) requireActivity();
        NetClient.get(activity.buildUrl("query_rank", activity.encodeParams(new HashMap<>())), new HttpBaseCallBack<BaseResponse>() {
            @Override
            public void onGetSuccess(BaseResponse result) {
                // The reply can arrive after the fragment has left its activity. requireContext
                // would then throw, so the reply is ignored.
                if (!isAdded()) {
                    return;
                }
                // A result that parses to null or to an empty list leads to the empty view below.
                List<CompanyRankEntity> list = new Gson().fromJson(result.getResult_data(), new TypeToken<List<CompanyRankEntity>>() {
                }.getType());
                // Cleared before either branch, so a reload or a retry replaces the old rows
                // instead of appending to them.
                rankDelegate.clearData();
                if (list == null || list.isEmpty()) {
                    rankDelegate.setEmptyView(EmptyViewBuilder.getInstance().createView(requireContext(), R.drawable.ic_empty));
                } else {
                    rankDelegate.addDataList(list);
                }
            }

            @Override
            public void onGetFailure(String msg) {
                if (!isAdded()) {
                    return;
                }
                rankDelegate.clearData();
                // The retry runs the same request with the same callbacks. Each failure builds a
                // fresh error view.
                rankDelegate.setEmptyView(EmptyViewBuilder.getInstance().createErrorView(requireContext(), msg, () -> loadRankings()));
            }
        });
    }

    /** @return true when back is taken here (the first press), false when the screen may close. */
    public boolean onBackPressed() {
        // elapsedRealtime is used so that a change to the wall clock cannot shorten or stretch the
        // window.
        long now = SystemClock.elapsedRealtime();
        // Example: a press at 10000 sets the deadline to 12000. A press at 11500 returns false,
        // while a press at 12500 shows the toast again and sets a new deadline.
        if (now >= exitDeadline) {
            exitDeadline = now + EXIT_INTERVAL;
            ToastUtils.showShort("再按一次退出");
            return true;
        }
        return false;
    }
}
