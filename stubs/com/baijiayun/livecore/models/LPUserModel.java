// Stand-in for the maker's live SDK: a plain live room (README, "Stand-ins").
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

/** A user of the room; as published media it is the user's own camera and microphone. */
public class LPUserModel implements IUserModel, IMediaModel {
    private final String userId;
    private final String name;
    private final String avatar;
    private final String number;
    private final LPConstants.LPUserType type;

    public LPUserModel(String userId, String name, String avatar, String number, LPConstants.LPUserType type) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.number = number;
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNumber() {
        return number;
    }

    public LPConstants.LPUserType getType() {
        return type;
    }

    public IUserModel getUser() {
        return this;
    }
}
