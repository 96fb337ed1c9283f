/*
 * Models a named attribute whose children are attributes of the same type, forming a tree that is
 * used through the BaseAttributes getters it overrides. JSON mapping reads the name from any of
 * three keys and the children from the value key. Equality depends on id alone, and the whole
 * subtree is parcelled recursively.
 */
package www.baijiayun.module_common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomAttributes extends BaseAttributes implements Parcelable {
    private int id;
    /**
     * Gson accepts "name", "attr" or "area_name" when reading this field and writes it as "name".
     */
    @SerializedName(value = "name", alternate = {"attr", "area_name"})
    private String name;
    @SerializedName("value")
    private List<CustomAttributes> child;

    public void setChild(List<CustomAttributes> child) {
        this.child = child;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CustomAttributes(String name, int id) {
        this.id = id;
        this.name = name;
    }

    public CustomAttributes(String name, List<CustomAttributes> child) {
        this.name = name;
        this.child = child;
    }

    public CustomAttributes() {
    }

    @Override
    public List<CustomAttributes> getChild() {
        return child;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    @NonNull
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Only ids are compared, so nodes with the same id but different names or children are
        // equal. hashCode returns the id, which keeps hash lookups consistent with this.
        return obj instanceof CustomAttributes && id == ((CustomAttributes) obj).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // Each child goes through its own writeToParcel, so the written depth follows the tree. A
        // null list is read back as null by createTypedArrayList.
        dest.writeTypedList(this.child);
    }

    protected CustomAttributes(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.child = in.createTypedArrayList(CustomAttributes.CREATOR);
    }

    public static final Parcelable.Creator<CustomAttributes> CREATOR = new Parcelable.Creator<CustomAttributes>() {
        @Override
        public CustomAttributes createFromParcel(Parcel source) {
            return new CustomAttributes(source);
        }

        @Override
        public CustomAttributes[] newArray(int size) {
            return new CustomAttributes[size];
        }
    };
}
