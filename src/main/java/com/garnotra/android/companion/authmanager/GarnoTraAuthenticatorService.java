/*
 * Bound service that exposes the account authenticator to the system; each onBind builds a new
 * GarnoTraAccountAuthenticator on this service's Context and returns its binder.
 */
package com.garnotra.android.companion.authmanager;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class GarnoTraAuthenticatorService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        AbstractAccountAuthenticator authenticator = new GarnoTraAccountAuthenticator(this);
        return authenticator.getIBinder();
    }

}
