package com.baijiayun.basic.config;

/**
 * The platforms a share or third-party login can go to.
 */
public enum ShapeTypeConfig {
    QQ, WX, WXP, QQZONE
}
