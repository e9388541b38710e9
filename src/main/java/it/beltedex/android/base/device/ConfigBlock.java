/*
 * Describes a named block with an interface name, an integer value and a list of properties,
 * indexed both by property name and by property value. It moves between components as a
 * Parcelable. Only the list and the scalar fields are written; the two lookup maps are rebuilt
 * from the list when the block is read back.
 */
package it.beltedex.android.base.device;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ConfigBlock implements Parcelable {
    @NonNull
    private final List<ConfigBlockProperty> configProperties;
    @NonNull
    private final String interfaceName;
    /**
     * Keyed by property name; when names repeat, the later property in the list wins during the
     * rebuild from a parcel.
     */
    @NonNull
    private final Map<String, ConfigBlockProperty> mapKeysConfigProperties;
    @NonNull
    private final Map<Integer, ConfigBlockProperty> mapValuesConfigProperties;
    @NonNull
    private final String name;
    private final int value;

    public ConfigBlock(@NonNull String name, @NonNull String interfaceName, int value) {
        // Collections start empty here, and the getters return these same mutable instances, so
        // any filling happens through them.
        this.configProperties = new LinkedList<>();
        this.interfaceName = interfaceName;
        this.mapKeysConfigProperties = new HashMap<>();
        this.mapValuesConfigProperties = new HashMap<>();
        this.name = name;
        this.value = value;
    }

    protected ConfigBlock(Parcel in) {
        // Reads fields in the exact order writeToParcel writes them: property list, interface
        // name, name, value.
        this.configProperties = in.createTypedArrayList(ConfigBlockProperty.CREATOR);
        this.interfaceName = in.readString();
        this.mapKeysConfigProperties = new HashMap<>();
        this.mapValuesConfigProperties = new HashMap<>();

        // Rebuilds both indexes from the list; for example, properties (a,1) and (b,1) leave a
        // single entry under 1 that points to b.
        for (ConfigBlockProperty properties : this.configProperties) {
            this.mapKeysConfigProperties.put(properties.getName(), properties);
            this.mapValuesConfigProperties.put(properties.getValue(), properties);
        }

        this.name = in.readString();
        this.value = in.readInt();
    }

    @NonNull
    public List<ConfigBlockProperty> getConfigProperties() {
        return this.configProperties;
    }

    @NonNull
    public String getInterfaceName() {
        return this.interfaceName;
    }

    @NonNull
    public Map<String, ConfigBlockProperty> getMapKeysConfigProperties() {
        return this.mapKeysConfigProperties;
    }

    @NonNull
    public Map<Integer,ConfigBlockProperty> getMapValuesConfigProperties() {
        return this.mapValuesConfigProperties;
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
        return Objects.hashCode(this.configProperties, this.interfaceName, this.mapKeysConfigProperties, this.mapValuesConfigProperties, this.name, this.value);
    }

    public static final Creator<ConfigBlock> CREATOR = new Creator<ConfigBlock>() {
        @Override
        public ConfigBlock createFromParcel(Parcel in) {
            return new ConfigBlock(in);
        }

        @Override
        public ConfigBlock[] newArray(int size) {
            return new ConfigBlock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The maps are not written; the reading constructor derives them from this list.
        parcel.writeTypedList(this.configProperties);
        parcel.writeString(this.interfaceName);
        parcel.writeString(this.name);
        parcel.writeInt(this.value);
    }
}
