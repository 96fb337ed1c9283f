// Stand-in for the maker's live SDK: a plain live room (README, "Stand-ins").
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

/** A user of the live room. */
public interface IUserModel {
    String getUserId();

    String getName();

    String getAvatar();

    /** The user's number in the app (its user id there). */
    String getNumber();

    LPConstants.LPUserType getType();
}
