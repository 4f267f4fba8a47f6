package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu Map search SDK's SearchResult, for local runs: the error state of a
 * search answer.
 */
public class SearchResult {

    /**
     * Only NO_ERROR exists here, so a result never reports failure, unlike the Baidu SDK, whose
     * ERRORNO also has failure values such as RESULT_NOT_FOUND.
     */
    public enum ERRORNO {
        NO_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
