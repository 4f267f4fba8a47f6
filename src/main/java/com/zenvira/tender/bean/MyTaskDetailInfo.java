/*
 * Holds one page of task records as a plain mutable object: a Data list of nested DataBean records
 * and three Integer counters, each with a getter that returns the field and a setter that stores
 * the argument unchanged. Nothing validates, converts or derives values, so whatever is set is
 * read back as is, and an unset field reads as null. DataBean implements Serializable but the
 * outer class does not. A single record can therefore go through Java serialization on its own,
 * while trying to serialize the page wrapper throws NotSerializableException.
 */
package com.zenvira.tender.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的任务的Item项详情信息
 */

public class MyTaskDetailInfo {

    /**
     * Null until setData is called. No empty list is created by default, so readers must check for
     * null before iterating.
     */
    private List<DataBean> Data;
    /**
     * Integer wrappers rather than int, so an absent counter stays null. Writing `int i =
     * info.getPageIndex();` while it is unset throws NullPointerException on unboxing.
     */
    private Integer PageIndex;
    private Integer PageSize;
    /**
     * Nothing ties Total to the size of Data. For example, Total can hold 40 while Data holds 10
     * entries, and the class neither compares nor corrects them.
     */
    private Integer Total;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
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

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here.
     */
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
     * One record inside Data. Because it implements Serializable, serializing it also requires
     * every non-null field value to be serializable. The String and Integer fields are, but
     * STS_Evidence is declared Object, so the outcome depends on the runtime type stored there.
     */
    public static class DataBean implements Serializable{

        /**
         * Held as text, not as a number, and never parsed here. Arithmetic needs a conversion by
         * the caller, and that conversion fails for non-numeric text.
         */
        private String ISM_Price;
        private String SPT_ISM_Code;
        private String SPT_ISM_Description;
        private Integer SPT_ISM_ID;
        private Integer SPT_ISM_Version;
        /**
         * STE_DateTime, STF_StartTime, STS_CollTime and STS_CreateDateTime are Strings kept in
         * whatever format was set. No parsing or range check happens, so ordering them as text
         * only matches time order if the format allows it.
         */
        private String STE_DateTime;
        /**
         * Flag fields are Integers with no enforced set of values, and each is null when unset.
         * Compare them with equals, because == on two Integer objects holding 128 can be false.
         */
        private Integer STE_ExamineFlag;
        private String STE_Remark;
        private Integer STF_ID;
        private String STF_StartTime;
        private String STS_CollTime;
        private String STS_CreateDateTime;
        /**
         * Declared Object here, while the same-named field in TaskDetailInfo, TaskListInfo and
         * TaskReceiveInfo is String. Callers must cast the value, and a cast to the wrong type
         * throws ClassCastException.
         */
        private Object STS_Evidence;
        private Integer STS_ExamineFlag;
        private Integer STS_ID;
        private Integer STS_IPM_ID;
        private String STS_ISM_Name;
        private String STS_Remark;
        private Integer STS_SPS_ID;
        private Integer STS_SPT_ID;
        private String STS_SingToken;
        private Integer STS_TaskFlag;
        private Integer STS_Times;
        private String Status;
        private Integer SubCount;

        public String getISM_Price() {
            return ISM_Price;
        }

        public String getSPT_ISM_Code() {
            return SPT_ISM_Code;
        }

        public String getSPT_ISM_Description() {
            return SPT_ISM_Description;
        }

        public Integer getSPT_ISM_ID() {
            return SPT_ISM_ID;
        }

        public Integer getSPT_ISM_Version() {
            return SPT_ISM_Version;
        }

        public String getSTE_DateTime() {
            return STE_DateTime;
        }

        public Integer getSTE_ExamineFlag() {
            return STE_ExamineFlag;
        }

        public String getSTE_Remark() {
            return STE_Remark;
        }

        public Integer getSTF_ID() {
            return STF_ID;
        }

        public String getSTF_StartTime() {
            return STF_StartTime;
        }

        public String getSTS_CollTime() {
            return STS_CollTime;
        }

        public String getSTS_CreateDateTime() {
            return STS_CreateDateTime;
        }

        public Object getSTS_Evidence() {
            return STS_Evidence;
        }

