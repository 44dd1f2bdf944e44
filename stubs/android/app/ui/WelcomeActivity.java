package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the maker's splash screen base (closed SDK, not served).
 * Shows a plain splash, calls {@link #loadData()}, then opens the home screen that the manifest's
 * meta-data "home_activity" names, and closes.
 */
public class WelcomeActivity extends Activity {
    /** How long the splash stays up, in milliseconds. */
    public static final long SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView splash = new TextView(this);
        splash.setGravity(Gravity.CENTER);
        splash.setTextSize(28);
        splash.setTextColor(Color.WHITE);
        splash.setBackgroundColor(0xFFFF4F7A);
        splash.setText(getApplicationInfo().loadLabel(getPackageManager()));
        setContentView(splash);
        loadData();
        new Handler(Looper.getMainLooper()).postDelayed(this::openHome, SPLASH_MILLIS);
    }

    /** Loads what the app needs at start; subclasses override it. */
    public void loadData() {
    }

    private void openHome() {
        if (isFinishing()) {
            return;
        }
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String home = info.metaData == null ? null : info.metaData.getString("home_activity");
            if (home != null) {
                startActivity(new Intent().setClassName(this, home));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }
}
