/*
 * Holds one page of records in the same outer shape as MyTaskInfo and TaskListInfo: a Data list of
 * nested DataBean items and three Integer counters behind plain getters and setters. Each DataBean
 * has sixteen String and Integer fields and implements Serializable, so a single item can be
 * serialized on its own. The page wrapper does not implement it, so it cannot. Nothing is
 * validated or derived, and unset fields read back as null.
 */
package com.zenvira.tender.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已接受的任务的bean
 */

public class TaskReceiveInfo {

    /**
     * Null until set. The getter returns this same list and the setter keeps the caller's
     * reference, so both sides share one list.
     */
    private List<DataBean> Data;
    private Integer PageIndex;
    private Integer PageSize;
    /**
     * Not compared with the size of Data, so a page can report, say, 25 while holding 10 items.
     */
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
     * Every declared field type is String or Integer, both serializable. Serializing an item
     * therefore does not depend on runtime types, unlike MyTaskDetailInfo.DataBean with its Object
     * field.
     */
    public static class DataBean implements Serializable {

        private String IPM_Name;
        private String SPB_Remarks;
        private String SPT_ISM_Description;
        private Integer SPT_ISM_ID;
        private Integer SPT_SPB_ID;
        /**
         * Text in whatever format was set, with no parsing.
         */
        private String STS_CreateDateTime;
        /**
         * String here, matching TaskDetailInfo, so values can be copied between the two without a
         * cast.
         */
        private String STS_Evidence;
        /**
         * Flag values have no enforced range and are null when unset. Compare them with equals
         * rather than ==.
         */
        private Integer STS_ExamineFlag;
        private Integer STS_ID;
        private Integer STS_IPM_ID;
        private String STS_ISM_Name;
        private String STS_Remark;
        private Integer STS_SPS_ID;
        private Integer STS_SPT_ID;
        private Integer STS_TaskFlag;
        /**
         * A null here throws NullPointerException when unboxed, for example in `int n =
         * item.getSTS_Times();`.
         */
        private Integer STS_Times;

        public String getIPM_Name() {
            return IPM_Name;
        }

        public String getSPB_Remarks() {
            return SPB_Remarks;
        }

        public String getSPT_ISM_Description() {
            return SPT_ISM_Description;
        }

        public Integer getSPT_ISM_ID() {
            return SPT_ISM_ID;
        }

        public Integer getSPT_SPB_ID() {
            return SPT_SPB_ID;
        }

        public String getSTS_CreateDateTime() {
            return STS_CreateDateTime;
        }

        public String getSTS_Evidence() {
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

        public Integer getSTS_TaskFlag() {
            return STS_TaskFlag;
        }

        public Integer getSTS_Times() {
            return STS_Times;
        }

        public void setIPM_Name(String IPM_Name) {
            this.IPM_Name = IPM_Name;
        }

        public void setSPB_Remarks(String SPB_Remarks) {
            this.SPB_Remarks = SPB_Remarks;
        }

        public void setSPT_ISM_Description(String SPT_ISM_Description) {
            this.SPT_ISM_Description = SPT_ISM_Description;
        }

        public void setSPT_ISM_ID(Integer SPT_ISM_ID) {
            this.SPT_ISM_ID = SPT_ISM_ID;
        }

        public void setSPT_SPB_ID(Integer SPT_SPB_ID) {
            this.SPT_SPB_ID = SPT_SPB_ID;
        }

        public void setSTS_CreateDateTime(String STS_CreateDateTime) {
            this.STS_CreateDateTime = STS_CreateDateTime;
        }

        public void setSTS_Evidence(String STS_Evidence) {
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

        public void setSTS_TaskFlag(Integer STS_TaskFlag) {
            this.STS_TaskFlag = STS_TaskFlag;
        }

        /**
         * Stores the value as given, including null or a negative number, with no check.
         */
        public void setSTS_Times(Integer STS_Times) {
            this.STS_Times = STS_Times;
        }
    }
}
