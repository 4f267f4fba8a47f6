/*
 * Holds one page of rows with the same outer shape as TerminalManagementInfo, a Data list plus
 * PageIndex, PageSize and Total, but with its own nested DataBean carrying twenty-three fields.
 * Every member is a plain getter or setter, so values pass through unchanged and unset ones stay
 * null. The outer class is not Serializable while the nested DataBean is.
 */
package com.zenvira.tender.bean;

import java.io.Serializable;
import java.util.List;

public class WorkTasksListInfo {

    /**
     * Shares the list passed to setData rather than copying it, so later changes to that list are
     * visible through getData; null until set.
     */
    private List<DataBean> Data;

    /**
     * No relation among these numbers, or with the size of Data, is enforced; for example PageSize
     * 10 with Total 3 and an empty Data list is stored exactly as given.
     */
    private Integer PageIndex;
    private Integer PageSize;
    private Integer Total;

    public List<DataBean> getData() {
        return Data;
    }

    public Integer getPageIndex() {
        return PageIndex;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public Integer getTotal() {
        return Total;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public void setPageIndex(Integer PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(Integer PageSize) {
        this.PageSize = PageSize;
    }

    public void setTotal(Integer Total) {
        this.Total = Total;
    }

    /**
     * The simple name DataBean also exists in TerminalManagementInfo, so a file that needs both
     * must refer to at least one by its qualified name, such as WorkTasksListInfo.DataBean.
     * Without a declared serialVersionUID, Java serialization derives one from the fields, so
     * changing them stops previously serialized rows from reading back.
     */
    public static class DataBean implements Serializable{
        /**
         * The time values here, STF_StartTime, STS_CreateDateTime and STE_DateTime, are kept as
         * strings; nothing parses, orders or validates them.
         */
        private String STF_StartTime;
        private Integer STS_ID;
        private Integer STS_IPM_ID;
        private Integer STS_SPS_ID;
        private Integer STS_Times;
        private String STS_CreateDateTime;
        private Integer STS_TaskFlag;
        private String STS_Remark;
        private String STS_Evidence;
        private Integer STS_SPT_ID;
        private String SPT_ISM_Description;
        private String SPT_ISM_Code;
        private Integer STS_ExamineFlag;
        private String STS_ISM_Name;
        /**
         * Held as a String, so any arithmetic on it needs a parse by the caller, which throws
         * NumberFormatException on text that is not a number; no parsing happens here.
         */
        private String ISM_Price;
        /**
         * Free text with no fixed set of values in this class, while the flag fields are Integer;
         * none of them is derived from another here.
         */
        private String Status;
        private Integer STF_ID;
        private Integer SPT_ISM_Version;
        private String STE_DateTime;
        private Integer SPT_ISM_ID;
        /**
         * Stored, not computed, so it is not kept in step with any list in this object.
         */
        private Integer SubCount;
        private String STE_Remark;
        private Integer STE_ExamineFlag;

        public String getSTF_StartTime() {
            return STF_StartTime;
        }

        public Integer getSTS_ID() {
            return STS_ID;
        }

        public Integer getSTS_IPM_ID() {
            return STS_IPM_ID;
        }

        public Integer getSTS_SPS_ID() {
            return STS_SPS_ID;
        }

        public Integer getSTS_Times() {
            return STS_Times;
        }

        public String getSTS_CreateDateTime() {
            return STS_CreateDateTime;
        }

        public Integer getSTS_TaskFlag() {
            return STS_TaskFlag;
        }

        public String getSTS_Remark() {
            return STS_Remark;
        }

        public String getSTS_Evidence() {
            return STS_Evidence;
        }

        public Integer getSTS_SPT_ID() {
            return STS_SPT_ID;
        }

        public String getSPT_ISM_Description() {
            return SPT_ISM_Description;
        }

        public String getSPT_ISM_Code() {
            return SPT_ISM_Code;
        }

        public Integer getSTS_ExamineFlag() {
            return STS_ExamineFlag;
        }

        public String getSTS_ISM_Name() {
            return STS_ISM_Name;
        }

        public String getISM_Price() {
            return ISM_Price;
        }

        /**
         * Returns the stored text; for a row never given a Status this is null, so calling methods
         * on the result needs a null check.
         */
        public String getStatus() {
            return Status;
        }

        public Integer getSTF_ID() {
            return STF_ID;
        }

        public Integer getSPT_ISM_Version() {
            return SPT_ISM_Version;
        }

        public String getSTE_DateTime() {
            return STE_DateTime;
        }

        public Integer getSPT_ISM_ID() {
            return SPT_ISM_ID;
        }

        public Integer getSubCount() {
            return SubCount;
        }

        public String getSTE_Remark() {
            return STE_Remark;
        }

        public Integer getSTE_ExamineFlag() {
            return STE_ExamineFlag;
        }

        public void setSTF_StartTime(String STF_StartTime) {
            this.STF_StartTime = STF_StartTime;
        }

        public void setSTS_ID(Integer STS_ID) {
            this.STS_ID = STS_ID;
        }

        public void setSTS_IPM_ID(Integer STS_IPM_ID) {
            this.STS_IPM_ID = STS_IPM_ID;
        }

        public void setSTS_SPS_ID(Integer STS_SPS_ID) {
            this.STS_SPS_ID = STS_SPS_ID;
        }

        public void setSTS_Times(Integer STS_Times) {
            this.STS_Times = STS_Times;
        }

        public void setSTS_CreateDateTime(String STS_CreateDateTime) {
            this.STS_CreateDateTime = STS_CreateDateTime;
        }

        public void setSTS_TaskFlag(Integer STS_TaskFlag) {
            this.STS_TaskFlag = STS_TaskFlag;
        }

        public void setSTS_Remark(String STS_Remark) {
            this.STS_Remark = STS_Remark;
        }

        public void setSTS_Evidence(String STS_Evidence) {
            this.STS_Evidence = STS_Evidence;
        }

        public void setSTS_SPT_ID(Integer STS_SPT_ID) {
            this.STS_SPT_ID = STS_SPT_ID;
        }

        public void setSPT_ISM_Description(String SPT_ISM_Description) {
            this.SPT_ISM_Description = SPT_ISM_Description;
        }

        public void setSPT_ISM_Code(String SPT_ISM_Code) {
            this.SPT_ISM_Code = SPT_ISM_Code;
        }

        public void setSTS_ExamineFlag(Integer STS_ExamineFlag) {
            this.STS_ExamineFlag = STS_ExamineFlag;
        }

        public void setSTS_ISM_Name(String STS_ISM_Name) {
            this.STS_ISM_Name = STS_ISM_Name;
        }

        public void setISM_Price(String ISM_Price) {
            this.ISM_Price = ISM_Price;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setSTF_ID(Integer STF_ID) {
            this.STF_ID = STF_ID;
        }

        public void setSPT_ISM_Version(Integer SPT_ISM_Version) {
            this.SPT_ISM_Version = SPT_ISM_Version;
        }

        public void setSTE_DateTime(String STE_DateTime) {
            this.STE_DateTime = STE_DateTime;
        }

        public void setSPT_ISM_ID(Integer SPT_ISM_ID) {
            this.SPT_ISM_ID = SPT_ISM_ID;
        }

        public void setSubCount(Integer SubCount) {
            this.SubCount = SubCount;
        }

        public void setSTE_Remark(String STE_Remark) {
            this.STE_Remark = STE_Remark;
        }

        /**
         * Like every setter here it overwrites the field with no check, so passing null clears the
         * value.
         */
        public void setSTE_ExamineFlag(Integer STE_ExamineFlag) {
            this.STE_ExamineFlag = STE_ExamineFlag;
        }
    }
}
