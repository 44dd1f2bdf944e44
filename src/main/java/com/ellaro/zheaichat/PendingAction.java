package com.ellaro.zheaichat;

/** The action that a ContextCallback is handed together with a context. */
public interface PendingAction {
}
