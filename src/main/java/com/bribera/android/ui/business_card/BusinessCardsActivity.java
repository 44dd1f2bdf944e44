/*
 * Lists stored business cards through a BusinessCardDelegate and opens the add screen, either for
 * a new card or for a tapped one. initView creates the delegate with a selection callback. Every
 * onResume reloads the list, so changes made on the add screen show up on return.
 */
package com.bribera.android.ui.business_card;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ThreadUtils;
import com.bribera.android.R;
import com.bribera.android.base.BaseLightBarTxtActivity;
import com.bribera.android.bean.BusinessCardEntity;
import com.bribera.android.delegate.BusinessCardDelegate;
import com.ellaro.zheaichat.EmptyViewBuilder;
import com.ellaro.zheaichat.LocalDataRepository;

import java.util.List;

public class BusinessCardsActivity extends BaseLightBarTxtActivity {
    public BusinessCardDelegate delegate;

    public BusinessCardsActivity() {
        super(R.layout.activity_business_cards);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BusinessCardsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        delegate = new BusinessCardDelegate(this, new BusinessCardDelegate.OnCardSelectListener() {
            @Override
            public void onSelected(BusinessCardEntity item) {
                BusinessCardsAddActivity.start(BusinessCardsActivity.this, item);
            }
        });
    }

    /**
     * Reads the cards on an IO thread; onSuccess runs on the main thread. The delegate is cleared
     * first, so a reload never stacks rows on top of old ones, and an empty list shows the empty
     * view instead of items.
     */
    public final void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<BusinessCardEntity>>() {
            @Override
            public List<BusinessCardEntity> doInBackground() throws Throwable {
                return LocalDataRepository.getInstance().getBusinessCards();
            }

            @Override
            public void onSuccess(List<BusinessCardEntity> result) {
                delegate.clearData();
                if (result.size() == 0) {
                    delegate.setEmptyView(EmptyViewBuilder.getInstance().build(BusinessCardsActivity.this));
                } else {
                    delegate.addDataList(result);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @OnClick({R.id.action_close, R.id.action_card_web})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_close:
                finish();
                break;
            case R.id.action_card_web:
                // Passing null opens the add screen without an existing card.
                BusinessCardsAddActivity.start(this, null);
                break;
        }
    }
}
