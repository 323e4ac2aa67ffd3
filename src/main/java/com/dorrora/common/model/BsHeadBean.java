package com.dorrora.common.model;

/**
 * Four public int counters with no behaviour, all zero by default.
 */
public class BsHeadBean {
    public int openCount;
    public int closeCount;
    public int allCount;
    public int shareCount;
}
