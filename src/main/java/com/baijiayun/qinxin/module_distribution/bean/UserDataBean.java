/*
 * Models the user statistics returned by getUserData: four integer counters plus two nested share
 * beans, each carrying a url, an appimg and a qrimg string. Gson fills it through @SerializedName
 * keys, and Parcelable lets it pass between Android components. The outer writeToParcel writes the
 * ints first and then each nested bean with writeParcelable. The Parcel constructor reads them
 * back in that same order, delegating to the nested classes' own CREATOR fields.
 */
package com.baijiayun.qinxin.module_distribution.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserDataBean implements Parcelable {


    /**
     * Keys are snake_case in JSON and camelCase here; for example, remaining_sum fills
     * remainingSum. A key missing from the JSON leaves the int at 0.
     */
    @SerializedName("remaining_sum")
    private int remainingSum;
    @SerializedName("user_amount")
    private int userAmount;
    @SerializedName("sons_num")
    private int sonsNum;
    @SerializedName("order_num")
    private int orderNum;

    /**
     * Nested JSON objects deserialise into the static inner classes below, and a missing key
     * leaves the field null.
     */
    @SerializedName("new_user_share")
    private NewUserShareBean newUserShare;
    @SerializedName("new_dis_share")
    private NewDisShareBean newDisShare;

    public NewDisShareBean getNewDisShare() {
        return newDisShare;
    }

    public NewUserShareBean getNewUserShare() {
        return newUserShare;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getRemainingSum() {
        return remainingSum;
    }

    public int getSonsNum() {
        return sonsNum;
    }

    public int getUserAmount() {
        return userAmount;
    }

    public void setNewDisShare(NewDisShareBean newDisShare) {
        this.newDisShare = newDisShare;
    }

    public void setNewUserShare(NewUserShareBean newUserShare) {
        this.newUserShare = newUserShare;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setRemainingSum(int remainingSum) {
        this.remainingSum = remainingSum;
    }

    public void setSonsNum(int sonsNum) {
        this.sonsNum = sonsNum;
    }

    public void setUserAmount(int userAmount) {
        this.userAmount = userAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four ints go first and then the two nested beans; the Parcel constructor below
        // follows this exact sequence.
        dest.writeInt(this.remainingSum);
        dest.writeInt(this.userAmount);
        dest.writeInt(this.sonsNum);
        dest.writeInt(this.orderNum);
        // writeParcelable records the class name before the bean's own fields, and it writes a
        // null marker when the field is null, so either nested bean may be absent.
        dest.writeParcelable(this.newUserShare, flags);
        dest.writeParcelable(this.newDisShare, flags);
    }

    public UserDataBean() {
    }

    protected UserDataBean(Parcel in) {
        this.remainingSum = in.readInt();
        this.userAmount = in.readInt();
        this.sonsNum = in.readInt();
        this.orderNum = in.readInt();
        // readParcelable needs a class loader that can find the nested class, so the nested
        // class's own loader is passed. A null marker yields null.
        this.newUserShare = in.readParcelable(NewUserShareBean.class.getClassLoader());
        this.newDisShare = in.readParcelable(NewDisShareBean.class.getClassLoader());
    }

    public static final Creator<UserDataBean> CREATOR = new Creator<UserDataBean>() {
        @Override
        public UserDataBean createFromParcel(Parcel source) {
            return new UserDataBean(source);
        }

        @Override
        public UserDataBean[] newArray(int size) {
            return new UserDataBean[size];
        }
    };


    /**
     * Share data for the new_dis_share key: three strings written and read in the order url,
     * appimg, qrimg.
     */
    public static class NewDisShareBean implements Parcelable {
        private String url;
        private String appimg;
        private String qrimg;

        public String getAppimg() {
            return appimg;
        }

        public String getQrimg() {
            return qrimg;
        }

        public String getUrl() {
            return url;
        }

        public void setAppimg(String appimg) {
            this.appimg = appimg;
        }

        public void setQrimg(String qrimg) {
            this.qrimg = qrimg;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.appimg);
            dest.writeString(this.qrimg);
        }

        public NewDisShareBean() {
        }

        /**
         * Reads url, appimg and qrimg in the order writeToParcel used; changing one order without
         * the other swaps the strings.
         */
        protected NewDisShareBean(Parcel in) {
            this.url = in.readString();
            this.appimg = in.readString();
            this.qrimg = in.readString();
        }

        /**
         * The outer readParcelable call uses this to rebuild the nested bean.
         */
        public static final Creator<NewDisShareBean> CREATOR = new Creator<NewDisShareBean>() {
            @Override
            public NewDisShareBean createFromParcel(Parcel source) {
                return new NewDisShareBean(source);
            }

            @Override
            public NewDisShareBean[] newArray(int size) {
                return new NewDisShareBean[size];
            }
        };


    }

    /**
     * Has the same layout and parcel order as NewDisShareBean but is a separate type, filled from
     * the new_user_share key.
     */
    public static class NewUserShareBean implements Parcelable {


        private String url;
        private String appimg;
        private String qrimg;

        public String getAppimg() {
            return appimg;
        }

        public String getQrimg() {
            return qrimg;
        }

        public String getUrl() {
            return url;
        }

        public void setAppimg(String appimg) {
            this.appimg = appimg;
        }

        public void setQrimg(String qrimg) {
            this.qrimg = qrimg;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.appimg);
            dest.writeString(this.qrimg);
        }

        public NewUserShareBean() {
        }

        /**
         * Mirrors writeToParcel: url, then appimg, then qrimg.
         */
        protected NewUserShareBean(Parcel in) {
            this.url = in.readString();
            this.appimg = in.readString();
            this.qrimg = in.readString();
        }

        /**
         * The outer readParcelable finds this when it restores newUserShare.
         */
        public static final Creator<NewUserShareBean> CREATOR = new Creator<NewUserShareBean>() {
            @Override
            public NewUserShareBean createFromParcel(Parcel source) {
                return new NewUserShareBean(source);
            }

            @Override
            public NewUserShareBean[] newArray(int size) {
                return new NewUserShareBean[size];
            }
        };


    }
}
