/*
 * Holds one page of records nested two levels deep. The outer object keeps a Data list of DataBean
 * groups plus three Integer counters, and each group keeps its own UnTaskList of UnTaskListBean
 * items beside a few group-level values. All three types are plain getters and setters with no
 * checks or derived values, so group values such as SumMoneys are stored as given and never
 * recomputed from the items. Both nested types implement Serializable and the outer class does
 * not. Serializing a group also serializes its item list.
 */
package com.zenvira.tender.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务列表的bean
 */

public class TaskListInfo {

    /**
     * Null until set. getData hands out this same list, so changes made through it reach this
     * object.
     */
    private List<DataBean> Data;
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
     * Its UnTaskList field is declared as the List interface, which is not itself Serializable.
     * Serializing a group succeeds only if the stored list object and its items are serializable;
     * an ArrayList of UnTaskListBean qualifies.
     */
    public static class DataBean implements Serializable{

        /**
         * Stored as text in the format it was set, with no parsing.
         */
        private String Pubdate;
        private String Remarks;
        private String SignToken;
        /**
         * Independent of the items: with two items whose SumMoney is 10.0 and 5.5, SumMoneys still
         * returns whatever was set, or null, not 15.5.
         */
        private Double SumMoneys;
        /**
         * Null when never set, which differs from an empty list, so check for null before
         * iterating or calling size.
         */
        private List<UnTaskListBean> UnTaskList;

        public String getPubdate() {
            return Pubdate;
        }

        public String getRemarks() {
            return Remarks;
        }

        public String getSignToken() {
            return SignToken;
        }

        public Double getSumMoneys() {
            return SumMoneys;
        }

        /**
         * Returns the stored list itself, so callers share and can change it.
         */
        public List<UnTaskListBean> getUnTaskList() {
            return UnTaskList;
        }

        public void setPubdate(String Pubdate) {
            this.Pubdate = Pubdate;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public void setSignToken(String SignToken) {
            this.SignToken = SignToken;
        }

        public void setSumMoneys(Double SumMoneys) {
            this.SumMoneys = SumMoneys;
        }

        public void setUnTaskList(List<UnTaskListBean> UnTaskList) {
            this.UnTaskList = UnTaskList;
        }

        /**
         * One item within a group, with sixteen fields of String, Integer and Double types and
         * plain accessors. It implements Serializable, and all of its declared field types are
         * serializable.
         */
        public static class UnTaskListBean implements Serializable{

            private Integer STS_SPT_ID;
            private String STS_SingToken;
            private String STS_ISM_Name;
            private Integer STS_ExamineFlag;
            private Integer STS_TaskFlag;
            private Integer STS_ID;
            private String STS_CollTime;
            private String STS_Remark;
            private Integer STS_Times;
            /**
             * Nothing here computes SumMoney from SPT_ISM_Pricce or STS_Times. Each is stored as
             * set and may be null.
             */
            private Double SumMoney;
            /**
             * The accessor names repeat this field name letter for letter, so renaming the field,
             * getter or setter without the others changes the property name that matches them.
             */
            private Double SPT_ISM_Pricce;
            private String SPB_Remarks;
            /**
             * String here, not Object as in MyTaskDetailInfo.DataBean.
             */
            private String STS_Evidence;
            private Integer STS_IPM_ID;
            private Integer STS_SPS_ID;
            private String STS_CreateDateTime;

            public Integer getSTS_SPT_ID() {
                return STS_SPT_ID;
            }

            public String getSTS_SingToken() {
                return STS_SingToken;
            }

            public String getSTS_ISM_Name() {
                return STS_ISM_Name;
            }

            public Integer getSTS_ExamineFlag() {
                return STS_ExamineFlag;
            }

            public Integer getSTS_TaskFlag() {
                return STS_TaskFlag;
            }

            public Integer getSTS_ID() {
                return STS_ID;
            }

            public String getSTS_CollTime() {
                return STS_CollTime;
            }

            public String getSTS_Remark() {
                return STS_Remark;
            }

            public Integer getSTS_Times() {
                return STS_Times;
            }

            public Double getSumMoney() {
                return SumMoney;
            }

            public Double getSPT_ISM_Pricce() {
                return SPT_ISM_Pricce;
            }

            public String getSPB_Remarks() {
                return SPB_Remarks;
            }

            public String getSTS_Evidence() {
                return STS_Evidence;
            }

            public Integer getSTS_IPM_ID() {
                return STS_IPM_ID;
            }

            public Integer getSTS_SPS_ID() {
                return STS_SPS_ID;
            }

            public String getSTS_CreateDateTime() {
                return STS_CreateDateTime;
            }

            public void setSTS_SPT_ID(Integer STS_SPT_ID) {
                this.STS_SPT_ID = STS_SPT_ID;
            }

            public void setSTS_SingToken(String STS_SingToken) {
                this.STS_SingToken = STS_SingToken;
            }

            public void setSTS_ISM_Name(String STS_ISM_Name) {
                this.STS_ISM_Name = STS_ISM_Name;
            }

            public void setSTS_ExamineFlag(Integer STS_ExamineFlag) {
                this.STS_ExamineFlag = STS_ExamineFlag;
            }

            public void setSTS_TaskFlag(Integer STS_TaskFlag) {
                this.STS_TaskFlag = STS_TaskFlag;
            }

            public void setSTS_ID(Integer STS_ID) {
                this.STS_ID = STS_ID;
            }

            public void setSTS_CollTime(String STS_CollTime) {
                this.STS_CollTime = STS_CollTime;
            }

            public void setSTS_Remark(String STS_Remark) {
                this.STS_Remark = STS_Remark;
            }

            public void setSTS_Times(Integer STS_Times) {
                this.STS_Times = STS_Times;
            }

            public void setSumMoney(Double SumMoney) {
                this.SumMoney = SumMoney;
            }

            public void setSPT_ISM_Pricce(Double SPT_ISM_Pricce) {
                this.SPT_ISM_Pricce = SPT_ISM_Pricce;
            }

            public void setSPB_Remarks(String SPB_Remarks) {
                this.SPB_Remarks = SPB_Remarks;
            }

            public void setSTS_Evidence(String STS_Evidence) {
                this.STS_Evidence = STS_Evidence;
            }

            public void setSTS_IPM_ID(Integer STS_IPM_ID) {
                this.STS_IPM_ID = STS_IPM_ID;
            }

            public void setSTS_SPS_ID(Integer STS_SPS_ID) {
                this.STS_SPS_ID = STS_SPS_ID;
            }

            /**
             * Like the other setters here, it stores the value unchanged, and the item keeps no
             * link back to its group.
             */
            public void setSTS_CreateDateTime(String STS_CreateDateTime) {
                this.STS_CreateDateTime = STS_CreateDateTime;
            }
        }
    }
}
