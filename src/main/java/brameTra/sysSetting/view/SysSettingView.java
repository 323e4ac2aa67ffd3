/*
 * Callbacks the settings loader uses to show settings, read the edited settings and confirm a
 * save.
 */
package brameTra.sysSetting.view;

import brameTra.sysSetting.model.SysSetting;

public interface SysSettingView {
    void onSaved();
    void showSetting(SysSetting setting);
    SysSetting getData();
}
