/*
 * Binds a dialog of seven numeric input fields and two buttons to an observable editor object and
 * a handler object. Edits and focus changes in each input go through small listener classes to the
 * handler. Property changes on the editor set bits in a shared dirty-flag word. executeBindings
 * then calls only the editor getters whose bits are set, and pushes the values, validity errors
 * and the button's enabled state back into the views. One editor flag decides whether the nozzle
 * diameter field shows the entered diameter or the editor's computation result. Setters and change
 * callbacks only mark bits and request a rebind, and view writes happen inside executeBindings.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.R;

/**
 * Fills the superclass fields mEditor, mHandler and btnUse, which this class reads and writes but
 * does not declare, and keeps every view update inside executeBindings so they run in one pass.
 */
public class DialogComputeNozzleBindingImpl extends DialogComputeNozzleBinding  {

    /**
     * Null because no nested bound layout is included, so mapBindings has no child bindings to
     * create for this dialog.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by resource id rather than by binding tag, each paired
     * with the array slot it lands in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_cancel goes to slot 16, the last of the 17 slots, and the private constructor hands
        // that slot to the superclass as its first Button.
        sViewsWithIds.put(R.id.btn_cancel, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Each EditText pairs with a TextInputLayout. The EditText receives the formatted value plus
     * the text and focus listeners, and the layout receives the validity flag and error id through
     * showTilError.
     */
    @NonNull
    private final android.widget.EditText humidityInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout humidityLayout;
    @NonNull
    private final android.widget.EditText isoPumpFlowInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout isoPumpFlowLayout;
    @NonNull
    private final android.widget.EditText nozzleDiameterInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout nozzleDiameterLayout;
    @NonNull
    private final android.widget.EditText pressureEnvironmentInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout pressureEnvironmentLayout;
    @NonNull
    private final android.widget.EditText pressureInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout pressureLayout;
    @NonNull
    private final android.widget.EditText temperatureInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout temperatureLayout;
    @NonNull
    private final android.widget.EditText velocityInput;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout velocityLayout;
    // listeners
    private OnTextChangedImpl mHandlerSetIsoPumpFlowAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * One listener object is kept per input and per event kind so rebinding reuses it. A field
     * turns null whenever a null handler is bound, because setValue then returns null.
     */
    private OnFocusChangeListenerImpl mHandlerOnFocusChangePressureEnvironmentAndroidViewViewOnFocusChangeListener;
    /**
     * The numeric suffix on a listener class does not follow the input order. The handler method
     * its callback calls is the only reliable guide to which input it serves.
     */
    private OnTextChangedImpl1 mHandlerSetTemperatureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnFocusChangeListenerImpl1 mHandlerOnFocusChangeIsoPumpFlowAndroidViewViewOnFocusChangeListener;
    private OnTextChangedImpl2 mHandlerSetPressureEnvironmentAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl3 mHandlerSetNozzleDiameterAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnFocusChangeListenerImpl2 mHandlerOnFocusChangeHumidityAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl3 mHandlerOnFocusChangeVelocityAndroidViewViewOnFocusChangeListener;
    private OnTextChangedImpl4 mHandlerSetHumidityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnFocusChangeListenerImpl4 mHandlerOnFocusChangeTemperatureAndroidViewViewOnFocusChangeListener;
    private OnTextChangedImpl5 mHandlerSetPressureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnFocusChangeListenerImpl5 mHandlerOnFocusChangePressureAndroidViewViewOnFocusChangeListener;
    private OnTextChangedImpl6 mHandlerSetVelocityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnFocusChangeListenerImpl6 mHandlerOnFocusChangeNozzleDiameterAndroidViewViewOnFocusChangeListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and returns a 17-element array in which tagged
     * views sit at their tag index and btn_cancel sits at slot 16, as set in sViewsWithIds.
     */
    public DialogComputeNozzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the slot-to-view layout that mapBindings produced. A layout edit that
     * moves a tag or changes a view type ends in a ClassCastException here rather than later.
     */
    private DialogComputeNozzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable is tracked: the editor, registered under
        // local id 0 in setEditor and matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            );
        // The tag that mapBindings used to locate each view is cleared, so the view's tag is free
        // again once the binding holds a direct reference.
        this.btnUse.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.humidityInput = (android.widget.EditText) bindings[10];
        this.humidityInput.setTag(null);
        this.isoPumpFlowInput = (android.widget.EditText) bindings[14];
        this.isoPumpFlowInput.setTag(null);
        this.nozzleDiameterInput = (android.widget.EditText) bindings[2];
        this.nozzleDiameterInput.setTag(null);
        this.nozzleDiameterLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.nozzleDiameterLayout.setTag(null);
        this.pressureEnvironmentInput = (android.widget.EditText) bindings[6];
        this.pressureEnvironmentInput.setTag(null);
        this.pressureEnvironmentLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.pressureEnvironmentLayout.setTag(null);
        this.pressureInput = (android.widget.EditText) bindings[4];
        this.pressureInput.setTag(null);
        this.pressureLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.pressureLayout.setTag(null);
        this.temperatureInput = (android.widget.EditText) bindings[8];
        this.temperatureInput.setTag(null);
        this.temperatureLayout = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.temperatureLayout.setTag(null);
        this.velocityInput = (android.widget.EditText) bindings[12];
        this.velocityInput.setTag(null);
        this.velocityLayout = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.velocityLayout.setTag(null);
        this.humidityLayout = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.humidityLayout.setTag(null);
        this.isoPumpFlowLayout = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.isoPumpFlowLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass reads every editor value and
        // installs every listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2000000, which drops any bits already set, including the all-ones
     * starting value of mDirtyFlags. That single bit is part of every mask tested in
     * executeBindings, so every read, listener rebuild and view write runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true for any set bit, including 0x2 from a handler change alone, since
     * executeBindings still has listener work to do in that case.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 159 reaches setEditor and 102 reaches setHandler.
     * Any other id returns false and leaves the binding untouched. A value of the wrong type for a
     * known id fails in the cast instead of returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (159 == variableId) {
            setEditor((com.garnotra.android.companion.bin.models.editors.DialogComputeNozzleEditor) variable);
        }
        else if (102 == variableId) {
            setHandler((com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The editor is registered for change callbacks before it is stored and flagged, so property
     * changes on the new object reach onFieldChange as local id 0 from this point on.
     */
    public void setEditor(@Nullable com.garnotra.android.companion.bin.models.editors.DialogComputeNozzleEditor Editor) {
        // Registers the new editor under local id 0, the only id onFieldChange accepts. With a
        // null editor nothing is left observed.
        updateRegistration(0, Editor);
        this.mEditor = Editor;
        synchronized(this) {
            // Bit 0x1 is part of every editor-related mask, so a new editor refreshes all seven
            // inputs, every error layout and the button state.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 159 changed, the same id
        // setVariable uses to reach this setter.
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * The handler is stored without being registered, so changes made inside the handler never
     * trigger a rebind. Only replacing the handler does.
     */
    public void setHandler(@Nullable com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x2000002 masks and is left out of 0x3fffffd. A handler
            // change therefore reinstalls the listeners without calling any editor getter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    /**
     * Receives property-change callbacks from registered observables. Local id 0 is the editor,
     * and any other id returns false so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditor((com.garnotra.android.companion.bin.models.editors.DialogComputeNozzleEditor) object, fieldId);
        }
        return false;
    }
    // each observed editor property id marks its own dirty bit
    private boolean onChangeEditor(com.garnotra.android.companion.bin.models.editors.DialogComputeNozzleEditor Editor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Any bit set here is taken and cleared by the next executeBindings pass,
                    // which uses the same lock.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // Bits 0x4 and 0x8 both fall in mask 0x200000d, so either one refreshes the validity
            // and error shown on nozzleDiameterLayout.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // The second bit of the nozzle diameter error group, with the same effect as 0x4.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 96) {
            // Bit 0x10 is the only property bit in mask 0x2000011, so among the property ids it
            // alone refreshes btnUse's enabled state. It also falls in 0x2000071 and so recomputes
            // the nozzle diameter text.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // Bits 0x20 and 0x40 fall only in 0x2000071. They re-read canCompute and the chosen
            // nozzle value but leave btnUse as it was.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    // Bits 0x80 and 0x100 share mask 0x2000181, which re-reads the pressure
                    // validity and error for pressureLayout.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    // Bit 0x200 affects only pressureInput's text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    // Bits 0x400 and 0x800 refresh pressureEnvironmentLayout through mask
                    // 0x2000c01.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    // Bit 0x1000 refreshes only the pressureEnvironmentInput text.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    // Bits 0x2000 and 0x4000 refresh temperatureLayout through mask 0x2006001.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    // Bit 0x8000 refreshes only the temperatureInput text.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    // Bits 0x10000 and 0x20000 refresh humidityLayout through mask 0x2030001.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    // Bit 0x40000 refreshes only the humidityInput text.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    // Bits 0x80000 and 0x100000 refresh velocityLayout through mask 0x2180001.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    // Bit 0x200000 refreshes only the velocityInput text.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    // Bits 0x400000 and 0x800000 refresh isoPumpFlowLayout through mask 0x2c00001.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    // Bit 0x1000000 refreshes only the isoPumpFlowInput text. It is the highest
                    // property bit, just below the full-refresh bit 0x2000000 used by
                    // invalidateAll.
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        // Property ids not listed above return false, so changes to other editor properties do not
        // rebind this dialog.
        return false;
    }

    /**
     * Runs when a rebind is due. It copies and clears the flags under the lock before touching any
     * view, so a change that arrives while views are being written sets fresh bits for another
     * pass instead of being wiped by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // From here on hasPendingBindings reports false until a setter or callback marks a new
            // bit.
            mDirtyFlags = 0;
        }
        // Every read result starts at 0, 0.0, false or null. When editor is null the results keep
        // these values, and those are what the views receive.
        int androidxDatabindingViewDataBindingSafeUnboxEditorErrorForHumidity = 0;
        double androidxDatabindingViewDataBindingSafeUnboxEditorHumidity = 0.0;
        int androidxDatabindingViewDataBindingSafeUnboxEditorErrorForVelocity = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditorIsValidHumidity = false;
        int androidxDatabindingViewDataBindingSafeUnboxEditorErrorForNozzleDiameter = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditorIsValidNozzleDiameter = false;
        int androidxDatabindingViewDataBindingSafeUnboxEditorErrorForIsoPumpFlow = 0;
        double androidxDatabindingViewDataBindingSafeUnboxEditorPressure = 0.0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditorIsValidPressure = false;
        double androidxDatabindingViewDataBindingSafeUnboxEditorIsoPumpFlow = 0.0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditorIsValidPressureEnvironment = false;
        double androidxDatabindingViewDataBindingSafeUnboxEditorVelocity = 0.0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditorIsValidVelocity = false;
        int androidxDatabindingViewDataBindingSafeUnboxEditorErrorForTemperature = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditorIsValidTemperature = false;
        // Editor and handler are read once into locals, so every step of this pass works on the
        // same two objects even if a setter runs meanwhile.
        com.garnotra.android.companion.bin.models.editors.DialogComputeNozzleEditor editor = mEditor;
        double androidxDatabindingViewDataBindingSafeUnboxEditorNozzleDiameter = 0.0;
        int androidxDatabindingViewDataBindingSafeUnboxEditorErrorForPressureEnvironment = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditorIsValidIsoPumpFlow = false;
        double androidxDatabindingViewDataBindingSafeUnboxEditorTemperature = 0.0;
        double androidxDatabindingViewDataBindingSafeUnboxEditorPressureEnvironment = 0.0;
        int androidxDatabindingViewDataBindingSafeUnboxEditorErrorForPressure = 0;
        com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler handler = mHandler;
        // canCompute drives three things: which nozzle value is shown, btnUse's enabled state, and
        // which of two pass-local bits is chosen below.
        boolean EditorCanCompute = false;
        // Stays null unless the canCompute branch sets bit 0x8000000.
        java.lang.Double editorComputationResult = null;

        // 0x3fffffd covers every bit from 0x1 to 0x2000000 except the handler bit 0x2, so a pass
        // caused only by a handler change skips every editor getter.
        if ((dirtyFlags & 0x3fffffdL) != 0) {

            // Mask 0x2000181 means full refresh, new editor, or property bits 0x80 and 0x100. Each
            // read block below follows the same pattern: the common part 0x2000001 plus its own
            // property bits.
            if ((dirtyFlags & 0x2000181L) != 0) {
                if (editor != null) {
                    // read editor.errorForPressure
                    androidxDatabindingViewDataBindingSafeUnboxEditorErrorForPressure = editor.getErrorForPressure();
                    // read editor.isValidPressure
                    androidxDatabindingViewDataBindingSafeUnboxEditorIsValidPressure = editor.getIsValidPressure();
                }
            }
            // 0x2008001 adds only bit 0x8000 to the common part.
            if ((dirtyFlags & 0x2008001L) != 0) {
                if (editor != null) {
                    // read editor.temperature
                    androidxDatabindingViewDataBindingSafeUnboxEditorTemperature = editor.getTemperature();
                }
            }
            if ((dirtyFlags & 0x2200001L) != 0) {
                if (editor != null) {
                    // read editor.velocity
                    androidxDatabindingViewDataBindingSafeUnboxEditorVelocity = editor.getVelocity();
                }
            }
            // Mask 0x200000d adds bits 0x4 and 0x8 for the nozzle diameter validity and error.
            if ((dirtyFlags & 0x200000dL) != 0) {
                if (editor != null) {
                    // read editor.errorForNozzleDiameter
                    androidxDatabindingViewDataBindingSafeUnboxEditorErrorForNozzleDiameter = editor.getErrorForNozzleDiameter();
                    // read editor.isValidNozzleDiameter
                    androidxDatabindingViewDataBindingSafeUnboxEditorIsValidNozzleDiameter = editor.getIsValidNozzleDiameter();
                }
            }
            if ((dirtyFlags & 0x2000201L) != 0) {
                if (editor != null) {
                    // read editor.pressure
                    androidxDatabindingViewDataBindingSafeUnboxEditorPressure = editor.getPressure();
                }
            }
            if ((dirtyFlags & 0x2006001L) != 0) {
                if (editor != null) {
                    // read editor.errorForTemperature
                    androidxDatabindingViewDataBindingSafeUnboxEditorErrorForTemperature = editor.getErrorForTemperature();
                    // read editor.isValidTemperature
                    androidxDatabindingViewDataBindingSafeUnboxEditorIsValidTemperature = editor.getIsValidTemperature();
                }
            }
            if ((dirtyFlags & 0x2001001L) != 0) {
                if (editor != null) {
                    // read editor.pressureEnvironment
                    androidxDatabindingViewDataBindingSafeUnboxEditorPressureEnvironment = editor.getPressureEnvironment();
                }
            }
            if ((dirtyFlags & 0x2000c01L) != 0) {
                if (editor != null) {
                    // read editor.isValidPressureEnvironment
                    androidxDatabindingViewDataBindingSafeUnboxEditorIsValidPressureEnvironment = editor.getIsValidPressureEnvironment();
                    // read editor.errorForPressureEnvironment
                    androidxDatabindingViewDataBindingSafeUnboxEditorErrorForPressureEnvironment = editor.getErrorForPressureEnvironment();
                }
            }
            if ((dirtyFlags & 0x2180001L) != 0) {
                if (editor != null) {
                    // read editor.errorForVelocity
                    androidxDatabindingViewDataBindingSafeUnboxEditorErrorForVelocity = editor.getErrorForVelocity();
                    // read editor.isValidVelocity
                    androidxDatabindingViewDataBindingSafeUnboxEditorIsValidVelocity = editor.getIsValidVelocity();
                }
            }
            // Mask 0x2000071 adds bits 0x10, 0x20 and 0x40 to the common part. canCompute is read
            // under it and then decides which of two extra local bits this pass sets.
            if ((dirtyFlags & 0x2000071L) != 0) {

                if (editor != null) {
                    // read editor.canCompute
                    EditorCanCompute = editor.getCanCompute();
                }
                // pick which value the nozzle diameter field has to show
                if((dirtyFlags & 0x2000071L) != 0) {
                    // Worked case: fieldId 100 sets 0x20, and 0x20 & 0x2000071 is nonzero, so
                    // canCompute is read. If it returns true, 0x8000000 is set and only
                    // getComputationResult is called below. Otherwise 0x4000000 is set and only
                    // getNozzleDiameter is called. With no editor, canCompute stays false and
                    // 0x4000000 is set, leaving the diameter at 0.0.
                    if(EditorCanCompute) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Humidity text depends on bit 0x40000 only, apart from the common part.
            if ((dirtyFlags & 0x2040001L) != 0) {
                if (editor != null) {
                    // read editor.humidity
                    androidxDatabindingViewDataBindingSafeUnboxEditorHumidity = editor.getHumidity();
                }
            }
            if ((dirtyFlags & 0x3000001L) != 0) {
                if (editor != null) {
                    // read editor.isoPumpFlow
                    androidxDatabindingViewDataBindingSafeUnboxEditorIsoPumpFlow = editor.getIsoPumpFlow();
                }
            }
            // 0x2c00001 adds bits 0x400000 and 0x800000 for the iso pump flow error layout.
            if ((dirtyFlags & 0x2c00001L) != 0) {
                if (editor != null) {
                    // read editor.isValidIsoPumpFlow
                    androidxDatabindingViewDataBindingSafeUnboxEditorIsValidIsoPumpFlow = editor.getIsValidIsoPumpFlow();
                    // read editor.errorForIsoPumpFlow
                    androidxDatabindingViewDataBindingSafeUnboxEditorErrorForIsoPumpFlow = editor.getErrorForIsoPumpFlow();
                }
            }
            if ((dirtyFlags & 0x2030001L) != 0) {
                if (editor != null) {
                    // read editor.errorForHumidity
                    androidxDatabindingViewDataBindingSafeUnboxEditorErrorForHumidity = editor.getErrorForHumidity();
                    // read editor.isValidHumidity
                    androidxDatabindingViewDataBindingSafeUnboxEditorIsValidHumidity = editor.getIsValidHumidity();
                }
            }
        }

        // These two local bits are never stored in mDirtyFlags; they live only in this pass. At
        // most one of them is set, so only one of the two getters runs.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (editor != null) {
                // read editor.nozzleDiameter
                androidxDatabindingViewDataBindingSafeUnboxEditorNozzleDiameter = editor.getNozzleDiameter();
            }
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (editor != null) {
                // read editor.getComputationResult()
                editorComputationResult = editor.getComputationResult();
            }
        }

        // Runs for a new handler (0x2) or a full refresh. A new editor alone does not rebuild
        // listeners.
        if ((dirtyFlags & 0x2000002L) != 0) {

                // listener objects are reused across rebinds and bound to the current handler
                mHandlerSetIsoPumpFlowAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlerSetIsoPumpFlowAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetIsoPumpFlowAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mHandlerSetIsoPumpFlowAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handler));
                // If handler is null, each setValue returns null, so the field is cleared and the
                // old listener object is dropped. The next non-null handler gets a freshly created
                // one.
                mHandlerOnFocusChangePressureEnvironmentAndroidViewViewOnFocusChangeListener = (((mHandlerOnFocusChangePressureEnvironmentAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangePressureEnvironmentAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mHandlerOnFocusChangePressureEnvironmentAndroidViewViewOnFocusChangeListener).setValue(handler));
                mHandlerSetTemperatureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlerSetTemperatureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetTemperatureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mHandlerSetTemperatureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handler));
                mHandlerOnFocusChangeIsoPumpFlowAndroidViewViewOnFocusChangeListener = (((mHandlerOnFocusChangeIsoPumpFlowAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangeIsoPumpFlowAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()) : mHandlerOnFocusChangeIsoPumpFlowAndroidViewViewOnFocusChangeListener).setValue(handler));
                mHandlerSetPressureEnvironmentAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlerSetPressureEnvironmentAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetPressureEnvironmentAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mHandlerSetPressureEnvironmentAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handler));
                mHandlerSetNozzleDiameterAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlerSetNozzleDiameterAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetNozzleDiameterAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mHandlerSetNozzleDiameterAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handler));
                mHandlerOnFocusChangeHumidityAndroidViewViewOnFocusChangeListener = (((mHandlerOnFocusChangeHumidityAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangeHumidityAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl2()) : mHandlerOnFocusChangeHumidityAndroidViewViewOnFocusChangeListener).setValue(handler));
                mHandlerOnFocusChangeVelocityAndroidViewViewOnFocusChangeListener = (((mHandlerOnFocusChangeVelocityAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangeVelocityAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl3()) : mHandlerOnFocusChangeVelocityAndroidViewViewOnFocusChangeListener).setValue(handler));
                mHandlerSetHumidityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlerSetHumidityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetHumidityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl4()) : mHandlerSetHumidityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handler));
                mHandlerOnFocusChangeTemperatureAndroidViewViewOnFocusChangeListener = (((mHandlerOnFocusChangeTemperatureAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangeTemperatureAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl4()) : mHandlerOnFocusChangeTemperatureAndroidViewViewOnFocusChangeListener).setValue(handler));
                mHandlerSetPressureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlerSetPressureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetPressureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl5()) : mHandlerSetPressureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handler));
                mHandlerOnFocusChangePressureAndroidViewViewOnFocusChangeListener = (((mHandlerOnFocusChangePressureAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangePressureAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl5()) : mHandlerOnFocusChangePressureAndroidViewViewOnFocusChangeListener).setValue(handler));
                mHandlerSetVelocityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlerSetVelocityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlerSetVelocityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl6()) : mHandlerSetVelocityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handler));
                mHandlerOnFocusChangeNozzleDiameterAndroidViewViewOnFocusChangeListener = (((mHandlerOnFocusChangeNozzleDiameterAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangeNozzleDiameterAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl6()) : mHandlerOnFocusChangeNozzleDiameterAndroidViewViewOnFocusChangeListener).setValue(handler));
        }
        // After this step, the local named for the nozzle diameter holds the picked value. With
        // canCompute true and a result of 2.5, nozzleDiameterInput is formatted with 2.5 rather
        // than with the entered diameter.
        if ((dirtyFlags & 0x2000071L) != 0) {

                // show the computed result once it can be computed, the entered diameter otherwise
                androidxDatabindingViewDataBindingSafeUnboxEditorNozzleDiameter = androidx.databinding.ViewDataBinding.safeUnbox((EditorCanCompute) ? (editorComputationResult) : (androidxDatabindingViewDataBindingSafeUnboxEditorNozzleDiameter));
        }
        if ((dirtyFlags & 0x2000011L) != 0) {

            // With no editor, EditorCanCompute is false and the button is disabled. Property bits
            // 0x20 and 0x40 fall outside 0x2000011, so changes signalled only through them do not
            // touch the button.
            this.btnUse.setEnabled(EditorCanCompute);
        }
        if ((dirtyFlags & 0x200000dL) != 0) {

            // Passes the validity flag and error id read above. With no editor these are false and
            // 0.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.nozzleDiameterLayout, androidxDatabindingViewDataBindingSafeUnboxEditorIsValidNozzleDiameter, androidxDatabindingViewDataBindingSafeUnboxEditorErrorForNozzleDiameter);
        }
        // Listeners are installed on the same bits as the listener rebuild above, so each view
        // receives the object last returned by setValue, or null.
        if ((dirtyFlags & 0x2000002L) != 0) {

            // Passing a null listener removes focus handling from the input, which is what happens
            // while no handler is bound.
            this.humidityInput.setOnFocusChangeListener(mHandlerOnFocusChangeHumidityAndroidViewViewOnFocusChangeListener);
            // Only the on-changed slot is filled. The text-watcher adapter swaps out the watcher
            // it added on the previous pass, so repeated rebinds do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.humidityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mHandlerSetHumidityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.velocityInput.setOnFocusChangeListener(mHandlerOnFocusChangeVelocityAndroidViewViewOnFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.velocityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mHandlerSetVelocityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.isoPumpFlowInput.setOnFocusChangeListener(mHandlerOnFocusChangeIsoPumpFlowAndroidViewViewOnFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.isoPumpFlowInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mHandlerSetIsoPumpFlowAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.nozzleDiameterInput.setOnFocusChangeListener(mHandlerOnFocusChangeNozzleDiameterAndroidViewViewOnFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nozzleDiameterInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mHandlerSetNozzleDiameterAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.pressureInput.setOnFocusChangeListener(mHandlerOnFocusChangePressureAndroidViewViewOnFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pressureInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mHandlerSetPressureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.pressureEnvironmentInput.setOnFocusChangeListener(mHandlerOnFocusChangePressureEnvironmentAndroidViewViewOnFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pressureEnvironmentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mHandlerSetPressureEnvironmentAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.temperatureInput.setOnFocusChangeListener(mHandlerOnFocusChangeTemperatureAndroidViewViewOnFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.temperatureInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mHandlerSetTemperatureAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2040001L) != 0) {

            // Formats the humidity read under 0x2040001. With no editor the value passed is 0.0.
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.humidityInput, androidxDatabindingViewDataBindingSafeUnboxEditorHumidity);
        }
        if ((dirtyFlags & 0x2180001L) != 0) {

            // Shows velocity validity and error read in the 0x2180001 block.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.velocityLayout, androidxDatabindingViewDataBindingSafeUnboxEditorIsValidVelocity, androidxDatabindingViewDataBindingSafeUnboxEditorErrorForVelocity);
        }
        if ((dirtyFlags & 0x2200001L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.velocityInput, androidxDatabindingViewDataBindingSafeUnboxEditorVelocity);
        }
        if ((dirtyFlags & 0x2c00001L) != 0) {

            // Shows iso pump flow validity and error read in the 0x2c00001 block.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.isoPumpFlowLayout, androidxDatabindingViewDataBindingSafeUnboxEditorIsValidIsoPumpFlow, androidxDatabindingViewDataBindingSafeUnboxEditorErrorForIsoPumpFlow);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.isoPumpFlowInput, androidxDatabindingViewDataBindingSafeUnboxEditorIsoPumpFlow);
        }
        if ((dirtyFlags & 0x2000071L) != 0) {

            // Uses mask 0x2000071 rather than a bit of its own, so the shown diameter follows
            // canCompute, the result and the entered diameter together.
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.nozzleDiameterInput, androidxDatabindingViewDataBindingSafeUnboxEditorNozzleDiameter);
        }
        if ((dirtyFlags & 0x2000181L) != 0) {

            // Shows pressure validity and error read in the 0x2000181 block.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.pressureLayout, androidxDatabindingViewDataBindingSafeUnboxEditorIsValidPressure, androidxDatabindingViewDataBindingSafeUnboxEditorErrorForPressure);
        }
        if ((dirtyFlags & 0x2000201L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.pressureInput, androidxDatabindingViewDataBindingSafeUnboxEditorPressure);
        }
        if ((dirtyFlags & 0x2000c01L) != 0) {

            // Shows pressure environment validity and error from the 0x2000c01 block.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.pressureEnvironmentLayout, androidxDatabindingViewDataBindingSafeUnboxEditorIsValidPressureEnvironment, androidxDatabindingViewDataBindingSafeUnboxEditorErrorForPressureEnvironment);
        }
        if ((dirtyFlags & 0x2001001L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.pressureEnvironmentInput, androidxDatabindingViewDataBindingSafeUnboxEditorPressureEnvironment);
        }
        if ((dirtyFlags & 0x2006001L) != 0) {

            // Shows temperature validity and error from the 0x2006001 block.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.temperatureLayout, androidxDatabindingViewDataBindingSafeUnboxEditorIsValidTemperature, androidxDatabindingViewDataBindingSafeUnboxEditorErrorForTemperature);
        }
        if ((dirtyFlags & 0x2008001L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.temperatureInput, androidxDatabindingViewDataBindingSafeUnboxEditorTemperature);
        }
        if ((dirtyFlags & 0x2030001L) != 0) {

            // Last write of the pass: humidity validity and error, refreshed by bits 0x10000 and
            // 0x20000 or by the common part.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.humidityLayout, androidxDatabindingViewDataBindingSafeUnboxEditorIsValidHumidity, androidxDatabindingViewDataBindingSafeUnboxEditorErrorForHumidity);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The handler each text change is forwarded to. This class serves isoPumpFlowInput.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        /**
         * Stores the handler and returns this only when the handler is non-null. executeBindings
         * can then assign the result straight to its field and pass null to the view when no
         * handler exists.
         */
        public OnTextChangedImpl setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
            // Passes the text and the three offsets from the text watcher unchanged. value is not
            // null-checked, since the object reaches a view only after setValue returned it for a
            // non-null handler.
            value.setIsoPumpFlow(sequence, start, before, count);
        }
    }
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Serves pressureEnvironmentInput focus changes, despite carrying no number suffix.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnFocusChangeListenerImpl setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            // Same rule as the text listeners: a null handler yields null, and that null removes
            // this listener from its input.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            value.onFocusChangePressureEnvironment(view, hasFocus);
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Serves temperatureInput text changes.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnTextChangedImpl1 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
            value.setTemperature(sequence, start, before, count);
        }
    }
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        /**
         * Serves isoPumpFlowInput focus changes.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnFocusChangeListenerImpl1 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            value.onFocusChangeIsoPumpFlow(view, hasFocus);
        }
    }
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Serves pressureEnvironmentInput text changes.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnTextChangedImpl2 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
            value.setPressureEnvironment(sequence, start, before, count);
        }
    }
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Serves nozzleDiameterInput text changes. That input's displayed text can also come from
         * the computation result when canCompute is true.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnTextChangedImpl3 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
            value.setNozzleDiameter(sequence, start, before, count);
        }
    }
    public static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener{
        /**
         * Serves humidityInput focus changes.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnFocusChangeListenerImpl2 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            value.onFocusChangeHumidity(view, hasFocus);
        }
    }
    public static class OnFocusChangeListenerImpl3 implements android.view.View.OnFocusChangeListener{
        /**
         * Serves velocityInput focus changes.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnFocusChangeListenerImpl3 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            value.onFocusChangeVelocity(view, hasFocus);
        }
    }
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Serves humidityInput text changes.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnTextChangedImpl4 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
            value.setHumidity(sequence, start, before, count);
        }
    }
    public static class OnFocusChangeListenerImpl4 implements android.view.View.OnFocusChangeListener{
        /**
         * Serves temperatureInput focus changes.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnFocusChangeListenerImpl4 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            value.onFocusChangeTemperature(view, hasFocus);
        }
    }
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Serves pressureInput text changes.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnTextChangedImpl5 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
            value.setPressure(sequence, start, before, count);
        }
    }
    public static class OnFocusChangeListenerImpl5 implements android.view.View.OnFocusChangeListener{
        /**
         * Serves pressureInput focus changes.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnFocusChangeListenerImpl5 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            value.onFocusChangePressure(view, hasFocus);
        }
    }
    public static class OnTextChangedImpl6 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Serves velocityInput text changes.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnTextChangedImpl6 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int start, int before, int count) {
            value.setVelocity(sequence, start, before, count);
        }
    }
    public static class OnFocusChangeListenerImpl6 implements android.view.View.OnFocusChangeListener{
        /**
         * Serves nozzleDiameterInput focus changes. It is installed together with the text
         * listener for the same input whenever bit 0x2 or the full-refresh bit is set.
         */
        private com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value;
        public OnFocusChangeListenerImpl6 setValue(com.garnotra.android.companion.ui.handlers.dialogfragments.DialogComputeNozzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            value.onFocusChangeNozzleDiameter(view, hasFocus);
        }
    }
}
