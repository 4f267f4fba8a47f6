/*
 * Holds one page of records as plain mutable data: a list of nested DataBean rows plus three
 * paging numbers, with no logic beyond get and set. Nothing is computed or checked here, so
 * whatever a caller or a reflection-based mapper stores comes back unchanged, null included. The
 * outer holder does not implement Serializable while its nested DataBean does, so only the rows
 * can go through Java serialization on their own.
 */
package com.zenvira.tender.bean;

import java.io.Serializable;
import java.util.List;

public class TerminalManagementInfo {

    /**
     * Set and returned as the same List reference, since setData does not copy, so changes made
     * through the list a caller passed in, or through the one getData hands out, show up in this
     * object; null until set.
     */
    private List<DataBean> Data;

    /**
     * The three paging numbers are independent Integer fields: nothing keeps Total consistent with
     * PageIndex, PageSize or the size of Data, and each stays null until set, so unboxing one, as
     * in int n = info.getTotal(), throws NullPointerException.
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
     * Static nested, so rows exist without an outer instance; WorkTasksListInfo also nests a class
     * named DataBean, so code using both must qualify the name, such as
     * TerminalManagementInfo.DataBean. No serialVersionUID is declared, so Java serialization
     * derives one from the class shape and adding or removing a field changes it.
     */
    public static class DataBean implements Serializable{
        private Integer CTS_ID;
        private Integer CTS_IPM_ID;
        private Integer CTS_SPS_ID;
        private Integer CTS_CT_ID;
        private String CTS_CreateTime;
        private Integer CTS_Isdelete;
        private Integer CT_ID;
        private Integer CT_UnitNature;
        private Integer CT_UnitLevel;
        /**
         * These CTC_ strings sit beside Integer CT_ fields of similar names, but no code here
         * links or converts between them.
         */
        private String CTC_UnitNature;
        private String CTC_UnitLevel;
        private String CTC_MoneyLever;
        private String CT_Name;

        public Integer getCTS_ID() {
            return CTS_ID;
        }

        public Integer getCTS_IPM_ID() {
            return CTS_IPM_ID;
        }

        public Integer getCTS_SPS_ID() {
            return CTS_SPS_ID;
        }

        public Integer getCTS_CT_ID() {
            return CTS_CT_ID;
        }

        public String getCTS_CreateTime() {
            return CTS_CreateTime;
        }

        public Integer getCTS_Isdelete() {
            return CTS_Isdelete;
        }

        public Integer getCT_ID() {
            return CT_ID;
        }

        public Integer getCT_UnitNature() {
            return CT_UnitNature;
        }

        public Integer getCT_UnitLevel() {
            return CT_UnitLevel;
        }

        public String getCTC_UnitNature() {
            return CTC_UnitNature;
        }

        public String getCTC_UnitLevel() {
            return CTC_UnitLevel;
        }

        public String getCTC_MoneyLever() {
            return CTC_MoneyLever;
        }

        public String getCT_Name() {
            return CT_Name;
        }

        public void setCTS_ID(Integer CTS_ID) {
            this.CTS_ID = CTS_ID;
        }

        public void setCTS_IPM_ID(Integer CTS_IPM_ID) {
            this.CTS_IPM_ID = CTS_IPM_ID;
        }

        public void setCTS_SPS_ID(Integer CTS_SPS_ID) {
            this.CTS_SPS_ID = CTS_SPS_ID;
        }

        public void setCTS_CT_ID(Integer CTS_CT_ID) {
            this.CTS_CT_ID = CTS_CT_ID;
        }

        public void setCTS_CreateTime(String CTS_CreateTime) {
            this.CTS_CreateTime = CTS_CreateTime;
        }

        public void setCTS_Isdelete(Integer CTS_Isdelete) {
            this.CTS_Isdelete = CTS_Isdelete;
        }

        public void setCT_ID(Integer CT_ID) {
            this.CT_ID = CT_ID;
        }

        public void setCT_UnitNature(Integer CT_UnitNature) {
            this.CT_UnitNature = CT_UnitNature;
        }

        public void setCT_UnitLevel(Integer CT_UnitLevel) {
            this.CT_UnitLevel = CT_UnitLevel;
        }

        public void setCTC_UnitNature(String CTC_UnitNature) {
            this.CTC_UnitNature = CTC_UnitNature;
        }

        public void setCTC_UnitLevel(String CTC_UnitLevel) {
            this.CTC_UnitLevel = CTC_UnitLevel;
        }

        public void setCTC_MoneyLever(String CTC_MoneyLever) {
            this.CTC_MoneyLever = CTC_MoneyLever;
        }

        public void setCT_Name(String CT_Name) {
            this.CT_Name = CT_Name;
        }
    }
}
