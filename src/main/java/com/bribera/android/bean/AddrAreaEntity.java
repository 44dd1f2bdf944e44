/*
 * Holds one stored area row: its code and name plus cityCode and provinceCode, kept as plain
 * strings with no object link to a city or province record.
 */
package com.bribera.android.bean;

/** 县、区 (greenDAO entity, table "ADDR_AREA_ENTITY"). */
public class AddrAreaEntity {
    /**
     * Row key; it is null for a record not yet stored, which is what the constructor without an id
     * produces.
     */
    private Long id;
    private String code;
    private String name;
    /**
     * A plain string; nothing in this class checks it against any city record.
     */
    private String cityCode;
    private String provinceCode;
    private String argName;

    public AddrAreaEntity(Long id, String code, String name, String cityCode, String provinceCode, String argName) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.cityCode = cityCode;
        this.provinceCode = provinceCode;
        this.argName = argName;
    }

    public AddrAreaEntity(String code, String name, String cityCode, String provinceCode, String argName) {
        this(null, code, name, cityCode, provinceCode, argName);
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getProvinceCode() { return provinceCode; }
    public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }
    public String getArgName() { return argName; }
    public void setArgName(String argName) { this.argName = argName; }
}
