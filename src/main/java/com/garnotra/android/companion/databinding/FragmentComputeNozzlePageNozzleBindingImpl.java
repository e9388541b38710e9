/*
 * Binds a nozzle-computation form to a NozzleComputeNozzleEditor and a
 * FragmentNozzleComputeNozzleHandler. Six EditTexts show the editor's numeric values, six
 * TextInputLayouts show its per-field validity errors, and one label shows either the formatted
 * computation result or a compute-error message. setEditor, setHandler and editor property
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and refreshes only the views whose masks intersect them. User input flows
 * the other way: twelve small static listener stubs forward text and focus events from the
 * EditTexts to the handler.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views by their binding index and keeps the editor, the handler and the pending-change
 * bits in sync with them; every view update happens inside executeBindings.
 */
public class FragmentComputeNozzlePageNozzleBindingImpl extends FragmentComputeNozzlePageNozzleBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views pair up by index as executeBindings wires them: 1/2 pressure, 3/4 pressure
     * environment, 5/6 temperature, 7/8 humidity, 9/10 velocity and 11/12 iso pump flow. In each
     * pair the TextInputLayout gets the error state and the EditText gets the formatted value and
     * the listeners.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    // listeners
    private OnTextChangedImpl5 mHandlerSetVelocityAndroidWidgetTextViewBindingAdapterOnTextChanged;
    /**
     * Cached listener stubs, each created the first time a non-null handler is bound and reused on
     * every later bind; a rebind only points the existing stub at the current handler.
     */
    private OnFocusChangeListenerImpl5 mHandlerOnFocusChangePressureAndroidViewViewOnFocusChangeListener;
    private OnTextChangedImpl mHandlerSetIsoPumpFlowAndroidWidgetTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl4 mHandlerSetPressureAndroidWidgetTextViewBindingAdapterOnTextChanged;
    private OnFocusChangeListenerImpl mHandlerOnFocusChangePressureEnvironmentAndroidViewViewOnFocusChangeListener;
    private OnTextChangedImpl1 mHandlerSetTemperatureAndroidWidgetTextViewBindingAdapterOnTextChanged;
    private OnFocusChangeListenerImpl1 mHandlerOnFocusChangeIsoPumpFlowAndroidViewViewOnFocusChangeListener;
    private OnTextChangedImpl2 mHandlerSetPressureEnvironmentAndroidWidgetTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl3 mHandlerSetHumidityAndroidWidgetTextViewBindingAdapterOnTextChanged;
    private OnFocusChangeListenerImpl2 mHandlerOnFocusChangeHumidityAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl3 mHandlerOnFocusChangeVelocityAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl4 mHandlerOnFocusChangeTemperatureAndroidViewViewOnFocusChangeListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's tagged views into a 14-slot array (indices 0 to 13), and the
     * private constructor takes each view out of that array by index.
     */
    public FragmentComputeNozzlePageNozzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same index layout; a view of another
     * type at any index fails its cast here.
     */
    private FragmentComputeNozzlePageNozzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setEditor
        // registers. bindings[13] becomes the lblComputeNozzle label, which the base class holds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            );
        // Each view's tag is cleared once it has been located, since the tag served only to find
        // it during mapBindings.
        this.lblComputeNozzle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings fills every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x400000 is part of every mask tested in executeBindings,
        // so on its own it forces every view and listener to refresh and covers any finer bits
        // that were pending.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Schedules a later executeBindings instead of binding now, so several changes in a row
        // are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from the constructor's invalidateAll, or from any setter or property
        // callback, until executeBindings zeroes the field. With no included layouts, only this
        // binding's own flags need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only two variable ids are accepted. 159 is the id setEditor reports through
        // notifyPropertyChanged, and 102 is the one setHandler reports. Any other id returns false
        // so the caller can tell that the variable is not part of this layout. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (159 == variableId) {
            setEditor((com.garnotra.android.companion.bin.models.editors.NozzleComputeNozzleEditor) variable);
        }
        else if (102 == variableId) {
            setHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditor(@Nullable com.garnotra.android.companion.bin.models.editors.NozzleComputeNozzleEditor Editor) {
        // Registers the new editor as the observed object in slot 0, replacing whatever was held
        // there, so its later property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, Editor);
        this.mEditor = Editor;
        synchronized(this) {
            // Bit 0x1 is in every editor-dependent mask of executeBindings, so swapping the editor
            // rereads all editor values and rewrites the label.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the editor variable changed, using the same id
        // that setVariable accepts for it.
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler Handler) {
        // The handler is not registered for observation, so changes inside it never cause a
        // rebind; only replacing it does. Its bit 0x2 appears only in the listener mask 0x400002
        // and in none of the editor masks.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the handler variable changed, using the same id
        // that setVariable accepts for it.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the editor, is ever registered, so any other localFieldId returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditor((com.garnotra.android.companion.bin.models.editors.NozzleComputeNozzleEditor) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an editor property id to one dirty bit; returning true makes the base class request a
     * rebind. For example, id 192 sets 0x10, which passes only the masks 0x7ffffd and 0x400011, so
     * the pass reads only pressure and reformats only mboundView2. Id 0 sets 0x1, the same bit as
     * replacing the editor, so every editor-backed view refreshes.
     */
    private boolean onChangeEditor(com.garnotra.android.companion.bin.models.editors.NozzleComputeNozzleEditor Editor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 182) {
            // Bits 0x4 and 0x8 (set for id 145) both fall in mask 0x40000d, so either change
            // rereads pressure validity together with its error and redraws mboundView1.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // Bits 0x20 and 0x40 (set for id 221) share mask 0x400061 for the pressure-environment
            // error on mboundView3. Bit 0x80 (set for id 137) alone drives the
            // pressure-environment value on mboundView4.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 236) {
            // Bits 0x100 and 0x200 (set for id 197) drive the temperature error on mboundView5.
            // Bit 0x400 (set for id 156) drives the temperature value on mboundView6.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 128) {
            // Bits 0x800 and 0x1000 (set for id 109) drive the humidity error on mboundView7. Bit
            // 0x2000 (set for id 121) drives the humidity value on mboundView8.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // Bits 0x4000 and 0x8000 (set for id 201) drive the velocity error on mboundView9. Bit
            // 0x10000 (set for id 84) drives the velocity value on mboundView10.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 230) {
            // Bits 0x20000 and 0x40000 (set for id 202) drive the iso pump flow error on
            // mboundView11. Bit 0x80000 (set for id 104) drives its value on mboundView12.
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            // Bits 0x100000 and 0x200000 (set for id 100) are the only per-property bits in mask
            // 0x700001. They reread canCompute and rewrite the result label without touching any
            // field.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Any other editor property id leaves the flags unchanged and returns false, so a property
        // that no view reads causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use. A change that lands
        // while the views are being updated therefore sets a fresh bit and is handled in the next
        // pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0.0, false, 0 or null and keep those values when the editor or handler
        // is null. With no editor, every field is formatted from 0.0 and every error layout gets
        // false and 0.
        java.lang.String lblComputeNozzleText = null;
        boolean editorIsValidPressure = false;
        double editorPressureEnvironment = 0.0;
        double editorPressure = 0.0;
        // The fields are read into locals once, so the whole pass works against a single editor
        // and a single handler even if a setter replaces them meanwhile.
        com.garnotra.android.companion.bin.models.editors.NozzleComputeNozzleEditor editor = mEditor;
        com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler handler = mHandler;
        double editorIsoPumpFlow = 0.0;
        java.lang.Double editorComputationResult = null;
        boolean editorIsValidVelocity = false;
        int editorErrorForIsoPumpFlow = 0;
        double editorVelocity = 0.0;
        boolean editorCanCompute = false;
        int editorErrorForHumidity = 0;
        boolean editorIsValidIsoPumpFlow = false;
        int editorErrorForTemperature = 0;
        boolean editorIsValidHumidity = false;
        double editorHumidity = 0.0;
        double editorTemperature = 0.0;
        boolean editorIsValidTemperature = false;
        boolean editorIsValidPressureEnvironment = false;
        int editorErrorForPressureEnvironment = 0;
        int editorErrorForPressure = 0;
        int editorErrorForVelocity = 0;
        OnTextChangedImpl handlerSetIsoPumpFlowOnTextChanged = null;
        OnFocusChangeListenerImpl handlerOnFocusChangePressureEnvironment = null;
        OnTextChangedImpl1 handlerSetTemperatureOnTextChanged = null;
        OnFocusChangeListenerImpl1 handlerOnFocusChangeIsoPumpFlow = null;
        OnTextChangedImpl2 handlerSetPressureEnvironmentOnTextChanged = null;
        OnFocusChangeListenerImpl2 handlerOnFocusChangeHumidity = null;
        OnFocusChangeListenerImpl3 handlerOnFocusChangeVelocity = null;
        OnTextChangedImpl3 handlerSetHumidityOnTextChanged = null;
        OnFocusChangeListenerImpl4 handlerOnFocusChangeTemperature = null;
        OnTextChangedImpl4 handlerSetPressureOnTextChanged = null;
        OnFocusChangeListenerImpl5 handlerOnFocusChangePressure = null;
        OnTextChangedImpl5 handlerSetVelocityOnTextChanged = null;

        // 0x7ffffd covers every stored bit from 0x1 to 0x400000 except the handler bit 0x2, so a
        // pass caused only by a new handler skips all editor reads.
        if ((dirtyFlags & 0x7ffffdL) != 0) {


            // Each block reads only the properties its mask names. Validity and error are always
            // read as a pair because showTilError below takes both.
            if ((dirtyFlags & 0x40000dL) != 0) {
                    if (editor != null) {
                        // read editor.errorForPressure
                        editorErrorForPressure = editor.getErrorForPressure();
                        // read editor.isValidPressure
                        editorIsValidPressure = editor.getIsValidPressure();
                    }
            }
            if ((dirtyFlags & 0x400401L) != 0) {
                    if (editor != null) {
                        // read editor.temperature
                        editorTemperature = editor.getTemperature();
                    }
            }
            if ((dirtyFlags & 0x410001L) != 0) {
                    if (editor != null) {
                        // read editor.velocity
                        editorVelocity = editor.getVelocity();
                    }
            }
            if ((dirtyFlags & 0x400011L) != 0) {
                    if (editor != null) {
                        // read editor.pressure
                        editorPressure = editor.getPressure();
                    }
            }
            if ((dirtyFlags & 0x400301L) != 0) {
                    if (editor != null) {
                        // read editor.errorForTemperature
                        editorErrorForTemperature = editor.getErrorForTemperature();
                        // read editor.isValidTemperature
                        editorIsValidTemperature = editor.getIsValidTemperature();
                    }
            }
            if ((dirtyFlags & 0x400081L) != 0) {
                    if (editor != null) {
                        // read editor.pressureEnvironment
                        editorPressureEnvironment = editor.getPressureEnvironment();
                    }
            }
            if ((dirtyFlags & 0x400061L) != 0) {
                    if (editor != null) {
                        // read editor.isValidPressureEnvironment
                        editorIsValidPressureEnvironment = editor.getIsValidPressureEnvironment();
                        // read editor.errorForPressureEnvironment
                        editorErrorForPressureEnvironment = editor.getErrorForPressureEnvironment();
                    }
            }
            if ((dirtyFlags & 0x40c001L) != 0) {
                    if (editor != null) {
                        // read editor.errorForVelocity
                        editorErrorForVelocity = editor.getErrorForVelocity();
                        // read editor.isValidVelocity
                        editorIsValidVelocity = editor.getIsValidVelocity();
                    }
            }
            // canCompute chooses the label text. The extra bits 0x1000000 (can compute) and
            // 0x800000 (cannot) exist only in the local dirtyFlags copy and are never stored in
            // mDirtyFlags. With a null editor, canCompute stays false and the label shows the
            // compute-error message.
            if ((dirtyFlags & 0x700001L) != 0) {
                    if (editor != null) {
                        // read editor.canCompute
                        editorCanCompute = editor.getCanCompute();
                    }
                if((dirtyFlags & 0x700001L) != 0) {
                    // Exactly one of the two branch bits is added on every pass that reads
                    // canCompute, so the result branch below runs only in passes that also write
                    // the label.
                    if(editorCanCompute) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x402001L) != 0) {
                    if (editor != null) {
                        // read editor.humidity
                        editorHumidity = editor.getHumidity();
                    }
            }
            if ((dirtyFlags & 0x480001L) != 0) {
                    if (editor != null) {
                        // read editor.isoPumpFlow
                        editorIsoPumpFlow = editor.getIsoPumpFlow();
                    }
            }
            if ((dirtyFlags & 0x460001L) != 0) {
                    if (editor != null) {
                        // read editor.isValidIsoPumpFlow
                        editorIsValidIsoPumpFlow = editor.getIsValidIsoPumpFlow();
                        // read editor.errorForIsoPumpFlow
                        editorErrorForIsoPumpFlow = editor.getErrorForIsoPumpFlow();
                    }
            }
            if ((dirtyFlags & 0x401801L) != 0) {
                    if (editor != null) {
                        // read editor.errorForHumidity
                        editorErrorForHumidity = editor.getErrorForHumidity();
                        // read editor.isValidHumidity
                        editorIsValidHumidity = editor.getIsValidHumidity();
                    }
            }
        }
        // Listener wiring depends only on the handler bit and the full-refresh bit, so editor
        // changes never re-attach listeners.
        if ((dirtyFlags & 0x400002L) != 0) {
                // With a null handler the listener locals stay null, and each EditText below is
                // given a null focus listener and a null text callback.
                if (handler != null) {
                    // listeners are created once and rebound to the current handler
                    handlerSetIsoPumpFlowOnTextChanged = (((mHandlerSetIsoPumpFlowAndroidWidgetTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetIsoPumpFlowAndroidWidgetTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mHandlerSetIsoPumpFlowAndroidWidgetTextViewBindingAdapterOnTextChanged).setValue(handler));
                    handlerOnFocusChangePressureEnvironment = (((mHandlerOnFocusChangePressureEnvironmentAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangePressureEnvironmentAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mHandlerOnFocusChangePressureEnvironmentAndroidViewViewOnFocusChangeListener).setValue(handler));
                    handlerSetTemperatureOnTextChanged = (((mHandlerSetTemperatureAndroidWidgetTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetTemperatureAndroidWidgetTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mHandlerSetTemperatureAndroidWidgetTextViewBindingAdapterOnTextChanged).setValue(handler));
                    handlerOnFocusChangeIsoPumpFlow = (((mHandlerOnFocusChangeIsoPumpFlowAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangeIsoPumpFlowAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()) : mHandlerOnFocusChangeIsoPumpFlowAndroidViewViewOnFocusChangeListener).setValue(handler));
                    handlerSetPressureEnvironmentOnTextChanged = (((mHandlerSetPressureEnvironmentAndroidWidgetTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetPressureEnvironmentAndroidWidgetTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mHandlerSetPressureEnvironmentAndroidWidgetTextViewBindingAdapterOnTextChanged).setValue(handler));
                    handlerOnFocusChangeHumidity = (((mHandlerOnFocusChangeHumidityAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangeHumidityAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl2()) : mHandlerOnFocusChangeHumidityAndroidViewViewOnFocusChangeListener).setValue(handler));
                    handlerOnFocusChangeVelocity = (((mHandlerOnFocusChangeVelocityAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangeVelocityAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl3()) : mHandlerOnFocusChangeVelocityAndroidViewViewOnFocusChangeListener).setValue(handler));
                    handlerSetHumidityOnTextChanged = (((mHandlerSetHumidityAndroidWidgetTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetHumidityAndroidWidgetTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mHandlerSetHumidityAndroidWidgetTextViewBindingAdapterOnTextChanged).setValue(handler));
                    handlerOnFocusChangeTemperature = (((mHandlerOnFocusChangeTemperatureAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangeTemperatureAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl4()) : mHandlerOnFocusChangeTemperatureAndroidViewViewOnFocusChangeListener).setValue(handler));
                    handlerSetPressureOnTextChanged = (((mHandlerSetPressureAndroidWidgetTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetPressureAndroidWidgetTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl4()) : mHandlerSetPressureAndroidWidgetTextViewBindingAdapterOnTextChanged).setValue(handler));
                    handlerOnFocusChangePressure = (((mHandlerOnFocusChangePressureAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangePressureAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl5()) : mHandlerOnFocusChangePressureAndroidViewViewOnFocusChangeListener).setValue(handler));
                    handlerSetVelocityOnTextChanged = (((mHandlerSetVelocityAndroidWidgetTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetVelocityAndroidWidgetTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl5()) : mHandlerSetVelocityAndroidWidgetTextViewBindingAdapterOnTextChanged).setValue(handler));
                }
        }
        // Runs only when canCompute was true. The result is fetched and substituted into the
        // frag_edit_compute_nozzle_result format string. For example, a full refresh with
        // canCompute true sets 0x1000000, so this text is ready before the label is written below.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (editor != null) {
                    // read editor.computationResult
                    editorComputationResult = editor.getComputationResult();
                }
            // read lblComputeNozzle.getResources().getString(R.string.frag_edit_compute_nozzle_result, editor.computationResult)
            lblComputeNozzleText = (((android.view.View)(lblComputeNozzle)).getResources().getString(com.garnotra.android.companion.R.string.frag_edit_compute_nozzle_result, editorComputationResult));
        }
        // When the editor cannot compute, the error string replaces any text produced above.
        if ((dirtyFlags & 0x700001L) != 0) {
            if (!editorCanCompute) {
                lblComputeNozzleText = ((android.view.View)(lblComputeNozzle)).getResources().getString(com.garnotra.android.companion.R.string.frag_edit_compute_nozzle_error_compute);
            }
        }
        else {
            // Outside the label mask the local becomes null, but the setText below is skipped
            // under the same condition, so the label keeps its current text.
            lblComputeNozzleText = null;
        }
        if ((dirtyFlags & 0x700001L) != 0) {
            // The label is written whenever canCompute may have changed, through bits 0x1,
            // 0x100000, 0x200000 or 0x400000, whichever branch produced the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblComputeNozzle, lblComputeNozzleText);
        }
        if ((dirtyFlags & 0x40000dL) != 0) {
            // The validity flag and error value read together above are passed as a pair; how they
            // are shown is decided in BindingAdapters.showTilError.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.mboundView1, editorIsValidPressure, editorErrorForPressure);
        }
        if ((dirtyFlags & 0x400002L) != 0) {
            // Each of the six EditTexts gets the focus listener and the text-changed callback for
            // its own property. Only onTextChanged is supplied to setTextWatcher; the before,
            // after and inverse-binding slots are null.
            this.mboundView10.setOnFocusChangeListener(handlerOnFocusChangeVelocity);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerSetVelocityOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView12.setOnFocusChangeListener(handlerOnFocusChangeIsoPumpFlow);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerSetIsoPumpFlowOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView2.setOnFocusChangeListener(handlerOnFocusChangePressure);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerSetPressureOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView4.setOnFocusChangeListener(handlerOnFocusChangePressureEnvironment);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerSetPressureEnvironmentOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnFocusChangeListener(handlerOnFocusChangeTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerSetTemperatureOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView8.setOnFocusChangeListener(handlerOnFocusChangeHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, handlerSetHumidityOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            // Each value is pushed through formatDoubleValue only when its own bit, 0x1 or
            // 0x400000 is set, so a change to one editor property does not reformat the other five
            // fields.
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView10, editorVelocity);
        }
        // Error layouts refresh on their own pair of bits, independently of their EditText's
        // value, so a validity change alone redraws only the TextInputLayout.
        if ((dirtyFlags & 0x460001L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.mboundView11, editorIsValidIsoPumpFlow, editorErrorForIsoPumpFlow);
        }
        if ((dirtyFlags & 0x480001L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView12, editorIsoPumpFlow);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView2, editorPressure);
        }
        if ((dirtyFlags & 0x400061L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.mboundView3, editorIsValidPressureEnvironment, editorErrorForPressureEnvironment);
        }
        if ((dirtyFlags & 0x400081L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView4, editorPressureEnvironment);
        }
        if ((dirtyFlags & 0x400301L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.mboundView5, editorIsValidTemperature, editorErrorForTemperature);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView6, editorTemperature);
        }
        if ((dirtyFlags & 0x401801L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.mboundView7, editorIsValidHumidity, editorErrorForHumidity);
        }
        if ((dirtyFlags & 0x402001L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView8, editorHumidity);
        }
        // Last pair of the six: velocity's validity and error go to mboundView9, from the bits
        // 0x4000 and 0x8000 set in onChangeEditor.
        if ((dirtyFlags & 0x40c001L) != 0) {
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.mboundView9, editorIsValidVelocity, editorErrorForVelocity);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Stub attached to mboundView12 that forwards text changes to the handler's
         * setIsoPumpFlow. All stubs are static and hold only the handler, not this binding.
         */
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        /**
         * Stores the handler and returns the stub, or null when the handler is null, so a caller
         * that uses the return value never attaches a stub whose onTextChanged would dereference a
         * null handler.
         */
        public OnTextChangedImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){
            // Passes on the TextWatcher onTextChanged arguments unchanged: the current text, the
            // start index, the replaced length and the inserted length.
            this.value.setIsoPumpFlow(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Stub attached to mboundView6 that forwards text changes to setTemperature, with the same
     * null-returning setValue.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnTextChangedImpl1 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){
            this.value.setTemperature(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Stub attached to mboundView4 that forwards text changes to setPressureEnvironment.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnTextChangedImpl2 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){
            this.value.setPressureEnvironment(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Stub attached to mboundView8 that forwards text changes to setHumidity.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnTextChangedImpl3 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){
            this.value.setHumidity(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Stub attached to mboundView2 that forwards text changes to setPressure.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnTextChangedImpl4 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){
            this.value.setPressure(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Stub attached to mboundView10 that forwards text changes to setVelocity.
     */
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnTextChangedImpl5 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){
            this.value.setVelocity(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Focus stub attached to mboundView4 that forwards the view and its has-focus flag to
     * onFocusChangePressureEnvironment.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnFocusChangeListenerImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Called by the view on both gaining and losing focus; the boolean tells which, and the
         * handler receives it unchanged.
         */
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1){
            this.value.onFocusChangePressureEnvironment(arg0, arg1);
        }
    }
    /**
     * Focus stub attached to mboundView12 that forwards to onFocusChangeIsoPumpFlow.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnFocusChangeListenerImpl1 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1){
            this.value.onFocusChangeIsoPumpFlow(arg0, arg1);
        }
    }
    /**
     * Focus stub attached to mboundView8 that forwards to onFocusChangeHumidity.
     */
    public static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnFocusChangeListenerImpl2 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1){
            this.value.onFocusChangeHumidity(arg0, arg1);
        }
    }
    /**
     * Focus stub attached to mboundView10 that forwards to onFocusChangeVelocity.
     */
    public static class OnFocusChangeListenerImpl3 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnFocusChangeListenerImpl3 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1){
            this.value.onFocusChangeVelocity(arg0, arg1);
        }
    }
    /**
     * Focus stub attached to mboundView6 that forwards to onFocusChangeTemperature.
     */
    public static class OnFocusChangeListenerImpl4 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnFocusChangeListenerImpl4 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1){
            this.value.onFocusChangeTemperature(arg0, arg1);
        }
    }
    /**
     * Focus stub attached to mboundView2 that forwards to onFocusChangePressure; like every stub
     * here it is reused across rebinds and only has its handler replaced.
     */
    public static class OnFocusChangeListenerImpl5 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value;
        public OnFocusChangeListenerImpl5 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1){
            this.value.onFocusChangePressure(arg0, arg1);
        }
    }
}
