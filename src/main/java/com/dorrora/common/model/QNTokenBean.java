/*
 * Holds an uploadToken string with related fields such as md5, bucket, two expiry values and
 * preview and download URLs, each read and written through a plain getter and setter with no
 * checks.
 */
package com.dorrora.common.model;

public class QNTokenBean{
    private String md5;
    private String bucket;
    /**
     * deadline is a long while deadTime and expires are strings; they are set independently, so
     * nothing here keeps them describing the same moment.
     */
    private long deadline;
    private String deadTime;
    private String urlPreview;
    private String urlDownload;
    /**
     * Typed Object, so any value or null may be stored; callers must check its type before
     * casting.
     */
    private Object fileInQiniu;
    private String uploadToken;
    private boolean isFileExistInQiniu;
    private String expires;
    /**
     * Unlike the other fields, this name starts with a capital letter, while its accessors are
     * getSaveKey and setSaveKey.
     */
    private String SaveKey;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public String getDeadTime() {
        return deadTime;
    }

    public void setDeadTime(String deadTime) {
        this.deadTime = deadTime;
    }

    public String getUrlPreview() {
        return urlPreview;
    }

    public void setUrlPreview(String urlPreview) {
        this.urlPreview = urlPreview;
    }

    public String getUrlDownload() {
        return urlDownload;
    }

    public void setUrlDownload(String urlDownload) {
        this.urlDownload = urlDownload;
    }

    public Object getFileInQiniu() {
        return fileInQiniu;
    }

    public void setFileInQiniu(Object fileInQiniu) {
        this.fileInQiniu = fileInQiniu;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    /**
     * The getter repeats the Is prefix because the field name already starts with is, so the bean
     * property it forms is isFileExistInQiniu.
     */
    public boolean isIsFileExistInQiniu() {
        return isFileExistInQiniu;
    }

    public void setIsFileExistInQiniu(boolean isFileExistInQiniu) {
        this.isFileExistInQiniu = isFileExistInQiniu;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getSaveKey() {
        return SaveKey;
    }

    public void setSaveKey(String SaveKey) {
        this.SaveKey = SaveKey;
    }
}
