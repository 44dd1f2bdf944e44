/*
 * Abstract store whose subclasses define how its list of items is set and read back.
 */
package com.ellaro.zheaichat;

import java.util.List;

public abstract class ListHolder extends ListStore
{
    public abstract void setItems(List<?> objects);

    public abstract List<?> getItems();
}
