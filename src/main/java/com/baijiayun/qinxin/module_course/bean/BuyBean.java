/*
 * Carries one int, is_buy, and implements Parcelable by writing and reading that int, so it can
 * travel in an Intent or saved state.
 */
package com.baijiayun.qinxin.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyBean implements Parcelable {
  public BuyBean() {
  }

  private int is_buy;

  public int getIs_buy() {
    return is_buy;
  }

  public void setIs_buy(int is_buy) {
    this.is_buy = is_buy;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.is_buy);
  }

  protected BuyBean(Parcel in) {
    // Reads back the only value writeToParcel writes, so both must change together.
    this.is_buy = in.readInt();
  }

  public static final Parcelable.Creator<BuyBean> CREATOR = new Parcelable.Creator<BuyBean>() {
    @Override
    public BuyBean createFromParcel(Parcel source) {
      return new BuyBean(source);
    }

    @Override
    public BuyBean[] newArray(int size) {
      return new BuyBean[size];
    }
  };
}
