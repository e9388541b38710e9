/*
 * Builds an immutable login request body carrying a device token, an email and a password.
 * Equality and hash code are computed over all three values, so identical credentials give equal
 * bodies.
 */
package com.garnotra.android.companion.bin.network.bodies;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;

public class UserLoginRequestBody implements AbstractBelteDexModelBase<UserLoginRequestBody> {

    private final String deviceToken;
    private final String userEmail;
    private final String userPassword;

    public UserLoginRequestBody(@NonNull String deviceToken, @NonNull String userEmail, @NonNull String userPassword) {
        this.deviceToken = deviceToken;
        this.userEmail = userEmail;
        this.userPassword = userPassword;
    }

    @Override
    public boolean equals(Object other) {
        boolean eq = this == other;
        // Identity is checked first. A null or another type falls through as false, and each field
        // uses null-safe comparison despite the NonNull annotations.
        if (!eq && other instanceof UserLoginRequestBody) {
            final UserLoginRequestBody o = (UserLoginRequestBody)other;
            eq = Objects.equal(this.deviceToken, o.deviceToken) &&
                    Objects.equal(this.userEmail, o.userEmail) &&
                    Objects.equal(this.userPassword, o.userPassword);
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

    public String getUserPassword() {
        return userPassword;
    }

    //
    // overrideObject's methods
    //
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal bodies always have equal hash codes.
        return Objects.hashCode(this.deviceToken, this.userEmail, this.userPassword);
    }

}
