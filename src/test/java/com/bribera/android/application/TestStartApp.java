package com.bribera.android.application;

import testsupport.ManifestProviders;

/**
 * The application under Robolectric (which picks a "Test"-prefixed subclass of the manifest's
 * application when there is one): before the app's own start, it creates the manifest's content
 * providers, as the platform does at process start and Robolectric does not.
 */
public class TestStartApp extends StartApp {
    @Override
    public void onCreate() {
        try {
            ManifestProviders.start(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
