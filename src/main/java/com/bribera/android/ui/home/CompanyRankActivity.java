/*
 * Screen for one company ranking: start() puts the ranking in the intent as a Parcelable, and
 * initView() reads it back, shows its title and hands its companies to a CompanyRankDelegate to
 * list.
 */
package com.bribera.android.ui.home;

import android.content.Context;
import android.content.Intent;

import com.bribera.android.R;
import com.bribera.android.base.BaseLightBarTxtActivity;
import com.bribera.android.delegate.CompanyRankDelegate;
import com.bribera.android.entity.CompanyRankEntity;

/** One ranking: its title and its companies; a company opens its detail. */
public class CompanyRankActivity extends BaseLightBarTxtActivity {
    public CompanyRankDelegate delegate;

    public CompanyRankActivity() {
        super(R.layout.activity_company_rank);
    }

    public static void start(Context context, CompanyRankEntity rank) {
        Intent intent = new Intent(context, CompanyRankActivity.class);
        intent.putExtra("rank", rank);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The ranking must be present; an intent built without start() gives null here and the
        // next line throws.
        CompanyRankEntity rank = getIntent().getParcelableExtra("rank");
        setTitle(rank.getTitle());
        delegate = new CompanyRankDelegate(this);
        delegate.addDataList(rank.getData());
    }
}
