/*
 * Immutable pair of a name and an integer, compared by both parts, that can be written to a Parcel
 * and rebuilt from it.
 */
package it.beltedex.android.base.device;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

public class ConfigBlockProperty implements Parcelable {
    @NonNull
    private final String name;
    private final int value;

    public ConfigBlockProperty(@NonNull String name, int value) {
        this.name = name;
        this.value = value;
    }

    protected ConfigBlockProperty(Parcel in) {
        // Reads the name and then the value, the same order writeToParcel uses; swapping either
        // side would mix up the fields.
        this(in.readString(), in.readInt());
    }

    @Override
    public boolean equals(Object object) {
        // Identity short-circuits; otherwise another ConfigBlockProperty matches only when it has
        // an equal name and the same value, and null or other types never match.
        boolean equals = this == object;

        if (!equals && object instanceof ConfigBlockProperty) {
            ConfigBlockProperty props = (ConfigBlockProperty) object;
            equals = Objects.equal(this.name, props.name) &&
                    this.value == props.value;
        }

        return equals;
    }

    @NonNull
    public String getName() {
        return this.name;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal properties hash alike in the
        // HashMaps that ConfigBlock keeps.
        return Objects.hashCode(this.name, this.value);
    }

    public static final Creator<ConfigBlockProperty> CREATOR = new Creator<ConfigBlockProperty>() {
        @Override
        public ConfigBlockProperty createFromParcel(Parcel in) {
            return new ConfigBlockProperty(in);
        }

        @Override
        public ConfigBlockProperty[] newArray(int size) {
            return new ConfigBlockProperty[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeInt(this.value);
    }
}
