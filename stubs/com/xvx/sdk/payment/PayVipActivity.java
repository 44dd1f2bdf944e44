package com.xvx.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the maker's VIP purchase screen (closed SDK, not served): purchase is not available. */
public class PayVipActivity extends Activity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PayVipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(20);
        text.setText("会员购买：本版本不提供");
        setContentView(text);
    }
}
