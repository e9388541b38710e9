/*
 * Bindable editor that is filled from a model or cleared, reports whether it can be saved, and
 * builds a model back from its fields.
 */
package com.garnotra.android.companion.abstracts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

@SuppressWarnings("WeakerAccess")
public abstract class AbstractModelEditor<T extends AbstractModel> extends BaseObservable {

    protected abstract void clear(boolean fireEvents);

    protected abstract void initFromModel(@NonNull T model);

    public abstract void updateEditorFlags();

    public abstract T toModel(@Nullable T model);

    public AbstractModelEditor() {
        this(null);
    }

    public AbstractModelEditor(@Nullable T model) {
        super();
        // These hooks run inside the superclass constructor, before subclass field initializers;
        // clearing here fires no events, and updateEditorFlags runs last in both cases.
        if (model != null) {
            initFromModel(model);
        } else {
            clear(false);
        }
        updateEditorFlags();
    }

    public final void clear() {
        clear(true);
    }

    public final T toModel() {
        return toModel((T) null);
    }

    @Bindable
    public abstract boolean getCanBeSaved();

}
