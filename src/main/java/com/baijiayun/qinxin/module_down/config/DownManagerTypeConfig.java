package com.baijiayun.qinxin.module_down.config;

/**
 * 这里topbar 的type 类型
 */
public interface DownManagerTypeConfig {

  /**
   * HAVEDOWN and COUTDO both equal 1, so compare each only within its own group.
   */
  int HAVEDOWN = 1;   //已下载
  int DOINGDOWN = 0;  //下载中
  int COUTDO = 1;   //未选项
  int COUT = 2;    //选中项
}
