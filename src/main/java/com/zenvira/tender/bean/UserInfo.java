/*
 * Stores nineteen values, thirteen strings and six Integer fields, as a serializable mutable bean
 * with no logic beyond field access. Each getter returns the field as stored and each setter
 * overwrites it, so absent values stay null and no string format is checked.
 */
package com.zenvira.tender.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no field marked transient, so Java serialization writes every
 * field, Token and SPS_PassWord included; no serialVersionUID is declared, so the runtime derives
 * one from the class shape, and adding, removing or retyping a field changes it and makes older
 * serialized copies fail to read back.
 */
public class UserInfo implements Serializable{
    private Integer SPS_ID;

    private String  SPS_PhoneNumber;

    private String  SPS_PassWord;

    private String  SPS_Name;

    private String  SPS_IDCard;

    private String  SPS_BankAccount;

    private String  SPS_BankCard;

    private String  SPS_Identification;

    private String  SPS_PersonFrontP;

    private String  SPS_PersonbackP;

    /**
     * Both time values are held as text; nothing here parses, orders or compares them.
     */
    private String  SPS_CreatTime;

    private String  SPS_UpdateTime;

    private String  SPS_Resource;

    /**
     * These Integer flags are stored as given, with no allowed range enforced, and read back as
     * null rather than 0 if never set.
     */
    private Integer SPS_IsValidation;

    private Integer SPS_ISFlag;

    private Integer SPS_IDCardAuthen;

    private String Token;

    private Integer SPS_IPM_ID;

    private Integer SPS_Signing;

    public Integer getSPS_ID() {
        return SPS_ID;
    }

    public String getSPS_PhoneNumber() {
        return SPS_PhoneNumber;
    }

    public String getSPS_PassWord() {
        return SPS_PassWord;
    }

    public String getSPS_Name() {
        return SPS_Name;
    }

    public String getSPS_IDCard() {
        return SPS_IDCard;
    }

    public String getSPS_BankAccount() {
        return SPS_BankAccount;
    }

    public String getSPS_BankCard() {
        return SPS_BankCard;
    }

    public String getSPS_Identification() {
        return SPS_Identification;
    }

    public String getSPS_PersonFrontP() {
        return SPS_PersonFrontP;
    }

    public String getSPS_PersonbackP() {
        return SPS_PersonbackP;
    }

    public String getSPS_CreatTime() {
        return SPS_CreatTime;
    }

    public String getSPS_UpdateTime() {
        return SPS_UpdateTime;
    }

    public String getSPS_Resource() {
        return SPS_Resource;
    }

    public Integer getSPS_IsValidation() {
        return SPS_IsValidation;
    }

    public Integer getSPS_ISFlag() {
        return SPS_ISFlag;
    }

    public Integer getSPS_IDCardAuthen() {
        return SPS_IDCardAuthen;
    }

    public String getToken() {
        return Token;
    }

    public Integer getSPS_IPM_ID() {
        return SPS_IPM_ID;
    }

    public Integer getSPS_Signing() {
        return SPS_Signing;
    }

    public void setSPS_ID(Integer SPS_ID) {
        this.SPS_ID = SPS_ID;
    }

    public void setSPS_PhoneNumber(String SPS_PhoneNumber) {
        this.SPS_PhoneNumber = SPS_PhoneNumber;
    }

    public void setSPS_PassWord(String SPS_PassWord) {
        this.SPS_PassWord = SPS_PassWord;
    }

    public void setSPS_Name(String SPS_Name) {
        this.SPS_Name = SPS_Name;
    }

    public void setSPS_IDCard(String SPS_IDCard) {
        this.SPS_IDCard = SPS_IDCard;
    }

    public void setSPS_BankAccount(String SPS_BankAccount) {
        this.SPS_BankAccount = SPS_BankAccount;
    }

    public void setSPS_BankCard(String SPS_BankCard) {
        this.SPS_BankCard = SPS_BankCard;
    }

    public void setSPS_Identification(String SPS_Identification) {
        this.SPS_Identification = SPS_Identification;
    }

    public void setSPS_PersonFrontP(String SPS_PersonFrontP) {
        this.SPS_PersonFrontP = SPS_PersonFrontP;
    }

    public void setSPS_PersonbackP(String SPS_PersonbackP) {
        this.SPS_PersonbackP = SPS_PersonbackP;
    }

    public void setSPS_CreatTime(String SPS_CreatTime) {
        this.SPS_CreatTime = SPS_CreatTime;
    }

    public void setSPS_UpdateTime(String SPS_UpdateTime) {
        this.SPS_UpdateTime = SPS_UpdateTime;
    }

    public void setSPS_Resource(String SPS_Resource) {
        this.SPS_Resource = SPS_Resource;
    }

    public void setSPS_IsValidation(Integer SPS_IsValidation) {
        this.SPS_IsValidation = SPS_IsValidation;
    }

    public void setSPS_ISFlag(Integer SPS_ISFlag) {
        this.SPS_ISFlag = SPS_ISFlag;
    }

    public void setSPS_IDCardAuthen(Integer SPS_IDCardAuthen) {
        this.SPS_IDCardAuthen = SPS_IDCardAuthen;
    }

    /**
     * The parameter is lower-case token, so the unqualified Token on the next line still names the
     * field because Java names are case-sensitive; renaming the parameter to Token would make the
     * assignment write the parameter to itself and leave the field unchanged.
     */
    public void setToken(String token) {
        Token = token;
    }

    public void setSPS_IPM_ID(Integer SPS_IPM_ID) {
        this.SPS_IPM_ID = SPS_IPM_ID;
    }

    public void setSPS_Signing(Integer SPS_Signing) {
        this.SPS_Signing = SPS_Signing;
    }
}
