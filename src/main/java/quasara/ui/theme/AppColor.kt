/*
 * Groups the app's fixed colors under nested objects by use: common status colors and background,
 * buttons, text, labels, lines and the top bar. Several groups repeat one value, such as
 * 0xFF3794FF in Common.theme and Button.darkBlue.
 */
package quasara.ui.theme

import androidx.compose.ui.graphics.Color

object AppColor {
	//主题色
	object Common {
		/**
		 * Each value is 0xAARRGGBB with alpha FF, so every color here is fully opaque.
		 */
		val theme = Color(0xFF3794FF)
		val warning = Color(0xFFF39F32)
		val success = Color(0xFF3ac25a)
		val error = Color(0xFFEF5A5A)

		val background = Color(0xFFF6F9FB)

		val ff6f7c86 = Color(0xFF6f7c86)

		val ffA9B0B6 = Color(0xFFA9B0B6)

	}

	object Button {
		val darkBlue = Color(0xFF3794FF)
		val lightBlue = Color(0xFFE5F4FF)

	}

	//文本色
	object Text {
		/**
		 * 正文
		 */
		val ff43494e = Color(0xFF43494e)
		val ff6f7c86 = Color(0xFF6f7c86)
		val ffa9b0b6 = Color(0xFFA9B0B6)
		val ff3ac25a = Color(0xFF3ac25a)
		val ff1a1a1a = Color(0xFF1a1a1a)

		val ff7f7f7f = Color(0xFF7f7f7f)

		val ff333333 = Color(0xFF333333)
		val ff9a999e = Color(0xFF9a999e)
	}

	//次级文字（标签）与正文
	object Font {
		val c99a3af = Color(0xFF99A3AF)
		val c111827 = Color(0xFF111827)
	}

	//分割线颜色
	object Line {
		val stroke = Color(0xFFD6DBD0)
		val divider = Color(0xFFF6F9FB)
		val fff2f5f8 = Color(0xFFf2f5f8)
	}


	object TopBar {
		val lightContent = Color(0xFF43494e)
		val darkContent = Color.White
	}
}
