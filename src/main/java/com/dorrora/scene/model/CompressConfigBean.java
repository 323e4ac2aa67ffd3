package com.dorrora.scene.model;

/**
 * Packs two settings into one string, so parsing the parts is left to the caller.
 */
public class CompressConfigBean {
    /**
     * compress : 5，2
     */

    private String compress;//第一个参数  1 or 0 代表是否压缩图片    第二个参数 2-10 代表 压缩率
    public String getCompress() {
        return compress;
    }
    public void setCompress(String compress) {
        this.compress = compress;
    }

}
