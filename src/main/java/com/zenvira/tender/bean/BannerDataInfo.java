/*
 * Holds one banner entry: an id, an image String, a time value, a creation-time String, a sort
 * value and a delete flag. All fields are boxed or String, null until set, with plain accessors
 * and no logic.
 */
package com.zenvira.tender.bean;

public class BannerDataInfo {

    private Integer Ban_ID;
    private String Ban_Image;
    /**
     * An Integer with no unit given by this class, and no conversion done on it.
     */
    private Integer Ban_Time;
    private String Ban_CreateTime;
    private Integer Ban_Sort;
    private Integer Ban_IsDelete;

    public Integer getBan_ID() {
        return Ban_ID;
    }

    public void setBan_ID(Integer Ban_ID) {
        this.Ban_ID = Ban_ID;
    }

    public String getBan_Image() {
        return Ban_Image;
    }

    public void setBan_Image(String Ban_Image) {
        this.Ban_Image = Ban_Image;
    }

    /**
     * Returns null when unset; unboxing it to int then throws NullPointerException.
     */
    public Integer getBan_Time() {
        return Ban_Time;
    }

    public void setBan_Time(Integer Ban_Time) {
        this.Ban_Time = Ban_Time;
    }

    public String getBan_CreateTime() {
        return Ban_CreateTime;
    }

    public void setBan_CreateTime(String Ban_CreateTime) {
        this.Ban_CreateTime = Ban_CreateTime;
    }

    public Integer getBan_Sort() {
        return Ban_Sort;
    }

    public void setBan_Sort(Integer Ban_Sort) {
        this.Ban_Sort = Ban_Sort;
    }

    public Integer getBan_IsDelete() {
        return Ban_IsDelete;
    }

    public void setBan_IsDelete(Integer Ban_IsDelete) {
        this.Ban_IsDelete = Ban_IsDelete;
    }
}
