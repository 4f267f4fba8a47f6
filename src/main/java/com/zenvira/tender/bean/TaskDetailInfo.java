/*
 * Holds one task detail record as a flat mutable object with twenty-one fields, each read by a
 * getter and written by a setter with no checks. Unlike the paged classes, it has no list or
 * counters and does not implement Serializable. Many field names also appear in
 * MyTaskDetailInfo.DataBean and TaskReceiveInfo.DataBean, but no method here converts between
 * them. Copying values across is left to callers, field by field, and must account for differing
 * types such as STS_Evidence.
 */
package com.zenvira.tender.bean;

/**
 * 我的任务的详情Item bean
 */

public class TaskDetailInfo {

    /**
     * Integer fields are wrappers, so an unset one reads back as null. Because of the Integer
     * cache, comparing two of them with == works for values from -128 to 127 but can be false for
     * equal values such as 128, so use equals.
     */
    private Integer STS_TaskFlag;
    private Integer STS_Times;
    private Integer STS_ID;
    /**
     * String here but Object in MyTaskDetailInfo.DataBean. A value taken from there needs a cast
     * or toString before it can be stored here.
     */
    private String STS_Evidence;
    private Integer STS_SPT_ID;
    private String STS_ISM_Name;
    private String STS_Remark;
    /**
     * Kept as text in whatever format was set, with no parsing.
     */
    private String STS_CreateDateTime;
    private String SPT_ISM_Description;
    private Integer SPT_ISM_ID;
    private Integer STS_ExamineFlag;
    private String ISM_Remarks;
    private String IPM_Name;
    /**
     * Text, whereas TaskListInfo's item price is a Double. Moving a value across needs
     * Double.parseDouble, which throws NumberFormatException for non-numeric text and
     * NullPointerException for null.
     */
    private String ISM_Price;
    private Integer SPT_SPB_ID;
    private String SPT_ISM_Code;
    /**
     * Shares its name suffix with the field in TaskDetailUpdateInfo and TaskItem. These are
     * separate objects, and nothing here keeps the values in step.
     */
    private Integer STF_IDT_SysCateGoryControl;
    private Integer STF_ID;
    private Integer STS_SPS_ID;
    private Integer STS_IPM_ID;
    private String SPB_Remarks;

    public Integer getSTS_TaskFlag() {
        return STS_TaskFlag;
    }

    public Integer getSTS_Times() {
        return STS_Times;
    }

    public Integer getSTS_ID() {
        return STS_ID;
    }

    public String getSTS_Evidence() {
        return STS_Evidence;
    }

    public Integer getSTS_SPT_ID() {
        return STS_SPT_ID;
    }

    public String getSTS_ISM_Name() {
        return STS_ISM_Name;
    }

    public String getSTS_Remark() {
        return STS_Remark;
    }

    public String getSTS_CreateDateTime() {
        return STS_CreateDateTime;
    }

    public String getSPT_ISM_Description() {
        return SPT_ISM_Description;
    }

    public Integer getSPT_ISM_ID() {
        return SPT_ISM_ID;
    }

    public Integer getSTS_ExamineFlag() {
        return STS_ExamineFlag;
    }

    public String getISM_Remarks() {
        return ISM_Remarks;
    }

    public String getIPM_Name() {
        return IPM_Name;
    }

    public String getISM_Price() {
        return ISM_Price;
    }

    public Integer getSPT_SPB_ID() {
        return SPT_SPB_ID;
    }

    public String getSPT_ISM_Code() {
        return SPT_ISM_Code;
    }

    public Integer getSTF_IDT_SysCateGoryControl() {
        return STF_IDT_SysCateGoryControl;
    }

    public Integer getSTF_ID() {
        return STF_ID;
    }

    public Integer getSTS_SPS_ID() {
        return STS_SPS_ID;
    }

    public Integer getSTS_IPM_ID() {
        return STS_IPM_ID;
    }

    public String getSPB_Remarks() {
        return SPB_Remarks;
    }

    public void setSTS_TaskFlag(Integer STS_TaskFlag) {
        this.STS_TaskFlag = STS_TaskFlag;
    }

    public void setSTS_Times(Integer STS_Times) {
        this.STS_Times = STS_Times;
    }

    public void setSTS_ID(Integer STS_ID) {
        this.STS_ID = STS_ID;
    }

    public void setSTS_Evidence(String STS_Evidence) {
        this.STS_Evidence = STS_Evidence;
    }

    public void setSTS_SPT_ID(Integer STS_SPT_ID) {
        this.STS_SPT_ID = STS_SPT_ID;
    }

    public void setSTS_ISM_Name(String STS_ISM_Name) {
        this.STS_ISM_Name = STS_ISM_Name;
    }

    public void setSTS_Remark(String STS_Remark) {
        this.STS_Remark = STS_Remark;
    }

    public void setSTS_CreateDateTime(String STS_CreateDateTime) {
        this.STS_CreateDateTime = STS_CreateDateTime;
    }

    public void setSPT_ISM_Description(String SPT_ISM_Description) {
        this.SPT_ISM_Description = SPT_ISM_Description;
    }

    public void setSPT_ISM_ID(Integer SPT_ISM_ID) {
        this.SPT_ISM_ID = SPT_ISM_ID;
    }

    public void setSTS_ExamineFlag(Integer STS_ExamineFlag) {
        this.STS_ExamineFlag = STS_ExamineFlag;
    }

    public void setISM_Remarks(String ISM_Remarks) {
        this.ISM_Remarks = ISM_Remarks;
    }

    public void setIPM_Name(String IPM_Name) {
        this.IPM_Name = IPM_Name;
    }

    public void setISM_Price(String ISM_Price) {
        this.ISM_Price = ISM_Price;
    }

    public void setSPT_SPB_ID(Integer SPT_SPB_ID) {
        this.SPT_SPB_ID = SPT_SPB_ID;
    }

    public void setSPT_ISM_Code(String SPT_ISM_Code) {
        this.SPT_ISM_Code = SPT_ISM_Code;
    }

    public void setSTF_IDT_SysCateGoryControl(Integer STF_IDT_SysCateGoryControl) {
        this.STF_IDT_SysCateGoryControl = STF_IDT_SysCateGoryControl;
    }

    public void setSTF_ID(Integer STF_ID) {
        this.STF_ID = STF_ID;
    }

    public void setSTS_SPS_ID(Integer STS_SPS_ID) {
        this.STS_SPS_ID = STS_SPS_ID;
    }

    public void setSTS_IPM_ID(Integer STS_IPM_ID) {
        this.STS_IPM_ID = STS_IPM_ID;
    }

    /**
     * Setters store the argument without trimming or null checks, so an empty string and null stay
     * distinct.
     */
    public void setSPB_Remarks(String SPB_Remarks) {
        this.SPB_Remarks = SPB_Remarks;
    }
}
