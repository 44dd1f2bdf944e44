/*
 * Contract for a typed array factory that also reports a title, an item count and a value's
 * position.
 */
package com.ellaro.zheaichat;

public interface ArrayCreator<T> {
    T newArray(int size);

    String getTitle();

    int getPosition(T valueType);

    int getCount();
}
