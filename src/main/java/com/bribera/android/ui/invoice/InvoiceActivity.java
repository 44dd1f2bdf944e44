/*
 * Shows the stored invoices as a list and sends taps to the detail screen or, through the add
 * button, to the search page. The constructor hands the content layout to the base class, and
 * initView creates the delegate with a callback that opens the tapped invoice. Every onResume
 * calls loadData, which reads all invoices on an IO thread. Because of that, the list is refreshed
 * whenever the user comes back from another screen. The back and add buttons reach onViewClicked
 * through the companion binding class.
 */
package com.bribera.android.ui.invoice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ThreadUtils;
import com.bribera.android.R;
import com.bribera.android.base.BaseLightBarTxtActivity;
import com.bribera.android.bean.InvoiceEntity;
import com.bribera.android.delegate.InviceDelegate;
import com.ellaro.zheaichat.EmptyViewBuilder;
import com.ellaro.zheaichat.LocalDataRepository;

import java.util.List;

public class InvoiceActivity extends BaseLightBarTxtActivity {
    /**
     * Assigned in initView; loadData dereferences it, so it must be set before onResume first
     * calls loadData.
     */
    public InviceDelegate delegate;

    public InvoiceActivity() {
        super(R.layout.activity_invoice);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvoiceActivity.class));
    }

    @Override
    public void initView() {
        delegate = new InviceDelegate(this, new InviceDelegate.InvoiceItemClickListener() {
            @Override
            public void onItemClick(InvoiceEntity invoiceEntity) {
                InvoiceDetailActivity.startDetail(InvoiceActivity.this, invoiceEntity);
            }
        });
    }

    public final void loadData() {
        // The repository read runs on an IO thread, and onSuccess runs back on the main thread,
        // where the delegate is updated.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<InvoiceEntity>>() {
            @Override
            public List<InvoiceEntity> doInBackground() throws Throwable {
                return LocalDataRepository.getInstance().getAllInvoices();
            }

            @Override
            public void onSuccess(List<InvoiceEntity> list) {
                // Clearing first stops a reload on resume from appending to the rows of the
                // previous load; an empty result shows the empty view instead of rows.
                delegate.clearData();
                if (list.size() == 0) {
                    delegate.setEmptyView(EmptyViewBuilder.getInstance().build(InvoiceActivity.this));
                } else {
                    delegate.addDataList(list);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @OnClick({R.id.view_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.tv_add:
                // Passing null makes startDetail open the search page with page 1 rather than a
                // detail screen.
                InvoiceDetailActivity.startDetail(this, null);
                break;
        }
    }
}
