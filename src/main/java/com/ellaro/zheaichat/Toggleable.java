/*
 * Toggle contract, restricted in scope, whose single method applies an enabled state and returns a
 * boolean.
 */
package com.ellaro.zheaichat;

import androidx.annotation.RestrictTo;

@RestrictTo(value = {RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface Toggleable extends ToggleBase {

    boolean applyState(boolean enabled);

}
