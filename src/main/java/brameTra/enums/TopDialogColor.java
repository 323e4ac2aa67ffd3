package brameTra.enums;

/**
 * Colour choices for the top dialog, named by their shown colour.
 */
public enum TopDialogColor {
	/// 灰色
	gray,

	/// 蓝色
	blue,

	/// 红色
	red
}
