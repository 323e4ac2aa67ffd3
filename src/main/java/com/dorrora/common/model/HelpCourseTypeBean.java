/*
 * Holds one help article for the course type picker: its int article id and its title.
 */
package com.dorrora.common.model;

/**
 * A help article as the course type picker lists it.
 */
public class HelpCourseTypeBean {
    /**
     * It is 0 when it was never set.
     */
    private int articleId;
    private String title;

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
