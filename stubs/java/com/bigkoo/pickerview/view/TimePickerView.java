// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served). Its one caller only
// declares a field of this type and never creates or uses it.
package com.bigkoo.pickerview.view;

public class TimePickerView {
}
