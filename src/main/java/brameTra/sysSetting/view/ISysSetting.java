/*
 * View contract that receives a SysSetting, is told of success and hands one back.
 */
package brameTra.sysSetting.view;

import brameTra.sysSetting.model.SysSetting;

public interface ISysSetting {
    void setData(SysSetting sysSetting);

    void setSuccess();

    SysSetting getData();
}
