/*
 * Holds one stored city row: its code and name, and the code of its province as a plain string.
 */
package com.bribera.android.bean;

/** 城市 (greenDAO entity, table "ADDR_CITY_ENTITY"). */
public class AddrCityEntity {
    /**
     * Row key; the constructor without an id leaves it null for a record not yet stored.
     */
    private Long id;
    private String code;
    private String name;
    /**
     * Only a string; nothing in this class ties it to a province record.
     */
    private String provinceCode;
    private String argName;

    public AddrCityEntity(Long id, String code, String name, String provinceCode, String argName) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.provinceCode = provinceCode;
        this.argName = argName;
    }

    public AddrCityEntity(String code, String name, String provinceCode, String argName) {
        this(null, code, name, provinceCode, argName);
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getProvinceCode() { return provinceCode; }
    public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }
    public String getArgName() { return argName; }
    public void setArgName(String argName) { this.argName = argName; }
}