        public Integer getSTS_ExamineFlag() {
            return STS_ExamineFlag;
        }

        public Integer getSTS_ID() {
            return STS_ID;
        }

        public Integer getSTS_IPM_ID() {
            return STS_IPM_ID;
        }

        public String getSTS_ISM_Name() {
            return STS_ISM_Name;
        }

        public String getSTS_Remark() {
            return STS_Remark;
        }

        public Integer getSTS_SPS_ID() {
            return STS_SPS_ID;
        }

        public Integer getSTS_SPT_ID() {
            return STS_SPT_ID;
        }

        public String getSTS_SingToken() {
            return STS_SingToken;
        }

        public Integer getSTS_TaskFlag() {
            return STS_TaskFlag;
        }

        public Integer getSTS_Times() {
            return STS_Times;
        }

        public String getStatus() {
            return Status;
        }

        public Integer getSubCount() {
            return SubCount;
        }

        public void setISM_Price(String ISM_Price) {
            this.ISM_Price = ISM_Price;
        }

        public void setSPT_ISM_Code(String SPT_ISM_Code) {
            this.SPT_ISM_Code = SPT_ISM_Code;
        }

        public void setSPT_ISM_Description(String SPT_ISM_Description) {
            this.SPT_ISM_Description = SPT_ISM_Description;
        }

        public void setSPT_ISM_ID(Integer SPT_ISM_ID) {
            this.SPT_ISM_ID = SPT_ISM_ID;
        }

        public void setSPT_ISM_Version(Integer SPT_ISM_Version) {
            this.SPT_ISM_Version = SPT_ISM_Version;
        }

        public void setSTE_DateTime(String STE_DateTime) {
            this.STE_DateTime = STE_DateTime;
        }

        public void setSTE_ExamineFlag(Integer STE_ExamineFlag) {
            this.STE_ExamineFlag = STE_ExamineFlag;
        }

        public void setSTE_Remark(String STE_Remark) {
            this.STE_Remark = STE_Remark;
        }

        public void setSTF_ID(Integer STF_ID) {
            this.STF_ID = STF_ID;
        }

        public void setSTF_StartTime(String STF_StartTime) {
            this.STF_StartTime = STF_StartTime;
        }

        public void setSTS_CollTime(String STS_CollTime) {
            this.STS_CollTime = STS_CollTime;
        }

        public void setSTS_CreateDateTime(String STS_CreateDateTime) {
            this.STS_CreateDateTime = STS_CreateDateTime;
        }

        /**
         * Accepts any object, including one that is not Serializable. Storing such a value makes a
         * later serialization of this record throw NotSerializableException.
         */
        public void setSTS_Evidence(Object STS_Evidence) {
            this.STS_Evidence = STS_Evidence;
        }

        public void setSTS_ExamineFlag(Integer STS_ExamineFlag) {
            this.STS_ExamineFlag = STS_ExamineFlag;
        }

        public void setSTS_ID(Integer STS_ID) {
            this.STS_ID = STS_ID;
        }

        public void setSTS_IPM_ID(Integer STS_IPM_ID) {
            this.STS_IPM_ID = STS_IPM_ID;
        }

        public void setSTS_ISM_Name(String STS_ISM_Name) {
            this.STS_ISM_Name = STS_ISM_Name;
        }

        public void setSTS_Remark(String STS_Remark) {
            this.STS_Remark = STS_Remark;
        }

        public void setSTS_SPS_ID(Integer STS_SPS_ID) {
            this.STS_SPS_ID = STS_SPS_ID;
        }

        public void setSTS_SPT_ID(Integer STS_SPT_ID) {
            this.STS_SPT_ID = STS_SPT_ID;
        }

        public void setSTS_SingToken(String STS_SingToken) {
            this.STS_SingToken = STS_SingToken;
        }

        public void setSTS_TaskFlag(Integer STS_TaskFlag) {
            this.STS_TaskFlag = STS_TaskFlag;
        }

        public void setSTS_Times(Integer STS_Times) {
            this.STS_Times = STS_Times;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        /**
         * Stored independently of the outer Data list and of Total, and no method here keeps them
         * consistent.
         */
        public void setSubCount(Integer SubCount) {
            this.SubCount = SubCount;
        }
    }
}
