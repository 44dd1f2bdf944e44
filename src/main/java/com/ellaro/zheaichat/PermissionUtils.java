/*
 * Requests WRITE_EXTERNAL_STORAGE through the activity's result registry and sorts the answer into
 * granted, denied and denied-for-good lists for a PermissionListener. requestPermission registers
 * a one-off launcher under title and launches it at once. The callback unregisters that launcher
 * before it reports, so each call owns exactly one registration. The activity must be a
 * ComponentActivity, or the cast throws ClassCastException.
 */
package com.ellaro.zheaichat;

import android.Manifest;
import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Asks the user for the storage permission and reports the answer. */
public class PermissionUtils {

    public interface PermissionListener {
        /** Every permission asked for was granted. */
        void onGranted(List<String> grantedPermission);

        /** Some were denied; deniedForever holds those the system will not ask for again. */
        void onDenied(List<String> deniedForever, List<String> deniedPermission);
    }

    /** Asks for storage access through activity (a ComponentActivity); title names the request. */
    public static void requestPermission(final Activity activity, String title, final PermissionListener listener) {
        // A one-element list holds the launcher because the callback must reach it, yet the
        // callback is built before register returns; the list is filled before any result can
        // arrive.
        final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(title,
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // Unregistering first releases the registration made for this call, so
                        // nothing stays in the registry once the answer is in.
                        launcher.get(0).unregister();
                        List<String> granted = new ArrayList<>();
                        List<String> denied = new ArrayList<>();
                        List<String> deniedForever = new ArrayList<>();
                        for (Map.Entry<String, Boolean> e : result.entrySet()) {
                            if (Boolean.TRUE.equals(e.getValue())) {
                                granted.add(e.getKey());
                            } else {
                                denied.add(e.getKey());
                                // A denied permission for which the system would no longer show a
                                // rationale counts as denied forever. With only
                                // WRITE_EXTERNAL_STORAGE requested, each list holds at most that
                                // one entry.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, e.getKey())) {
                                    deniedForever.add(e.getKey());
                                }
                            }
                        }
                        // An empty result map leaves denied empty, so onGranted is then called
                        // with an empty list.
                        if (denied.isEmpty()) {
                            listener.onGranted(granted);
                        } else {
                            listener.onDenied(deniedForever, denied);
                        }
                    }
                }));
        // Launching only after register has returned is what makes launcher.get(0) valid inside
        // the callback.
        launcher.get(0).launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }
}
