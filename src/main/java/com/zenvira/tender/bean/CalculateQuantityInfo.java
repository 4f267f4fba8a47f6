/*
 * Carries four counts as boxed Integers with plain accessors. Nothing sums or derives them, and
 * any may be null until set.
 */
package com.zenvira.tender.bean;

public class CalculateQuantityInfo {

    private Integer CompletedCount;
    private Integer IsReviewedCount;  //待复核
    private Integer IsPending; //待处理
    /**
     * The only field starting in lower case; its accessors still read getToBeCompletedCount and
     * setToBeCompletedCount.
     */
    private Integer toBeCompletedCount;//待完成

    public Integer getCompletedCount() {
        return CompletedCount;
    }

    public void setCompletedCount(Integer CompletedCount) {
        this.CompletedCount = CompletedCount;
    }

    public Integer getIsReviewedCount() {
        return IsReviewedCount;
    }

    public void setIsReviewedCount(Integer IsReviewedCount) {
        this.IsReviewedCount = IsReviewedCount;
    }

    public Integer getIsPending() {
        return IsPending;
    }

    public void setIsPending(Integer IsPending) {
        this.IsPending = IsPending;
    }

    /**
     * Null when never set, so check it before using it as an int.
     */
    public Integer getToBeCompletedCount() {
        return toBeCompletedCount;
    }

    public void setToBeCompletedCount(Integer toBeCompletedCount) {
        this.toBeCompletedCount = toBeCompletedCount;
    }
}
