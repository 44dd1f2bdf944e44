package com.patch.oldmanmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the maker's elder-mode screen (closed SDK, not served): says it is not in this build. */
public class OldManModeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(20);
        text.setText("老年模式：本版本不提供");
        setContentView(text);
    }
}
