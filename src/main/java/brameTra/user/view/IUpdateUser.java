package brameTra.user.view;

import com.dorrora.common.model.User;

/**
 * 更新user成功后处理界面
 */
public interface IUpdateUser {
    /** 设置数据 **/
    void setUser(User user);
}
