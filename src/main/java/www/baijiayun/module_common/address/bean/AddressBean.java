/*
 * Holds one shipping address as a mutable bean that can be passed between Android components as a
 * Parcelable. Region names and region ids are kept apart. The ids can be set directly, or
 * parseRegion can fill them from the first object of the address_json array. setAddress_json runs
 * parseRegion at once, and the id getters run it lazily while the first-level id is empty.
 * writeToParcel and the Parcel constructor move all thirteen fields in one fixed order.
 */
package www.baijiayun.module_common.address.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.logger.log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class AddressBean implements Parcelable {
    private int id;

    private String region_lv1;

    private String region_lv2;

    private String region_lv3;

    private String address_json;

    private String mobile;

    private String user_name;

    private String consignee;

    private int is_default;
    private String address;

    private String region_lv1_id;

    private String region_lv2_id;

    private String region_lv3_id;

    public AddressBean() {
    }

    /**
     * Copies the three region ids from element 0 of the array and ignores any later elements. Null
     * text or an empty array leaves the ids as they were. For
     * [{"region_lv1":"11","region_lv2":"1101","region_lv3":"110101"}] the ids become "11", "1101"
     * and "110101".
     */
    private void parseRegion(String address_json) {
        if (address_json == null) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(address_json);
            if (jsonArray.length() > 0) {
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                this.region_lv1_id = jsonObject.getString("region_lv1");
                this.region_lv2_id = jsonObject.getString("region_lv2");
                this.region_lv3_id = jsonObject.getString("region_lv3");
            }
        } catch (JSONException e) {
            // Malformed text or a missing key stops parsing here, and the error is only logged.
            // The ids are assigned one by one, so a missing region_lv2 key leaves region_lv1_id
            // already updated and the other two unchanged.
            Logger.e(e.getMessage());
        }
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_json() {
        return address_json;
    }

    public String getConsignee() {
        return consignee;
    }

    /**
     * Joins the three names with no separator, so "A", "B" and "C" give "ABC". A null part becomes
     * the text "null".
     */
    public String getFullAddress() {
        return region_lv1 + region_lv2 + region_lv3;
    }

    public int getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegion_lv1() {
        return region_lv1;
    }

    public String getRegion_lv1_id() {
        // Lazy fallback: if no id has been set or parsed yet, the id is taken from address_json.
        if (StringUtils.isEmpty(region_lv1_id)) {
            parseRegion(address_json);
        }
        return region_lv1_id;
    }

    public String getRegion_lv2() {
        return region_lv2;
    }

    public String getRegion_lv2_id() {
        // The test is on region_lv1_id, so once the first-level id is non-empty this returns
        // region_lv2_id as it stands, even if it is empty.
        if (StringUtils.isEmpty(region_lv1_id)) {
            parseRegion(address_json);
        }
        return region_lv2_id;
    }

    public String getRegion_lv3() {
        return region_lv3;
    }

    public String getRegion_lv3_id() {
        if (StringUtils.isEmpty(region_lv1_id)) {
            parseRegion(address_json);
        }
        return region_lv3_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Only 1 counts as default; 0, 2 or any other value reads as false.
     */
    public boolean isDefault() {
        return is_default == 1;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_json(String address_json) {
        this.address_json = address_json;
        // Parsing at once means valid JSON overwrites ids given earlier through the region id
        // setters.
        parseRegion(address_json);
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setDefault(boolean aDefault) {
        this.is_default = aDefault ? 1 : 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {

        this.is_default = is_default;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRegion_lv1(String region_lv1) {
        this.region_lv1 = region_lv1;
    }

    public void setRegion_lv1_id(String region_lv1_id) {
        this.region_lv1_id = region_lv1_id;
    }

    public void setRegion_lv2(String region_lv2) {
        this.region_lv2 = region_lv2;
    }

    public void setRegion_lv2_id(String region_lv2_id) {
        this.region_lv2_id = region_lv2_id;
    }

    public void setRegion_lv3(String region_lv3) {
        this.region_lv3 = region_lv3;
    }

    public void setRegion_lv3_id(String region_lv3_id) {
        this.region_lv3_id = region_lv3_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, or every later
        // value shifts.
        dest.writeInt(this.id);
        dest.writeString(this.region_lv1);
        dest.writeString(this.region_lv2);
        dest.writeString(this.region_lv3);
        dest.writeString(this.address_json);
        dest.writeString(this.mobile);
        dest.writeString(this.user_name);
        dest.writeString(this.consignee);
        dest.writeInt(this.is_default);
        dest.writeString(this.address);
        dest.writeString(this.region_lv1_id);
        dest.writeString(this.region_lv2_id);
        dest.writeString(this.region_lv3_id);
    }

    protected AddressBean(Parcel in) {
        this.id = in.readInt();
        this.region_lv1 = in.readString();
        this.region_lv2 = in.readString();
        this.region_lv3 = in.readString();
        this.address_json = in.readString();
        this.mobile = in.readString();
        this.user_name = in.readString();
        this.consignee = in.readString();
        this.is_default = in.readInt();
        this.address = in.readString();
        this.region_lv1_id = in.readString();
        this.region_lv2_id = in.readString();
        this.region_lv3_id = in.readString();
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
