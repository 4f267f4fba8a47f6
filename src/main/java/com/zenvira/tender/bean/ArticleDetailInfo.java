/*
 * Holds one article detail as a mutable holder with a getter and setter per field and no logic.
 * Its fields match ArticleListInfo.DataBean minus Tab_Name, but unlike DataBean it does not
 * implement Serializable. Every field is a boxed type or String and starts as null, so callers
 * must check an Integer before unboxing it to int, or a NullPointerException follows.
 */
package com.zenvira.tender.bean;

public class ArticleDetailInfo {


    /**
     * Boxed Integer: == compares references and matches reliably only in the cached range -128 to
     * 127, so two ids of 1000 can compare unequal; use equals.
     */
    private Integer Content_ID;
    private Integer Content_CTID;
    private String PCName;
    private String CName;
    private String Content_SDE_Compete;
    private Integer Content_PublisherID;
    private String Content_PublisherName;
    private Integer Content_ReceiverID;

    /**
     * Declared apart from the other fields with its accessors directly below; it behaves like
     * every other field here.
     */
    private String Content_ReceiverName;
    public String getContent_ReceiverName() {
        return this.Content_ReceiverName;
    };

    public void setContent_ReceiverName(String Content_ReceiverName) {
        this.Content_ReceiverName = Content_ReceiverName;
    };


    /**
     * An Integer, not a boolean, and null when never set, so test it with equals against a number
     * rather than unboxing blindly.
     */
    private Integer Content_IsDelete;
    private Integer Content_Sort;
    /**
     * Kept as a raw String; this class does no date parsing or formatting.
     */
    private String Content_SDE_ReleaseTime;
    private String Content_SDE_ProNorms;
    /**
     * Held as a String, unlike the Integer ID fields. Compare it with equals, and expect
     * non-numeric text if parsing it.
     */
    private String Content_PR_ID;
    private Integer Content_SPD_ID;
    /**
     * A String stored as given; nothing here checks its form.
     */
    private String Content_SDE_AdPicture;
    private Integer SDE_CTab;
    private Integer SDE_Tab;
    private String Content_SDE_MedicalName;
    private Integer Content_SID;

    public Integer getContent_ID() {
        return Content_ID;
    }

    /**
     * Each setter stores the value as passed, with no validation, so null or any number is
     * accepted.
     */
    public void setContent_ID(Integer Content_ID) {
        this.Content_ID = Content_ID;
    }

    public Integer getContent_CTID() {
        return Content_CTID;
    }

    public void setContent_CTID(Integer Content_CTID) {
        this.Content_CTID = Content_CTID;
    }

    public String getPCName() {
        return PCName;
    }

    public void setPCName(String PCName) {
        this.PCName = PCName;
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

    /**
     * Takes a String, so a numeric ID must be converted by the caller first.
     */
    public void setContent_PR_ID(String Content_PR_ID) {
        this.Content_PR_ID = Content_PR_ID;
    }

    public Integer getContent_SPD_ID() {
        return Content_SPD_ID;
    }

    public void setContent_SPD_ID(Integer Content_SPD_ID) {
        this.Content_SPD_ID = Content_SPD_ID;
    }

    public String getContent_SDE_AdPicture() {
        return Content_SDE_AdPicture;
    }

    public void setContent_SDE_AdPicture(String Content_SDE_AdPicture) {
        this.Content_SDE_AdPicture = Content_SDE_AdPicture;
    }

    public Integer getSDE_CTab() {
        return SDE_CTab;
    }

    public void setSDE_CTab(Integer SDE_CTab) {
        this.SDE_CTab = SDE_CTab;
    }

    /**
     * Returns null if the setter was never called or was given null.
     */
    public Integer getSDE_Tab() {
        return SDE_Tab;
    }

    public void setSDE_Tab(Integer SDE_Tab) {
        this.SDE_Tab = SDE_Tab;
    }

    public String getContent_SDE_MedicalName() {
        return Content_SDE_MedicalName;
    }

    public void setContent_SDE_MedicalName(String Content_SDE_MedicalName) {
        this.Content_SDE_MedicalName = Content_SDE_MedicalName;
    }

    public Integer getContent_SID() {
        return Content_SID;
    }

    /**
     * Last setter; like the rest it overwrites the old value with no checks.
     */
    public void setContent_SID(Integer Content_SID) {
        this.Content_SID = Content_SID;
    }
}
