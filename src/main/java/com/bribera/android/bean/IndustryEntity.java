/*
 * Holds one stored top-level industry row, a code and a name, with a Long row key that the
 * two-argument constructor leaves null.
 */
package com.bribera.android.bean;

/** 行业 (greenDAO entity, table "INDUSTRY_ENTITY"). */
public class IndustryEntity {
    private Long id;
    private String code;
    private String name;

    public IndustryEntity(Long id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public IndustryEntity(String code, String name) {
        this(null, code, name);
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
