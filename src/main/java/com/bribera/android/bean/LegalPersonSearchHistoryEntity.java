/*
 * Holds one saved legal-person search term; the one-argument constructor leaves the Long row key
 * null for a term not yet stored.
 */
package com.bribera.android.bean;

/** 法人搜索历史 (greenDAO entity, table "LEGAL_PERSON_SEARCH_HISTORY_ENTITY"). */
public class LegalPersonSearchHistoryEntity {
    private Long id;
    private String value;

    public LegalPersonSearchHistoryEntity(Long id, String value) {
        this.id = id;
        this.value = value;
    }

    public LegalPersonSearchHistoryEntity(String value) {
        this(null, value);
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
