/*
 * Screen whose layout goes to the base activity and which does no view setup of its own; start
 * launches it from any given Context.
 */
package com.bribera.android.ui;

import android.content.Context;
import android.content.Intent;

import com.bribera.android.R;
import com.bribera.android.base.BaseLightBarTxtActivity;

/**
 * 收件箱
 */
public class MessageActivity extends BaseLightBarTxtActivity {

    public MessageActivity() {
        super(R.layout.activity_message);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    public void initView() {

    }
}
