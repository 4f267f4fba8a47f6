/*
 * Holds one editable entry of five Integers and two Strings, each with a plain getter and setter
 * and no validation. It does not implement Serializable and shares only name parts with the other
 * classes.
 */
package com.zenvira.tender.bean;

/**
 * 更新任务填报详情的bean
 */

public class TaskDetailUpdateInfo {

    private Integer IDT_SysCateGoryControl;
    private String ISD_ItemValue;
    private Integer ISD_ID;
    private String ISD_ItemName;
    /**
     * No ordering is applied here. Sorting several entries by this value needs a comparator that
     * handles null, since calling compareTo on a null Integer throws NullPointerException.
     */
    private Integer ISD_Sort;
    private Integer ISD_ISM_ID;
    private Integer ISD_STF_ID;

    public Integer getIDT_SysCateGoryControl() {
        return IDT_SysCateGoryControl;
    }

    public String getISD_ItemValue() {
        return ISD_ItemValue;
    }

    public Integer getISD_ID() {
        return ISD_ID;
    }

    public String getISD_ItemName() {
        return ISD_ItemName;
    }

    public Integer getISD_Sort() {
        return ISD_Sort;
    }

    public Integer getISD_ISM_ID() {
        return ISD_ISM_ID;
    }

    public Integer getISD_STF_ID() {
        return ISD_STF_ID;
    }

    public void setIDT_SysCateGoryControl(Integer IDT_SysCateGoryControl) {
        this.IDT_SysCateGoryControl = IDT_SysCateGoryControl;
    }

    public void setISD_ItemValue(String ISD_ItemValue) {
        this.ISD_ItemValue = ISD_ItemValue;
    }

    public void setISD_ID(Integer ISD_ID) {
        this.ISD_ID = ISD_ID;
    }

    public void setISD_ItemName(String ISD_ItemName) {
        this.ISD_ItemName = ISD_ItemName;
    }

    public void setISD_Sort(Integer ISD_Sort) {
        this.ISD_Sort = ISD_Sort;
    }

    public void setISD_ISM_ID(Integer ISD_ISM_ID) {
        this.ISD_ISM_ID = ISD_ISM_ID;
    }

    public void setISD_STF_ID(Integer ISD_STF_ID) {
        this.ISD_STF_ID = ISD_STF_ID;
    }
}
