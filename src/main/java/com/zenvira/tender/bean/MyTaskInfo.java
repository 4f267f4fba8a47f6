/*
 * Holds one page of records in the same outer shape as MyTaskDetailInfo: a Data list of nested
 * DataBean items and three Integer counters behind plain getters and setters with no checks. Each
 * nested item carries only two Strings and a Double, and it implements Serializable while the
 * outer class does not.
 */
package com.zenvira.tender.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的任务的签到bean
 */

public class MyTaskInfo {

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

    public static class DataBean implements Serializable{

        private String STS_CollTime;
        private String STS_SingToken;
        /**
         * Double wrapper, null until set, so unboxing it to double without a check throws
         * NullPointerException. Being binary floating point, adding 0.1 and 0.2 yields
         * 0.30000000000000004 rather than 0.3.
         */
        private Double SumMoney;

        public String getSTS_CollTime() {
            return STS_CollTime;
        }

        public String getSTS_SingToken() {
            return STS_SingToken;
        }

        public Double getSumMoney() {
            return SumMoney;
        }

        public void setSTS_CollTime(String STS_CollTime) {
            this.STS_CollTime = STS_CollTime;
        }

        public void setSTS_SingToken(String STS_SingToken) {
            this.STS_SingToken = STS_SingToken;
        }

        public void setSumMoney(Double SumMoney) {
            this.SumMoney = SumMoney;
        }
    }
}
