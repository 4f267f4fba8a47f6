/*
 * Holds one message record: an Integer id, content text, an Integer content type, a creation-time
 * String and a Boolean read flag, with plain accessors.
 */
package com.zenvira.tender.bean;

public class InformationInfo {

    private Integer AM_ID;
    private String AM_Contents;
    private Integer AM_ContentsType;
    private String AM_CreateTime;
    private Boolean AM_IsRead;

    public Integer getAM_ID() {
        return AM_ID;
    }

    public void setAM_ID(Integer AM_ID) {
        this.AM_ID = AM_ID;
    }

    public String getAM_Contents() {
        return AM_Contents;
    }

    public void setAM_Contents(String AM_Contents) {
        this.AM_Contents = AM_Contents;
    }

    public Integer getAM_ContentsType() {
        return AM_ContentsType;
    }

    public void setAM_ContentsType(Integer AM_ContentsType) {
        this.AM_ContentsType = AM_ContentsType;
    }

    public String getAM_CreateTime() {
        return AM_CreateTime;
    }

    public void setAM_CreateTime(String AM_CreateTime) {
        this.AM_CreateTime = AM_CreateTime;
    }

    /**
     * Returns the boxed Boolean, null until set. Using it directly in an if or with ! unboxes it
     * and throws NullPointerException when null.
     */
    public Boolean isAM_IsRead() {
        return AM_IsRead;
    }

    public void setAM_IsRead(Boolean AM_IsRead) {
        this.AM_IsRead = AM_IsRead;
    }
}
