package brameTra.toDo.model;

/**
 * One receiver of a memo.
 */
public class UserList {

    /**
     * 用户名
     */
    public String userName;

    public String userKey;
}
