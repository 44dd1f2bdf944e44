package com.ellaro.zheaichat;

/** Base type of Toggleable; it adds no members of its own. */
public interface ToggleBase {
}
