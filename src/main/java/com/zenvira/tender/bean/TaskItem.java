/*
 * Holds one saved entry as five fields with plain accessors. The control-type field can be written
 * through two differently named setters, while only one getter reads it back.
 */
package com.zenvira.tender.bean;

/**
 * 填报明细保存的TaskItem项
 */

public class TaskItem {

    private Integer STF_IDT_SysCateGoryControl;
    private String STF_ISD_ItemName;
    private String STF_ISD_ItemValue;
    private Integer STF_STS_ID;
    private Integer STF_Sort;

    public Integer getSTF_IDT_SysCateGoryControl() {
        return STF_IDT_SysCateGoryControl;
    }

    public String getSTF_ISD_ItemName() {
        return STF_ISD_ItemName;
    }

    public String getSTF_ISD_ItemValue() {
        return STF_ISD_ItemValue;
    }

    public Integer getSTF_STS_ID() {
        return STF_STS_ID;
    }

    public Integer getSTF_Sort() {
        return STF_Sort;
    }

    public void setSTF_IDT_SysCateGoryControl(Integer STF_IDT_SysCateGoryControl) {
        this.STF_IDT_SysCateGoryControl = STF_IDT_SysCateGoryControl;
    }

    /** The name most callers set the control type under. */
    public void setIDT_SysCateGoryControl(Integer IDT_SysCateGoryControl) {
        // Writes the same field as setSTF_IDT_SysCateGoryControl, so whichever runs last wins. For
        // example, setting 3 through one and then 5 through the other leaves
        // getSTF_IDT_SysCateGoryControl returning 5. No getIDT_SysCateGoryControl exists, so the
        // value is read only under the STF_ name.
        this.STF_IDT_SysCateGoryControl = IDT_SysCateGoryControl;
    }

    public void setSTF_ISD_ItemName(String STF_ISD_ItemName) {
        this.STF_ISD_ItemName = STF_ISD_ItemName;
    }

    public void setSTF_ISD_ItemValue(String STF_ISD_ItemValue) {
        this.STF_ISD_ItemValue = STF_ISD_ItemValue;
    }

    public void setSTF_STS_ID(Integer STF_STS_ID) {
        this.STF_STS_ID = STF_STS_ID;
    }

    public void setSTF_Sort(Integer STF_Sort) {
        this.STF_Sort = STF_Sort;
    }
}
