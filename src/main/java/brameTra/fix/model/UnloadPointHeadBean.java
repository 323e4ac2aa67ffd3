package brameTra.fix.model;

/**
 * Counts for a header, with public fields set directly and no getters.
 */
public class UnloadPointHeadBean {
    public int allCount;//所有
    public int closeCount;//关闭
    public int openCount;//自有
    public int shareCount;//共享
}
