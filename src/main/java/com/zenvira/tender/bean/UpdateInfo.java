/*
 * Carries four values, three strings and one Integer, through plain getters and setters with no
 * checks, parsing or defaults.
 */
package com.zenvira.tender.bean;

public class UpdateInfo {

    private String UpdateContent;
    private String Version;
    /**
     * The only Integer here, so it reads as null until set and unboxing it to int then throws
     * NullPointerException; Version stays text and is never parsed.
     */
    private Integer Update_Status;
    private String Download_URL;

    public String getUpdateContent() {
        return UpdateContent;
    }

    public String getVersion() {
        return Version;
    }

    public Integer getUpdate_Status() {
        return Update_Status;
    }

    public String getDownload_URL() {
        return Download_URL;
    }

    public void setUpdateContent(String UpdateContent) {
        this.UpdateContent = UpdateContent;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public void setUpdate_Status(Integer Update_Status) {
        this.Update_Status = Update_Status;
    }

    public void setDownload_URL(String Download_URL) {
        this.Download_URL = Download_URL;
    }
}
