/*
 * Builds an immutable registration request body holding a device token plus the user's email,
 * first and last name, password and its confirmation. Values are stored as given, and the password
 * and its confirmation stay separate fields that are compared one by one. equals and hashCode
 * cover all six strings.
 */
package com.garnotra.android.companion.bin.network.bodies;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;

public class UserRegistrationRequestBody implements AbstractBelteDexModelBase<UserRegistrationRequestBody> {

    private final String deviceToken;
    private final String userEmail;
    private final String userNameFirst;
    private final String userNameLast;
    private final String userPassword;
    private final String userPasswordConfirm;

    /**
     * The device token comes last among the parameters but is assigned first. All six parameters
     * are Strings, so swapped arguments still compile.
     */
    public UserRegistrationRequestBody(@NonNull String userEmail, @NonNull String userNameFirst,
                                       @NonNull String userNameLast, @NonNull String userPassword,
                                       @NonNull String userPasswordConfirm, @NonNull String deviceToken) {
        this.deviceToken = deviceToken;
        this.userEmail = userEmail;
        this.userNameFirst = userNameFirst;
        this.userNameLast = userNameLast;
        this.userPassword = userPassword;
        this.userPasswordConfirm = userPasswordConfirm;
    }

    @Override
    public boolean equals(Object other) {
        boolean eq = this == other;
        // Identity is checked first; otherwise every field must match under null-safe comparison.
        if (!eq && other instanceof UserRegistrationRequestBody) {
            final UserRegistrationRequestBody o = (UserRegistrationRequestBody)other;
            eq = Objects.equal(this.deviceToken, o.deviceToken) &&
                    Objects.equal(this.userEmail, o.userEmail) &&
                    Objects.equal(this.userNameFirst, o.userNameFirst) &&
                    Objects.equal(this.userNameLast, o.userNameLast) &&
                    Objects.equal(this.userPassword, o.userPassword) &&
                    Objects.equal(this.userPasswordConfirm, o.userPasswordConfirm);
        }
        return eq;
    }

    //
    // Getters
    //
    public String getDeviceToken() {
        return deviceToken;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserNameFirst() {
        return userNameFirst;
    }

    public String getUserNameLast() {
        return userNameLast;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getUserPasswordConfirm() {
        return userPasswordConfirm;
    }

    //
    // overrideObject's methods
    //
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal bodies share a hash code.
        return Objects.hashCode(this.deviceToken, this.userEmail, this.userNameFirst,
                this.userNameLast, this.userPassword, this.userPasswordConfirm);
    }

}
