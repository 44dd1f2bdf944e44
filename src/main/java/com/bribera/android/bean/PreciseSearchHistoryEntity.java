/*
 * Holds one saved precise-search term, keyed by a Long row id that the one-argument constructor
 * leaves null until the term is stored.
 */
package com.bribera.android.bean;

/** 精准搜索历史 (greenDAO entity, table "PRECISE_SEARCH_HISTORY_ENTITY"). */
public class PreciseSearchHistoryEntity {
    private Long id;
    private String value;

    public PreciseSearchHistoryEntity(Long id, String value) {
        this.id = id;
        this.value = value;
    }

    public PreciseSearchHistoryEntity(String value) {
        this(null, value);
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
