package com.ellaro.zheaichat;

/** Base of ListHolder; the items and their storage are the subclass's. */
public abstract class ListStore {
}
