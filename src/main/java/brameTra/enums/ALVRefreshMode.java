package brameTra.enums;

/**
 * Which pull gestures the list enables; both list screens in this package use BOTH.
 */
public enum ALVRefreshMode {

	/// 刷新头部
	HEAD,

	/// 刷新底部
	FOOT,

	/// 头部和底部都有
	BOTH,

	/// 禁用
	DISABLE
}
