/*
 * Declares checks for whether a given class or a set of feature flags is supported.
 */
package com.ellaro.zheaichat;

public interface CompatChecker {

    boolean isSupportedClass(Class<?> clazz) ;

    boolean isSupported(FeatureFlag flags);

}
