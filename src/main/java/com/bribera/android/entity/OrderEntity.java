/*
 * Pairs a description with an argument name, both plain strings set in the constructor and
 * replaceable through setters; the class does nothing else with them.
 */
package com.bribera.android.entity;

import androidx.annotation.Keep;

@Keep
public class OrderEntity {

    private String desc;
    private String argName;

    public OrderEntity(String desc, String argName) {
        this.desc = desc;
        this.argName = argName;
    }

    public String getArgName() {
        return argName;
    }

    public String getDesc() {
        return desc;
    }

    public void setArgName(String argName) {
        this.argName = argName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
