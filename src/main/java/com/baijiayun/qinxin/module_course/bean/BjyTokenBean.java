/*
 * Wraps one BjyTokenData stored in chapter_info and makes it Parcelable so it can be passed
 * between Android components. getList and setList read and write that single object, not a list.
 */
package com.baijiayun.qinxin.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BjyTokenBean implements Parcelable {
  public BjyTokenBean() {
  }

  private BjyTokenData chapter_info;

  public BjyTokenData getList() {
    return chapter_info;
  }

  public void setList(BjyTokenData chapter_info) {
    this.chapter_info = chapter_info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.chapter_info, flags);
  }

  protected BjyTokenBean(Parcel in) {
    // Must read in the order writeToParcel writes, and needs the BjyTokenData class loader to
    // rebuild the nested Parcelable.
    this.chapter_info = in.readParcelable(BjyTokenData.class.getClassLoader());
  }

  public static final Parcelable.Creator<BjyTokenBean> CREATOR = new Parcelable.Creator<BjyTokenBean>() {
    @Override
    public BjyTokenBean createFromParcel(Parcel source) {
      return new BjyTokenBean(source);
    }

    @Override
    public BjyTokenBean[] newArray(int size) {
      return new BjyTokenBean[size];
    }
  };
}
