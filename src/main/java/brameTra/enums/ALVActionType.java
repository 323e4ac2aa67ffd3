/*
 * Tells a list load whether to start over or fetch more.
 */
package brameTra.enums;

public enum ALVActionType {
    /// 刷新数据
    onRefresh,
    
    /// 加载更多
    onLoad
}
