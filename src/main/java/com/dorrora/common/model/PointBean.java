/*
 * Only a holder: it draws nothing and checks no value, so callers must fill all four coordinates
 * and the colour before use.
 */
package com.dorrora.common.model;

/** One arrow drawn on ArrowView: start and end in view pixels (-1 when unset) and its colour ("#RRGGBB"). */
public class PointBean {
    private int startX, startY, endX, endY;
    private String color;

    /**
     * Leaves every coordinate at 0 and color at null until the setters run.
     */
    public PointBean() {
    }

    /**
     * Takes the start point first, then the end; color stays null until setColor is called.
     */
    public PointBean(int startX, int startY, int endX, int endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public int getStartX() { return startX; }

    public void setStartX(int startX) { this.startX = startX; }

    public int getStartY() { return startY; }

    public void setStartY(int startY) { this.startY = startY; }

    public int getEndX() { return endX; }

    public void setEndX(int endX) { this.endX = endX; }

    public int getEndY() { return endY; }

    public void setEndY(int endY) { this.endY = endY; }

    public String getColor() { return color; }

    public void setColor(String color) { this.color = color; }
}
