package com.ellaro.zheaichat;

/** A set of feature flags that CompatChecker.isSupported is asked about. */
public interface FeatureFlag {
}
