package com.baijiayun.livecore.models.imodels;

/** A user's published camera and microphone. */
public interface IMediaModel {
    IUserModel getUser();
}
