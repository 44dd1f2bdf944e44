/*
 * Immutable value holder: the constructor sets both final fields once, and the getters only read
 * them back.
 */
package com.bribera.android.entity;

/** A shortcut on the home strip: its icon (a drawable) and its name. */
public class HomeTopDeleBean {
    private final int icon;
    private final String name;

    public HomeTopDeleBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
