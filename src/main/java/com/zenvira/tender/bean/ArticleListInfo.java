/*
 * Holds one page of article results: Total, PageSize and PageIndex as boxed Integers plus a Data
 * list of DataBean items. Each item has the fields of ArticleDetailInfo plus Tab_Name. Only
 * DataBean implements Serializable, so a single item can be written with Java serialization, for
 * example into a Bundle or Intent extra, while the page wrapper cannot. No value is derived from
 * another; the three counters are stored as given, and nothing checks that Data's size matches
 * PageSize.
 */
package com.zenvira.tender.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleListInfo {


    /**
     * Null until set; unboxing it into an int without a check throws NullPointerException.
     */
    private Integer Total;
    private Integer PageSize;
    private Integer PageIndex;
    /**
     * May be null as well as empty, so callers must handle both before iterating.
     */
    private List<DataBean> Data;

    public Integer getTotal() {
        return Total;
    }

    public void setTotal(Integer Total) {
        this.Total = Total;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public void setPageSize(Integer PageSize) {
        this.PageSize = PageSize;
    }

    public Integer getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(Integer PageIndex) {
        this.PageIndex = PageIndex;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference; later changes to that list are seen here too.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so an item can be built without an outer instance. Every field is Integer or
     * String, both Serializable, so writing an item works. No serialVersionUID is declared, so the
     * JVM computes one from the class shape; adding or removing a field changes it, and older
     * serialized items no longer read back.
     */
    public static class DataBean implements Serializable {


        private Integer Content_ID;
        private Integer Content_CTID;
        private String CName;
        private String Content_SDE_Compete;
        private Integer Content_PublisherID;
        private String Content_PublisherName;
        private Integer Content_ReceiverID;
        private Integer Content_IsDelete;
        private Integer Content_Sort;
        private Integer SDE_Tab;
        private Integer SDE_CTab;
        /**
         * The one field that ArticleDetailInfo lacks.
         */
        private String Tab_Name;
        private String Content_SDE_ReleaseTime;
        private String Content_SDE_ProNorms;
        /**
         * A String, unlike the Integer ID fields, so compare it with equals.
         */
        private String Content_PR_ID;
        private Integer Content_SPD_ID;
        private Integer Content_SID;
        private String Content_SDE_MedicalName;
        private String Content_SDE_AdPicture;
        private String PCName;

        /**
         * Placed after the other fields with its accessors right below; it behaves like the rest.
         */
        private String Content_ReceiverName;

        public String getContent_ReceiverName() {
            return this.Content_ReceiverName;
        }
        public void setContent_ReceiverName(String Content_ReceiverName) {
            this.Content_ReceiverName = Content_ReceiverName;
        }




        public Integer getContent_ID() {
            return Content_ID;
        }

        public void setContent_ID(Integer Content_ID) {
            this.Content_ID = Content_ID;
        }

        public Integer getContent_CTID() {
            return Content_CTID;
        }

        public void setContent_CTID(Integer Content_CTID) {
            this.Content_CTID = Content_CTID;
        }

        public String getCName() {
            return CName;
        }

        public void setCName(String CName) {
            this.CName = CName;
        }

        public String getContent_SDE_Compete() {
            return Content_SDE_Compete;
        }

        public void setContent_SDE_Compete(String Content_SDE_Compete) {
            this.Content_SDE_Compete = Content_SDE_Compete;
        }

        public Integer getContent_PublisherID() {
            return Content_PublisherID;
        }

        public void setContent_PublisherID(Integer Content_PublisherID) {
            this.Content_PublisherID = Content_PublisherID;
        }

        public String getContent_PublisherName() {
            return Content_PublisherName;
        }

        public void setContent_PublisherName(String Content_PublisherName) {
            this.Content_PublisherName = Content_PublisherName;
        }

        public Integer getContent_ReceiverID() {
            return Content_ReceiverID;
        }

        public void setContent_ReceiverID(Integer Content_ReceiverID) {
            this.Content_ReceiverID = Content_ReceiverID;
        }

        /**
         * Integer flag that is null when unset, so compare with equals rather than unboxing.
         */
        public Integer getContent_IsDelete() {
            return Content_IsDelete;
        }

        public void setContent_IsDelete(Integer Content_IsDelete) {
            this.Content_IsDelete = Content_IsDelete;
        }

        public Integer getContent_Sort() {
            return Content_Sort;
        }

        public void setContent_Sort(Integer Content_Sort) {
            this.Content_Sort = Content_Sort;
        }

        public Integer getSDE_Tab() {
            return SDE_Tab;
        }

        public void setSDE_Tab(Integer SDE_Tab) {
            this.SDE_Tab = SDE_Tab;
        }

        public Integer getSDE_CTab() {
            return SDE_CTab;
        }

        public void setSDE_CTab(Integer SDE_CTab) {
            this.SDE_CTab = SDE_CTab;
        }

        public String getTab_Name() {
            return Tab_Name;
        }

        public void setTab_Name(String Tab_Name) {
            this.Tab_Name = Tab_Name;
        }

        /**
         * Returns the raw String; no date parsing happens here.
         */
        public String getContent_SDE_ReleaseTime() {
            return Content_SDE_ReleaseTime;
        }

        public void setContent_SDE_ReleaseTime(String Content_SDE_ReleaseTime) {
            this.Content_SDE_ReleaseTime = Content_SDE_ReleaseTime;
        }

        public String getContent_SDE_ProNorms() {
            return Content_SDE_ProNorms;
        }

        public void setContent_SDE_ProNorms(String Content_SDE_ProNorms) {
            this.Content_SDE_ProNorms = Content_SDE_ProNorms;
        }

        public String getContent_PR_ID() {
            return Content_PR_ID;
        }

        public void setContent_PR_ID(String Content_PR_ID) {
            this.Content_PR_ID = Content_PR_ID;
        }

        public Integer getContent_SPD_ID() {
            return Content_SPD_ID;
        }

        public void setContent_SPD_ID(Integer Content_SPD_ID) {
            this.Content_SPD_ID = Content_SPD_ID;
        }

        public Integer getContent_SID() {
            return Content_SID;
        }

        public void setContent_SID(Integer Content_SID) {
            this.Content_SID = Content_SID;
        }

        public String getContent_SDE_MedicalName() {
            return Content_SDE_MedicalName;
        }

        public void setContent_SDE_MedicalName(String Content_SDE_MedicalName) {
            this.Content_SDE_MedicalName = Content_SDE_MedicalName;
        }

        public String getContent_SDE_AdPicture() {
            return Content_SDE_AdPicture;
        }

        public void setContent_SDE_AdPicture(String Content_SDE_AdPicture) {
            this.Content_SDE_AdPicture = Content_SDE_AdPicture;
        }

        public String getPCName() {
            return PCName;
        }

        /**
         * Last setter; stores the value with no checks, as every setter in this bean does.
         */
        public void setPCName(String PCName) {
            this.PCName = PCName;
        }
    }
}
