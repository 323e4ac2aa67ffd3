/*
 * Holder for one selectable template option: an id to submit, two int resource values and a
 * selected flag, all given to the only constructor.
 */
package brameTra.fix.model;

public class TemplateSelectBean {
    private boolean isSelected;
    private int templateId;//模板id 用于提交 选中的
    private int resSelectNot; //未选中展示的资源
    private int resSelect;  //选中展示的资源

    /**
     * Argument order is id, unselected resource, selected resource, then the flag; swapping the
     * two resource ints compiles silently since both are ints.
     */
    public TemplateSelectBean(int templateId,int resSelectNot, int resSelect, boolean isSelected) {
        this.templateId = templateId;
        this.resSelectNot = resSelectNot;
        this.resSelect = resSelect;
        this.isSelected = isSelected;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getResSelectNot() {
        return resSelectNot;
    }

    public void setResSelectNot(int resSelectNot) {
        this.resSelectNot = resSelectNot;
    }

    public int getResSelect() {
        return resSelect;
    }

    public void setResSelect(int resSelect) {
        this.resSelect = resSelect;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * A simple toggle; no method here chooses between resSelect and resSelectNot based on this
     * flag.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
