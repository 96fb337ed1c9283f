/*
 * Member of a group as shown in a group list: avatar, nickname and whether they opened the group,
 * plus a flag for placeholder slots created by makeEmptyUser.
 */
package www.baijiayun.module_common.groupbuy.bean;

import android.support.annotation.Keep;

@Keep
public class GroupUserItem {
    // is_open_user: 1 团长 0 团员
    private String avatar, user_nickname;
    private int is_open_user;
    private boolean isEmpty = false;//标记空用户

    /**
     * The placeholder has null avatar and nickname and is_open_user 0, so isOpenUser is false;
     * isEmpty can only become true here.
     */
    public static GroupUserItem makeEmptyUser() {
        GroupUserItem groupUserItem = new GroupUserItem();
        groupUserItem.isEmpty = true;
        return groupUserItem;
    }

    public String getAvatar() {
        return avatar;
    }


    public int getIs_open_user() {
        return is_open_user;
    }


    public String getUser_nickname() {
        return user_nickname;
    }


    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * Only exactly 1 counts; any other value is treated as a plain member.
     */
    public boolean isOpenUser() {
        return is_open_user == 1;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIs_open_user(int is_open_user) {
        this.is_open_user = is_open_user;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
