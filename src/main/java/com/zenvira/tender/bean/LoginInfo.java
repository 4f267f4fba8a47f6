/*
 * Holds one SPS record (Integer ids, a name, a phone number, creation and update time Strings, an
 * Integer flag) plus IPM_Name, with plain accessors. Every field is Integer or String, so a whole
 * instance can be written with Java serialization, for example into a Bundle or Intent extra. With
 * no serialVersionUID declared, changing the fields changes the computed one.
 */
package com.zenvira.tender.bean;

import java.io.Serializable;

public class LoginInfo implements Serializable {


    private Integer SPS_ID;
    private String SPS_Name;
    private Integer SPS_IPM_ID;
    private String SPS_PhoneNumber;
    private String SPS_CreatTime;
    private String SPS_UpdateTime;
    /**
     * An Integer, not a boolean, and null until set, so compare it with equals.
     */
    private Integer SPS_ISFlag;
    private String IPM_Name;

    public Integer getSPS_ID() {
        return SPS_ID;
    }

    public void setSPS_ID(Integer SPS_ID) {
        this.SPS_ID = SPS_ID;
    }

    public String getSPS_Name() {
        return SPS_Name;
    }

    public void setSPS_Name(String SPS_Name) {
        this.SPS_Name = SPS_Name;
    }

    public Integer getSPS_IPM_ID() {
        return SPS_IPM_ID;
    }

    public void setSPS_IPM_ID(Integer SPS_IPM_ID) {
        this.SPS_IPM_ID = SPS_IPM_ID;
    }

    public String getSPS_PhoneNumber() {
        return SPS_PhoneNumber;
    }

    public void setSPS_PhoneNumber(String SPS_PhoneNumber) {
        this.SPS_PhoneNumber = SPS_PhoneNumber;
    }

    /**
     * Returns the creation time String as stored; no parsing is done.
     */
    public String getSPS_CreatTime() {
        return SPS_CreatTime;
    }

    public void setSPS_CreatTime(String SPS_CreatTime) {
        this.SPS_CreatTime = SPS_CreatTime;
    }

    public String getSPS_UpdateTime() {
        return SPS_UpdateTime;
    }

    public void setSPS_UpdateTime(String SPS_UpdateTime) {
        this.SPS_UpdateTime = SPS_UpdateTime;
    }

    public Integer getSPS_ISFlag() {
        return SPS_ISFlag;
    }

    public void setSPS_ISFlag(Integer SPS_ISFlag) {
        this.SPS_ISFlag = SPS_ISFlag;
    }

    public String getIPM_Name() {
        return IPM_Name;
    }

    public void setIPM_Name(String IPM_Name) {
        this.IPM_Name = IPM_Name;
    }
}
