package com.ellaro.zheaichat;

/**
 * Adds fusion negotiation; the requested mode goes in and an int mode comes back.
 */
public interface FusionProcessor<T> extends FusionSupport<T> {

    int requestFusion(int requestedMode);
}
