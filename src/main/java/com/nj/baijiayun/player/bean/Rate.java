/*
 * Pairs a display label with the numeric playback rate it describes.
 */
package com.nj.baijiayun.player.bean;

/**
 * Desc:倍数
 */

public class Rate {
    public String rateDescription;
    public float rate;

    public Rate(String rateDescription, float rate) {
        this.rateDescription = rateDescription;
        this.rate = rate;
    }
}
