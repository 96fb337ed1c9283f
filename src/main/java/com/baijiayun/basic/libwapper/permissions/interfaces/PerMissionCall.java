package com.baijiayun.basic.libwapper.permissions.interfaces;

/**
 * Told once whether every requested permission was granted.
 */
public interface PerMissionCall {
    void userPerMissionStatus(boolean granted);
}
