/*
 * Pairs a product name and spec String with a list of ResearchUnitBean entries. Each entry holds
 * an Integer CT_ID, a CT_Name, and unit nature and unit level in two forms: Integer CT_ fields and
 * String CTC_ fields. It also holds a String CTC_MoneyLever. Nothing ties the two forms together,
 * so setting one leaves the other unchanged. Only the nested bean implements Serializable.
 */
package com.zenvira.tender.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerTerListInfo {

    private String ProductName;
    private String ProductSpecs;
    /**
     * May be null; the getter returns this same list reference, not a copy.
     */
    private List<ResearchUnitBean> ResearchUnit;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getProductSpecs() {
        return ProductSpecs;
    }

    public void setProductSpecs(String ProductSpecs) {
        this.ProductSpecs = ProductSpecs;
    }

    public List<ResearchUnitBean> getResearchUnit() {
        return ResearchUnit;
    }

    public void setResearchUnit(List<ResearchUnitBean> ResearchUnit) {
        this.ResearchUnit = ResearchUnit;
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
     * removing a field makes older serialized entries unreadable.
     */
    public static class ResearchUnitBean implements Serializable {

        private Integer CT_ID;
        private String CTC_UnitNature;
        private String CTC_UnitLevel;
        private String CTC_MoneyLever;
        /**
         * Integer counterpart of CTC_UnitNature; the two are stored independently and can
         * disagree.
         */
        private Integer CT_UnitNature;
        private Integer CT_UnitLevel;
        private String CT_Name;

        public Integer getCT_ID() {
            return CT_ID;
        }

        public void setCT_ID(Integer CT_ID) {
            this.CT_ID = CT_ID;
        }

        public String getCTC_UnitNature() {
            return CTC_UnitNature;
        }

        public void setCTC_UnitNature(String CTC_UnitNature) {
            this.CTC_UnitNature = CTC_UnitNature;
        }

        public String getCTC_UnitLevel() {
            return CTC_UnitLevel;
        }

        public void setCTC_UnitLevel(String CTC_UnitLevel) {
            this.CTC_UnitLevel = CTC_UnitLevel;
        }

        /**
         * Returns a String, null until set; no conversion to a number happens here.
         */
        public String getCTC_MoneyLever() {
            return CTC_MoneyLever;
        }

        public void setCTC_MoneyLever(String CTC_MoneyLever) {
            this.CTC_MoneyLever = CTC_MoneyLever;
        }

        public Integer getCT_UnitNature() {
            return CT_UnitNature;
        }

        public void setCT_UnitNature(Integer CT_UnitNature) {
            this.CT_UnitNature = CT_UnitNature;
        }

        public Integer getCT_UnitLevel() {
            return CT_UnitLevel;
        }

        public void setCT_UnitLevel(Integer CT_UnitLevel) {
            this.CT_UnitLevel = CT_UnitLevel;
        }

        /**
         * Returns null if the setter was never called or was given null.
         */
        public String getCT_Name() {
            return CT_Name;
        }

        public void setCT_Name(String CT_Name) {
            this.CT_Name = CT_Name;
        }
    }
}
