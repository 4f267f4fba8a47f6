/*
 * Holds seven plain values, five of which share names and types with fields of UserInfo, but
 * nothing here copies or links them, so keeping the two in step is left to callers.
 */
package com.zenvira.tender.bean;

/**
 * Unlike UserInfo it does not implement Serializable, so it cannot be written with Java object
 * streams as it stands.
 */
public class ValidationInfo {
    private Integer IDT_ID;
    private String IPM_Name;
    private Integer SPS_ID;
    private Integer SPS_IDCardAuthen;
    /**
     * Stored as Integer, so a missing value stays null rather than 0.
     */
    private Integer SPS_IsValidation;
    private String SPS_Name;
    private Integer SPS_Signing;

    public Integer getIDT_ID() {
        return IDT_ID;
    }

    public String getIPM_Name() {
        return IPM_Name;
    }

    public Integer getSPS_ID() {
        return SPS_ID;
    }

    public Integer getSPS_IDCardAuthen() {
        return SPS_IDCardAuthen;
    }

    public Integer getSPS_IsValidation() {
        return SPS_IsValidation;
    }

    public String getSPS_Name() {
        return SPS_Name;
    }

    public Integer getSPS_Signing() {
        return SPS_Signing;
    }

    public void setIDT_ID(Integer IDT_ID) {
        this.IDT_ID = IDT_ID;
    }

    public void setIPM_Name(String IPM_Name) {
        this.IPM_Name = IPM_Name;
    }

    public void setSPS_ID(Integer SPS_ID) {
        this.SPS_ID = SPS_ID;
    }

    public void setSPS_IDCardAuthen(Integer SPS_IDCardAuthen) {
        this.SPS_IDCardAuthen = SPS_IDCardAuthen;
    }

    public void setSPS_IsValidation(Integer SPS_IsValidation) {
        this.SPS_IsValidation = SPS_IsValidation;
    }

    public void setSPS_Name(String SPS_Name) {
        this.SPS_Name = SPS_Name;
    }

    public void setSPS_Signing(Integer SPS_Signing) {
        this.SPS_Signing = SPS_Signing;
    }
}
