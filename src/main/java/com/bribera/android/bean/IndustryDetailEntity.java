/*
 * Holds one stored sub-industry row: its code, its name, and parentCode as a plain string with no
 * link to an industry object.
 */
package com.bribera.android.bean;

/** 细分行业 (greenDAO entity, table "INDUSTRY_DETAIL_ENTITY"). */
public class IndustryDetailEntity {
    /**
     * Row key; null until the record has one, as the constructor without an id leaves it.
     */
    private Long id;
    private String code;
    private String name;
    private String parentCode;

    public IndustryDetailEntity(Long id, String code, String name, String parentCode) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.parentCode = parentCode;
    }

    public IndustryDetailEntity(String code, String name, String parentCode) {
        this(null, code, name, parentCode);
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getParentCode() { return parentCode; }
    public void setParentCode(String parentCode) { this.parentCode = parentCode; }
}
