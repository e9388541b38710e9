/*
 * Sets up the shared JSON and network helpers and a main-thread Handler once, when the application
 * starts. Subclasses supply Gson type adapters and exclusion strategies through the three abstract
 * hooks. onCreate calls these in argument order, before super.onCreate().
 */
package it.beltedex.android.base;

import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDexApplication;

import com.google.gson.ExclusionStrategy;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;
import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;
import it.beltedex.android.base.utils.NetworkUtils;
import it.beltedex.android.base.utils.UiUtils;

import java.util.Map;

public abstract class BelteDexApp extends MultiDexApplication {
    @Override
    public void onCreate() {
        // The hooks run inside onCreate, so they must not depend on anything a subclass sets up
        // after its own call to super.onCreate().
        GsonUtils.init(this.registerTypeAdapters(),
                this.registerExclusionStrategyDeserialization(),
                this.registerExclusionStrategySerialization());

        NetworkUtils.init();

        super.onCreate();

        //initialize the ui handler with a handler on the main thread's looper
        UiUtils.UI_HANDLER = new Handler(Looper.getMainLooper());
    }

    protected abstract ExclusionStrategy[] registerExclusionStrategyDeserialization();

    protected abstract ExclusionStrategy[] registerExclusionStrategySerialization();

    protected abstract <T extends AbstractBelteDexModelBase> Map<Class<T>, AbstractTypeAdapter<T>> registerTypeAdapters();
}
