/*
 * Holds one CameraX configuration given at construction, and each time it is asked for that
 * configuration it first registers it with the process-wide camera provider.
 */
package com.ellaro.zheaichat;

import androidx.camera.core.CameraXConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * CameraX 配置提供者
 */
public final class CameraXConfigProvider implements CameraXConfig.Provider {

    public final CameraXConfig cameraXConfig;

    public CameraXConfigProvider(CameraXConfig cameraXConfig) {
        this.cameraXConfig = cameraXConfig;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        ProcessCameraProvider.configureInstance(cameraXConfig);
        return cameraXConfig;
    }

}
