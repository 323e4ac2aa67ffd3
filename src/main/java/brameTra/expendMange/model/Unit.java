package brameTra.expendMange.model;

/**
 * A unit of measure chosen when setting up an expense type.
 */
public class Unit {
    /**
     * 单位Id 30 次 31 升。
     */
    public int unitId;
    public String unitName;
}
