/*
 * Shows a company list in a CompanyDelegate and swaps between two sources with the two labels.
 * showRecent holds the active tab. loadData colours the labels, fetches the list on an IO thread
 * and replaces the delegate's rows on the main thread. It runs on resume, when the fragment is
 * un-hidden and on every label tap, so the views and delegate set up in onViewCreated must exist
 * before any of these.
 */
package com.bribera.android.ui.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.bribera.android.R;
import com.bribera.android.delegate.CompanyDelegate;
import com.bribera.android.entity.CompanyEntity;
import com.bribera.android.ui.home.CompanyDetailActivity;
import com.ellaro.zheaichat.EmptyViewBuilder;
import com.ellaro.zheaichat.LocalDataRepository;

import java.util.List;

/**
 * 收藏: the followed companies or the recently viewed ones, switched by the two labels on top.
 * The list is read again whenever the tab shows or the screen comes back, so it holds what was
 * followed or viewed meanwhile. A row opens the company detail with that company.
 */
public class CollectFragment extends Fragment {
    /**
     * Owns the list rows; created in onViewCreated, and a tapped company opens
     * CompanyDetailActivity.
     */
    public CompanyDelegate delegate;
    /**
     * false (the default) selects the followed list; true selects the recent one.
     */
    public boolean showRecent;
    private TextView tvFollow;
    private TextView tvRecent;

    public static CollectFragment getInstance() {
        return new CollectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tvFollow = view.findViewById(R.id.tv_follow);
        tvRecent = view.findViewById(R.id.tv_recent);
        tvFollow.setOnClickListener(v -> showList(false));
        tvRecent.setOnClickListener(v -> showList(true));
        delegate = new CompanyDelegate(this, 0, company -> CompanyDetailActivity.start(requireContext(), company));
        delegate.setEmptyView(EmptyViewBuilder.getInstance().createView(requireContext(), R.drawable.ic_empty));
    }

    @Override
    public void onResume() {
        super.onResume();
        // When hidden, loading waits for onHiddenChanged, which fires when the fragment is shown
        // again.
        if (!isHidden()) {
            loadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    public void showList(boolean recent) {
        showRecent = recent;
        loadData();
    }

    public void loadData() {
        // The active tab's label gets the "on" colour and the other gets "off".
        tvFollow.setTextColor(ContextCompat.getColor(requireContext(), showRecent ? R.color.lookup_tab_off : R.color.lookup_tab_on));
        tvRecent.setTextColor(ContextCompat.getColor(requireContext(), showRecent ? R.color.lookup_tab_on : R.color.lookup_tab_off));
        // A snapshot of the tab at request time, compared with showRecent when the result arrives.
        final boolean recent = showRecent;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CompanyEntity>>() {
            @Override
            public List<CompanyEntity> doInBackground() {
                // The recent tab uses getCompanyListOrderedById; the other tab uses
                // getAllCompanies.
                return recent ? LocalDataRepository.getInstance().getCompanyListOrderedById()
                        : LocalDataRepository.getInstance().getAllCompanies();
            }

            @Override
            public void onSuccess(List<CompanyEntity> result) {
                // Drops stale results. For example, tapping recent and then follow before the
                // first load ends makes recent (true) differ from showRecent (false), so the older
                // list is ignored. It also skips the update once the fragment is detached.
                if (!isAdded() || recent != showRecent) {
                    return;
                }
                // Clearing first makes each load replace the rows instead of appending to them.
                delegate.clearData();
                delegate.addDataList(result);
            }
        });
    }
}
