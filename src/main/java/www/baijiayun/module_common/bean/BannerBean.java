/*
 * Holds one banner entry, with its ids, title, link, image and several integer values, and lets it
 * be passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * move the ten fields in the same fixed order. CREATOR hands that constructor to Android.
 */
package www.baijiayun.module_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerBean implements Parcelable {

    private int id;
    private String title;
    private int sorc;
    private String link;
    private String banner_img;
    private int banner_type_id;
    private int status;
    private String states;
    private int link_type;
    private int link_style;
    public String getBanner_img() {
        return banner_img;
    }

    public int getBanner_type_id() {
        return banner_type_id;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return this.link;
    }

    public int getLink_style() {
        return link_style;
    }

    public int getLink_type() {
        return link_type;
    }

    public int getSorc() {
        return sorc;
    }

    public String getStates() {
        return states;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public void setBanner_type_id(int banner_type_id) {
        this.banner_type_id = banner_type_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLink_style(int link_style) {
        this.link_style = link_style;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public void setSorc(int sorc) {
        this.sorc = sorc;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings alternate, so the reading side must follow exactly this sequence. If
        // two writes of the same kind swap places, their values swap silently; if an int and a
        // string swap, every later value is misread.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.sorc);
        dest.writeString(this.link);
        dest.writeString(this.banner_img);
        dest.writeInt(this.banner_type_id);
        dest.writeInt(this.status);
        dest.writeString(this.states);
        dest.writeInt(this.link_type);
        dest.writeInt(this.link_style);
    }

    /**
     * Declaring the Parcel constructor removes the implicit no-argument one, so this empty
     * constructor keeps plain new BannerBean() and reflection-based creation working.
     */
    public BannerBean() {
    }

    protected BannerBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.sorc = in.readInt();
        this.link = in.readString();
        this.banner_img = in.readString();
        this.banner_type_id = in.readInt();
        this.status = in.readInt();
        this.states = in.readString();
        this.link_type = in.readInt();
        this.link_style = in.readInt();
    }

    /**
     * Android looks up this public static field by name when unparceling. newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
