/*
 * Holds one saved company search term, with a Long row key that the one-argument constructor
 * leaves null for a term not yet stored.
 */
package com.bribera.android.bean;

/** 企业搜索历史 (greenDAO entity, table "COMPANY_SEARCH_HISTORY_ENTITY"). */
public class CompanySearchHistoryEntity {
    private Long id;
    private String value;

    public CompanySearchHistoryEntity(Long id, String value) {
        this.id = id;
        this.value = value;
    }

    public CompanySearchHistoryEntity(String value) {
        this(null, value);
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
