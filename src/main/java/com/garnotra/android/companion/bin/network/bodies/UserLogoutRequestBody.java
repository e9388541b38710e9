/*
 * Builds an immutable logout request body that wraps only a device token; two bodies are equal,
 * and hash alike, exactly when their tokens match.
 */
package com.garnotra.android.companion.bin.network.bodies;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;

public class UserLogoutRequestBody implements AbstractBelteDexModelBase<UserLogoutRequestBody> {

    private final String deviceToken;

    public UserLogoutRequestBody(@NonNull String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public boolean equals(Object other) {
        boolean eq = this == other;
        // A null or another type fails instanceof, so equals returns false for it.
        if (!eq && other instanceof UserLogoutRequestBody) {
            final UserLogoutRequestBody o = (UserLogoutRequestBody)other;
            eq = Objects.equal(this.deviceToken, o.deviceToken);
        }
        return eq;
    }

    //
    // Getters
    //
    public String getDeviceToken() {
        return deviceToken;
    }

    //
    // overrideObject's methods
    //
    @Override
    public int hashCode() {
        return Objects.hashCode(this.deviceToken);
    }

}
