/*
 * Builds an immutable request body that describes a device for registration. The Context
 * constructor fills the fields from the running system's Build values and SystemUtils.isTablet,
 * while the second constructor takes every value explicitly. equals and hashCode both cover all
 * six fields, so two bodies with the same values compare and hash alike.
 */
package com.garnotra.android.companion.bin.network.bodies;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;
import it.beltedex.android.base.utils.SystemUtils;

public class DeviceRegistrationRequestBody implements AbstractBelteDexModelBase<DeviceRegistrationRequestBody> {

    private final int apiVersion;
    private final String brand;
    private final String idDevice;
    private final boolean isTablet;
    private final String model;
    private final String token;

    public DeviceRegistrationRequestBody(@NonNull Context context, String deviceId, String token) {
        this.apiVersion = Build.VERSION.SDK_INT;
        this.brand = Build.BRAND;
        this.idDevice = deviceId;
        this.isTablet = SystemUtils.isTablet(context);
        this.model = Build.MODEL;
        this.token = token;
    }

    /**
     * The parameter order (apiVersion, brand, model, idDevice, token, isTablet) differs from the
     * field order, so arguments must be matched by name, not by position.
     */
    public DeviceRegistrationRequestBody(int apiVersion, String brand, String model,
                                          String idDevice, String token, boolean isTablet) {
        this.apiVersion = apiVersion;
        this.brand = brand;
        this.idDevice = idDevice;
        this.isTablet = isTablet;
        this.model = model;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits the check. A null or another type fails instanceof, so the
        // result is false, and strings are compared with the null-safe Objects.equal.
        boolean eq = this == other;
        if (!eq && other instanceof DeviceRegistrationRequestBody) {
            final DeviceRegistrationRequestBody o = (DeviceRegistrationRequestBody)other;
            eq = this.apiVersion == o.apiVersion && this.isTablet == o.isTablet &&
                    Objects.equal(this.brand, o.brand) && Objects.equal(this.model, o.model) &&
                    Objects.equal(this.idDevice, o.idDevice) && Objects.equal(this.token, o.token);
        }
        return eq;
    }

    //
    // Getters
    //
    public int getApiVersion() {
        return apiVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getIdDevice() {
        return idDevice;
    }

    public boolean getIsTablet() {
        return isTablet;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.apiVersion, this.brand, this.idDevice, this.isTablet, this.model, this.token);
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, so the output is the class name and hash code, not the
        // field values.
        return super.toString();
    }

}
