/*
 * Holds two shared int constants, SUCCEEDCODE as 200 and EDITMOBILE as 3.
 */
package com.baijiayun.qinxin.module_user.config;

public interface ConstantConfig {
    int SUCCEEDCODE = 200;
    int EDITMOBILE = 3;
}
