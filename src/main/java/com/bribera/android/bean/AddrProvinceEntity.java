/*
 * Holds one stored province row (code, name and argName) and has only the full constructor, so
 * every instance is built with an explicit id, which may be null.
 */
package com.bribera.android.bean;

/** 省份 (greenDAO entity, table "ADDR_PROVINCE_ENTITY"). */
public class AddrProvinceEntity {
    /**
     * Boxed, so it can be null.
     */
    private Long id;
    private String code;
    private String name;
    private String argName;

    public AddrProvinceEntity(Long id, String code, String name, String argName) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.argName = argName;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getArgName() { return argName; }
    public void setArgName(String argName) { this.argName = argName; }
}
