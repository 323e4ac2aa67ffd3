/*
 * Holds four independent header values, three ints and a date string, as plain fields. None is
 * derived from another; for example, jobCount is not computed from residual or receiveNoteNums and
 * must be set directly.
 */
package com.dorrora.scene.model;

public class SignStepProductHeadBean {
    private int residual;
    private int receiveNoteNums;

    public int getResidual() {
        return residual;
    }

    public void setResidual(int residual) {
        this.residual = residual;
    }

    public int getReceiveNoteNums() {
        return receiveNoteNums;
    }

    public void setReceiveNoteNums(int receiveNoteNums) {
        this.receiveNoteNums = receiveNoteNums;
    }

    public int getJobCount() {
        return jobCount;
    }

    public void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    private int jobCount;
    private String nowDate;
}
