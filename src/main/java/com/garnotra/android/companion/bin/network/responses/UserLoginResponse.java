/*
 * Ties the login API response to UserLoginPayload as its data type, with initData giving a fresh
 * empty payload.
 */
package com.garnotra.android.companion.bin.network.responses;

import com.garnotra.android.companion.bin.network.payloads.UserLoginPayload;

import it.beltedex.android.base.abstracts.AbstractBelteDexApiResponse;

/**
 * Response to the user login.
 */
public class UserLoginResponse extends AbstractBelteDexApiResponse<UserLoginPayload> {

    @Override
    protected UserLoginPayload initData() {
        return new UserLoginPayload();
    }
}
