// Stand-in for the maker's live SDK: a plain live room (README, "Stand-ins").
package com.baijiayun.livecore.models.imodels;

/** A user's published camera and microphone. */
public interface IMediaModel {
    IUserModel getUser();
}
