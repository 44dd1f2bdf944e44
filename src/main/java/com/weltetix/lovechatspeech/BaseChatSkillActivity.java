/*
 * Base activity that re-reads the pay and ad switches from AppConfigStore on create and again on
 * every resume. Subclasses therefore see current payEnabled and adEnabled values after returning
 * from another screen.
 */
package com.weltetix.lovechatspeech;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.patch.oldmanmodel.XBaseAppCompatActivity;
import com.ellaro.zheaichat.AppConfigStore;

@SuppressLint("Registered")
public class BaseChatSkillActivity extends XBaseAppCompatActivity {

    public boolean payEnabled;
    public boolean adEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshSettings();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSettings();
    }

    public void refreshSettings() {
        AppConfigStore.getConfig(getActivity()).isPaySwitch();
        payEnabled = AppConfigStore.isPayEnabled(getActivity());
        adEnabled = AppConfigStore.isAdEnabled(getActivity());
    }
}
