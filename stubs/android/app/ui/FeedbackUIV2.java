package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the maker's feedback screen (closed SDK, not served): there is no server to send to. */
public class FeedbackUIV2 extends AppCompatActivity {
    public static void start(Activity activity, String title) {
        activity.startActivity(new Intent(activity, FeedbackUIV2.class).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(20);
        text.setText("反馈提交：本版本不提供");
        setContentView(text);
    }
}
