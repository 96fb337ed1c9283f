package com.baijiayun.live.ui.speakerlist.item;

/** An item of a speaker (teacher or student) that a panel keeps by user id. */
public interface SpeakItem extends Switchable {
}
