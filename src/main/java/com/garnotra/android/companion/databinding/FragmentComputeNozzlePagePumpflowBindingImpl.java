/*
 * Keeps a form of seven numeric EditTexts, two duct-source radio buttons, a duct spinner, seven
 * TextInputLayouts and a result label in step with an editor object and the nozzle it exposes, and
 * forwards user input to a handler object. The editor and its nozzle are observed under local
 * slots 1 and 0. Their property callbacks arrive at onFieldChange, which turns each known property
 * id into one bit of mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, rereads only the values whose masks overlap them, and writes only the
 * matching views. The handler is not observed: replacing it only rebuilds the cached listener
 * objects, which pass focus, text and checked events on to it.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.R;

/**
 * Every view reference held here is final and assigned once in the private constructor. The
 * listener fields are filled lazily during binding and kept for the life of this object.
 */
public class FragmentComputeNozzlePagePumpflowBindingImpl extends FragmentComputeNozzlePagePumpflowBinding  {

    /**
     * Both tables stay null, so mapBindings has no included layouts to expand and no extra id-only
     * views to collect. All nineteen views are found through their binding tags alone.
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
     * Each of these seven EditTexts gets a focus listener, a text watcher and a formatted double
     * from one nozzle property in executeBindings. For example, mboundView5 shows diameterNozzle,
     * mboundView7 velocity and mboundView9 humidity.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    private OnFocusChangeListenerImpl6 mTemperatureEnvironmentFocusListener;
    /**
     * Each listener field stays null until the first pass that runs with a non-null handler. While
     * the handler is null, these fields are left as they are and the views get no listener for
     * that pass.
     */
    private OnFocusChangeListenerImpl5 mCurrentDiameterNozzleFocusListener;
    private OnFocusChangeListenerImpl3 mTemperatureFocusListener;
    private OnFocusChangeListenerImpl2 mVelocityFocusListener;
    private OnFocusChangeListenerImpl4 mPressureFocusListener;
    private OnFocusChangeListenerImpl1 mHumidityFocusListener;
    private OnFocusChangeListenerImpl mPressureEnvironmentFocusListener;
    private OnTextChangedImpl1 mTemperatureTextListener;
    private OnTextChangedImpl3 mCurrentDiameterNozzleTextListener;
    private OnCheckedChangeListenerImpl mNozzleSourceCheckedListener;
    private OnTextChangedImpl4 mHumidityTextListener;
    private OnTextChangedImpl6 mVelocityTextListener;
    private OnTextChangedImpl2 mPressureEnvironmentTextListener;
    private OnTextChangedImpl mTemperatureEnvironmentTextListener;
    private OnTextChangedImpl5 mPressureTextListener;
    /**
     * Bits of pending work, guarded by this. 0x1 means the whole nozzle changed or editor id 87
     * fired, 0x2 is the editor and 0x4 the handler. 0x8 through 0x2000000 give one bit to each
     * observed nozzle property id, 0x4000000 drives the fromSaved views, and 0x8000000 means
     * refresh everything. The -1 start is narrowed by the constructor's invalidateAll before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 19-slot array, indices 0 to 18, with the tagged
     * views. The private constructor then casts each slot to its view type.
     */
    public FragmentComputeNozzlePagePumpflowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentComputeNozzlePagePumpflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding keeps, matching local id 0 for the
        // nozzle and local id 1 for the editor. Each cast throws ClassCastException if the layout
        // puts another view type at that index.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free again once mapping is done.
        this.lblComputePumpflow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rdbCustomDuct.setTag(null);
        this.rdbSavedDuct.setTag(null);
        this.spinDuct.setTag(null);
        this.tilComputeDiameterNozzle.setTag(null);
        this.tilComputeFlowSpeed.setTag(null);
        this.tilComputeHumidity.setTag(null);
        this.tilComputePression.setTag(null);
        this.tilComputePressionEnvironment.setTag(null);
        this.tilComputeTemperature.setTag(null);
        this.tilComputeTemperatureEnvironment.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Schedules the first full bind. Until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing in the all bit 0x8000000, and every update mask in
     * executeBindings includes that bit. Example: a pending humidity bit 0x800 is overwritten, yet
     * mboundView9 is still rewritten, because its mask 0x8000803 also matches 0x8000000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any set bit, including the all bit left
     * by the constructor, means executeBindings still has work to do.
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
     * Dispatches on the variable id: 159 goes to setEditor and 102 to setHandler. Any other id
     * returns false, so the caller learns this layout has no such variable. A value of the wrong
     * type for a known id throws ClassCastException from the cast, while null passes through to
     * the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (159 == variableId) {
            setEditor((com.garnotra.android.companion.bin.models.editors.NozzleComputePumpflowEditor) variable);
        }
        else if (102 == variableId) {
            setHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditor(@Nullable com.garnotra.android.companion.bin.models.editors.NozzleComputePumpflowEditor Editor) {
        // Registering under local id 1 routes the editor's property callbacks to onFieldChange
        // case 1, and a new editor takes over that slot from the previous one.
        updateRegistration(1, Editor);
        this.mEditor = Editor;
        synchronized(this) {
            // Bit 0x2 lies in the fromSaved mask and in every nozzle mask, so a new editor makes
            // the next pass reread fromSaved, fetch its nozzle again and refresh every
            // nozzle-backed view.
            mDirtyFlags |= 0x2L;
        }
        // Lets anyone observing this binding know that variable 159 changed before the rebind is
        // queued.
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler Handler) {
        // The handler is stored without registration, so changes inside it are never seen. Only
        // replacing it sets 0x4.
        this.mHandler = Handler;
        synchronized(this) {
            // The read guard 0xffffffb leaves out 0x4, so a pass caused only by a new handler
            // rebinds the listeners and reads nothing from the editor.
            mDirtyFlags |= 0x4L;
        }
        // Publishes the change of variable 102 in the same way setEditor publishes 159.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes callbacks by the slot they were registered in: 0 is the nozzle registered during
        // executeBindings and 1 is the editor registered in setEditor. Returning true tells the
        // base class a bit was set and a rebind is needed. Unknown slots return false and cause no
        // work.
        switch (localFieldId) {
            case 0 :
                return onChangeEditorNozzle((com.garnotra.android.companion.bin.models.Nozzle) object, fieldId);
            case 1 :
                return onChangeEditor((com.garnotra.android.companion.bin.models.editors.NozzleComputePumpflowEditor) object, fieldId);
        }
        return false;
    }
    // each observed nozzle property id marks its own dirty bit
    private boolean onChangeEditorNozzle(com.garnotra.android.companion.bin.models.Nozzle EditorNozzle, int fieldId) {
        // Id 0 reports a change that names no single property. It sets 0x1, which every nozzle
        // mask contains, so every nozzle-backed view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
        }
        // Ids that no view displays are ignored and no bind is scheduled.
        return false;
    }
    /**
     * Editor callbacks map to three bits. Id 0 marks the whole editor with 0x2, and 226 marks only
     * the fromSaved-driven views with 0x4000000. Id 87 reuses the nozzle bit 0x1, so the nozzle is
     * fetched and registered again and every nozzle-backed view is refreshed.
     */
    private boolean onChangeEditor(com.garnotra.android.companion.bin.models.editors.NozzleComputePumpflowEditor Editor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs in three phases: read the values whose masks overlap the flag snapshot, rebuild the
        // handler listeners when needed, then write only the views whose masks match. The locals
        // start at false, 0 or null, so with a null editor or nozzle each numeric field gets 0.0,
        // each validity flag passed on is false and the label falls back to the error text.
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every read and write in this pass uses the same
        // editor and handler even if a setter replaces them meanwhile.
        com.garnotra.android.companion.bin.models.editors.NozzleComputePumpflowEditor editor = mEditor;
        com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler handler = mHandler;
        boolean editorFromSaved = false;
        boolean editorCustomDuct = false;
        int editorFromSavedViewGONEViewVISIBLE = 0;
        int editorFromSavedViewVISIBLEViewGONE = 0;
        com.garnotra.android.companion.bin.models.Nozzle editorNozzle = null;
        double editorNozzlePressure = 0.0;
        boolean editorNozzleCanComputePumpflow = false;
        boolean editorNozzleIsValidHumidity = false;
        int editorNozzleErrorForHumidity = 0;
        double editorNozzleTemperatureEnvironment = 0.0;
        double editorNozzleHumidity = 0.0;
        boolean editorNozzleIsValidDiameterNozzle = false;
        int editorNozzleErrorForDiameterNozzle = 0;
        boolean editorNozzleIsValidPressure = false;
        int editorNozzleErrorForPressure = 0;
        boolean editorNozzleIsValidTemperature = false;
        int editorNozzleErrorForTemperature = 0;
        int editorNozzleErrorForTemperatureEnvironment = 0;
        boolean editorNozzleIsValidTemperatureEnvironment = false;
        boolean editorNozzleIsValidVelocity = false;
        int editorNozzleErrorForVelocity = 0;
        double editorNozzleVelocity = 0.0;
        int editorNozzleErrorForPressureEnvironment = 0;
        boolean editorNozzleIsValidPressureEnvironment = false;
        double editorNozzlePressureEnvironment = 0.0;
        double editorNozzleDiameterNozzle = 0.0;
        double editorNozzleTemperature = 0.0;
        double editorNozzleComputedPumpFlow = 0.0;
        java.lang.String nozzleComputedPumpFlowStringValue = null;
        java.lang.String editorLblComputePumpflowAndroidStringFragEditComputePumpflowResult = null;
        OnTextChangedImpl handlerSetTemperatureEnvironment = null;
        OnTextChangedImpl1 handlerSetTemperature = null;
        OnFocusChangeListenerImpl handlerOnFocusChangePressureEnvironment = null;
        OnTextChangedImpl2 handlerSetPressureEnvironment = null;
        OnTextChangedImpl3 handlerSetCurrentDiameterNozzle = null;
        OnFocusChangeListenerImpl1 handlerOnFocusChangeHumidity = null;
        OnFocusChangeListenerImpl2 handlerOnFocusChangeVelocity = null;
        OnTextChangedImpl4 handlerSetHumidity = null;
        OnFocusChangeListenerImpl3 handlerOnFocusChangeTemperature = null;
        OnTextChangedImpl5 handlerSetPressure = null;
        OnFocusChangeListenerImpl4 handlerOnFocusChangePressure = null;
        OnTextChangedImpl6 handlerSetVelocity = null;
        OnCheckedChangeListenerImpl handlerSelectNozzleSource = null;
        OnFocusChangeListenerImpl5 handlerOnFocusChangeCurrentDiameterNozzle = null;
        OnFocusChangeListenerImpl6 handlerOnFocusChangeTemperatureEnvironment = null;

        // 0xffffffb covers every bit from 0x1 to 0x8000000 except the handler bit 0x4.
        if ((dirtyFlags & 0xffffffbL) != 0) {


            // Only this block reads fromSaved. Its mask 0xc000002 combines the editor bit, the
            // fromSaved bit 0x4000000 and the all bit.
            if ((dirtyFlags & 0xc000002L) != 0) {

                    // read editor.fromSaved
                    editorFromSaved = (editor != null) ? editor.getFromSaved() : false;
                if((dirtyFlags & 0xc000002L) != 0) {
                    // One boolean decides both radio states and which of the spinner or the
                    // diameter layout is shown. When fromSaved is true, rdbSavedDuct is checked,
                    // spinDuct is VISIBLE and tilComputeDiameterNozzle is GONE. When it is false,
                    // all three are reversed.
                    if(editorFromSaved) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read !editor.fromSaved
                    editorCustomDuct = !editorFromSaved;
                    // read editor.fromSaved ? View.GONE : View.VISIBLE
                    editorFromSavedViewGONEViewVISIBLE = ((editorFromSaved) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read editor.fromSaved ? View.VISIBLE : View.GONE
                    editorFromSavedViewVISIBLEViewGONE = ((editorFromSaved) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xbfffffb also leaves out the fromSaved bit 0x4000000, so toggling fromSaved alone
            // neither fetches the nozzle again nor changes its registration.
            if ((dirtyFlags & 0xbfffffbL) != 0) {

                    // read editor.nozzle
                    editorNozzle = (editor != null) ? editor.getNozzle() : null;
                    // Registering the fetched nozzle under local id 0 routes its callbacks to
                    // onChangeEditorNozzle. A different nozzle, or null, takes over the slot, so
                    // the earlier nozzle no longer drives this layout.
                    updateRegistration(0, editorNozzle);

                // Each block below tests the bits of one displayed property plus 0x3 and the all
                // bit. Example: nozzle id 192 sets 0x100000, and only this 0x8100003 block rereads
                // pressure.
                if ((dirtyFlags & 0x8100003L) != 0) {
                        // read editor.nozzle.pressure
                        editorNozzlePressure = (editorNozzle != null) ? editorNozzle.getPressure() : 0;
                }
                // A true result sets 0x80000000, the only gate for reading and formatting
                // computedPumpFlow below. That value is therefore not read while the nozzle
                // reports that it cannot compute.
                if ((dirtyFlags & 0xb000003L) != 0) {
                        // read editor.nozzle.canComputePumpflow
                        editorNozzleCanComputePumpflow = (editorNozzle != null) ? editorNozzle.getCanComputePumpflow() : false;
                    if((dirtyFlags & 0xb000003L) != 0) {
                        if(editorNozzleCanComputePumpflow) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                // The validity flag and the error id are read together because showTilError later
                // takes both.
                if ((dirtyFlags & 0x8000603L) != 0) {
                        // read editor.nozzle.isValidHumidity
                        editorNozzleIsValidHumidity = (editorNozzle != null) ? editorNozzle.getIsValidHumidity() : false;
                        // read editor.nozzle.errorForHumidity
                        editorNozzleErrorForHumidity = (editorNozzle != null) ? editorNozzle.getErrorForHumidity() : 0;
                }
                if ((dirtyFlags & 0x8020003L) != 0) {
                        // read editor.nozzle.temperatureEnvironment
                        editorNozzleTemperatureEnvironment = (editorNozzle != null) ? editorNozzle.getTemperatureEnvironment() : 0;
                }
                if ((dirtyFlags & 0x8000803L) != 0) {
                        // read editor.nozzle.humidity
                        editorNozzleHumidity = (editorNozzle != null) ? editorNozzle.getHumidity() : 0;
                }
                // Two property bits feed this block: 0x8 and 0x10 plus 0x3 give 0x1b.
                if ((dirtyFlags & 0x800001bL) != 0) {
                        // read editor.nozzle.isValidDiameterNozzle
                        editorNozzleIsValidDiameterNozzle = (editorNozzle != null) ? editorNozzle.getIsValidDiameterNozzle() : false;
                        // read editor.nozzle.errorForDiameterNozzle
                        editorNozzleErrorForDiameterNozzle = (editorNozzle != null) ? editorNozzle.getErrorForDiameterNozzle() : 0;
                }
                if ((dirtyFlags & 0x80c0003L) != 0) {
                        // read editor.nozzle.isValidPressure
                        editorNozzleIsValidPressure = (editorNozzle != null) ? editorNozzle.getIsValidPressure() : false;
                        // read editor.nozzle.errorForPressure
                        editorNozzleErrorForPressure = (editorNozzle != null) ? editorNozzle.getErrorForPressure() : 0;
                }
                if ((dirtyFlags & 0x8003003L) != 0) {
                        // read editor.nozzle.isValidTemperature
                        editorNozzleIsValidTemperature = (editorNozzle != null) ? editorNozzle.getIsValidTemperature() : false;
                        // read editor.nozzle.errorForTemperature
                        editorNozzleErrorForTemperature = (editorNozzle != null) ? editorNozzle.getErrorForTemperature() : 0;
                }
                if ((dirtyFlags & 0x8018003L) != 0) {
                        // read editor.nozzle.errorForTemperatureEnvironment
                        editorNozzleErrorForTemperatureEnvironment = (editorNozzle != null) ? editorNozzle.getErrorForTemperatureEnvironment() : 0;
                        // read editor.nozzle.isValidTemperatureEnvironment
                        editorNozzleIsValidTemperatureEnvironment = (editorNozzle != null) ? editorNozzle.getIsValidTemperatureEnvironment() : false;
                }
                if ((dirtyFlags & 0x80000c3L) != 0) {
                        // read editor.nozzle.isValidVelocity
                        editorNozzleIsValidVelocity = (editorNozzle != null) ? editorNozzle.getIsValidVelocity() : false;
                        // read editor.nozzle.errorForVelocity
                        editorNozzleErrorForVelocity = (editorNozzle != null) ? editorNozzle.getErrorForVelocity() : 0;
                }
                if ((dirtyFlags & 0x8000103L) != 0) {
                        // read editor.nozzle.velocity
                        editorNozzleVelocity = (editorNozzle != null) ? editorNozzle.getVelocity() : 0;
                }
                if ((dirtyFlags & 0x8600003L) != 0) {
                        // read editor.nozzle.errorForPressureEnvironment
                        editorNozzleErrorForPressureEnvironment = (editorNozzle != null) ? editorNozzle.getErrorForPressureEnvironment() : 0;
                        // read editor.nozzle.isValidPressureEnvironment
                        editorNozzleIsValidPressureEnvironment = (editorNozzle != null) ? editorNozzle.getIsValidPressureEnvironment() : false;
                }
                if ((dirtyFlags & 0x8800003L) != 0) {
                        // read editor.nozzle.pressureEnvironment
                        editorNozzlePressureEnvironment = (editorNozzle != null) ? editorNozzle.getPressureEnvironment() : 0;
                }
                // With a null nozzle the diameter falls back to 0, and that 0 is still written to
                // mboundView5 whenever this mask matches.
                if ((dirtyFlags & 0x8000023L) != 0) {
                        // read editor.nozzle.diameterNozzle
                        editorNozzleDiameterNozzle = (editorNozzle != null) ? editorNozzle.getDiameterNozzle() : 0;
                }
                if ((dirtyFlags & 0x8004003L) != 0) {
                        // read editor.nozzle.temperature
                        editorNozzleTemperature = (editorNozzle != null) ? editorNozzle.getTemperature() : 0;
                }
            }
        }
        // Listeners are rebuilt only when the handler bit 0x4 or the all bit is set. With a null
        // handler every local below stays null, and the views then get null listeners for that
        // pass.
        if ((dirtyFlags & 0x8000004L) != 0) {

            if (handler != null) {
                // listener instances are reused and only rebound to the current handler
                handlerSetTemperatureEnvironment = (((mTemperatureEnvironmentTextListener == null) ? (mTemperatureEnvironmentTextListener = new OnTextChangedImpl()) : mTemperatureEnvironmentTextListener).setValue(handler));
                handlerSetTemperature = (((mTemperatureTextListener == null) ? (mTemperatureTextListener = new OnTextChangedImpl1()) : mTemperatureTextListener).setValue(handler));
                handlerOnFocusChangePressureEnvironment = (((mPressureEnvironmentFocusListener == null) ? (mPressureEnvironmentFocusListener = new OnFocusChangeListenerImpl()) : mPressureEnvironmentFocusListener).setValue(handler));
                handlerSetPressureEnvironment = (((mPressureEnvironmentTextListener == null) ? (mPressureEnvironmentTextListener = new OnTextChangedImpl2()) : mPressureEnvironmentTextListener).setValue(handler));
                handlerSetCurrentDiameterNozzle = (((mCurrentDiameterNozzleTextListener == null) ? (mCurrentDiameterNozzleTextListener = new OnTextChangedImpl3()) : mCurrentDiameterNozzleTextListener).setValue(handler));
                handlerOnFocusChangeHumidity = (((mHumidityFocusListener == null) ? (mHumidityFocusListener = new OnFocusChangeListenerImpl1()) : mHumidityFocusListener).setValue(handler));
                handlerOnFocusChangeVelocity = (((mVelocityFocusListener == null) ? (mVelocityFocusListener = new OnFocusChangeListenerImpl2()) : mVelocityFocusListener).setValue(handler));
                handlerSetHumidity = (((mHumidityTextListener == null) ? (mHumidityTextListener = new OnTextChangedImpl4()) : mHumidityTextListener).setValue(handler));
                handlerOnFocusChangeTemperature = (((mTemperatureFocusListener == null) ? (mTemperatureFocusListener = new OnFocusChangeListenerImpl3()) : mTemperatureFocusListener).setValue(handler));
                handlerSetPressure = (((mPressureTextListener == null) ? (mPressureTextListener = new OnTextChangedImpl5()) : mPressureTextListener).setValue(handler));
                handlerOnFocusChangePressure = (((mPressureFocusListener == null) ? (mPressureFocusListener = new OnFocusChangeListenerImpl4()) : mPressureFocusListener).setValue(handler));
                handlerSetVelocity = (((mVelocityTextListener == null) ? (mVelocityTextListener = new OnTextChangedImpl6()) : mVelocityTextListener).setValue(handler));
                handlerSelectNozzleSource = (((mNozzleSourceCheckedListener == null) ? (mNozzleSourceCheckedListener = new OnCheckedChangeListenerImpl()) : mNozzleSourceCheckedListener).setValue(handler));
                handlerOnFocusChangeCurrentDiameterNozzle = (((mCurrentDiameterNozzleFocusListener == null) ? (mCurrentDiameterNozzleFocusListener = new OnFocusChangeListenerImpl5()) : mCurrentDiameterNozzleFocusListener).setValue(handler));
                handlerOnFocusChangeTemperatureEnvironment = (((mTemperatureEnvironmentFocusListener == null) ? (mTemperatureEnvironmentFocusListener = new OnFocusChangeListenerImpl6()) : mTemperatureEnvironmentFocusListener).setValue(handler));
            }
        }
        // Reached only when canComputePumpflow was read as true in this pass. getString fills the
        // result resource's format with the double, so the label carries the nozzle's computed
        // value.
        if ((dirtyFlags & 0x80000000L) != 0) {

                // read editor.nozzle.computedPumpFlow
                editorNozzleComputedPumpFlow = (editorNozzle != null) ? editorNozzle.getComputedPumpFlow() : 0;
                nozzleComputedPumpFlowStringValue = lblComputePumpflow.getResources().getString(R.string.frag_edit_compute_pumpflow_result, editorNozzleComputedPumpFlow);
        }
        // When canComputePumpflow is false, the error resource is chosen and the still-null
        // formatted string is not used.
        if ((dirtyFlags & 0xb000003L) != 0) {

                // read editor.nozzle.canComputePumpflow ? @string/frag_edit_compute_pumpflow_result : @string/frag_edit_compute_pumpflow_error_compute
                editorLblComputePumpflowAndroidStringFragEditComputePumpflowResult = ((editorNozzleCanComputePumpflow) ? (nozzleComputedPumpFlowStringValue) : (lblComputePumpflow.getResources().getString(R.string.frag_edit_compute_pumpflow_error_compute)));
        }
        // Uses the same mask as the block above, so the label is rewritten exactly when its text
        // was just worked out.
        if ((dirtyFlags & 0xb000003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblComputePumpflow, editorLblComputePumpflowAndroidStringFragEditComputePumpflowResult);
        }
        if ((dirtyFlags & 0x8000004L) != 0) {

            // Each EditText gets a focus listener and an onTextChanged-only watcher for the same
            // property. For example, mboundView11 sends focus to onFocusChangeTemperature and
            // edits to setTemperature, and mboundView13 does the same for temperatureEnvironment.
            this.mboundView11.setOnFocusChangeListener(handlerOnFocusChangeTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetTemperature, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView13.setOnFocusChangeListener(handlerOnFocusChangeTemperatureEnvironment);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetTemperatureEnvironment, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView15.setOnFocusChangeListener(handlerOnFocusChangePressure);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetPressure, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView17.setOnFocusChangeListener(handlerOnFocusChangePressureEnvironment);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetPressureEnvironment, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView5.setOnFocusChangeListener(handlerOnFocusChangeCurrentDiameterNozzle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetCurrentDiameterNozzle, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView7.setOnFocusChangeListener(handlerOnFocusChangeVelocity);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetVelocity, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView9.setOnFocusChangeListener(handlerOnFocusChangeHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetHumidity, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Both radio buttons share one listener instance, so selectNozzleSource receives the
            // changed button as its first argument to tell the two apart.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rdbCustomDuct, (android.widget.CompoundButton.OnCheckedChangeListener)handlerSelectNozzleSource, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rdbSavedDuct, (android.widget.CompoundButton.OnCheckedChangeListener)handlerSelectNozzleSource, (androidx.databinding.InverseBindingListener)null);
        }
        // Each value write tests the same mask as its matching read, so whenever a value is
        // written, its local holds a value read in this pass.
        if ((dirtyFlags & 0x8004003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView11, editorNozzleTemperature);
        }
        if ((dirtyFlags & 0x8020003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView13, editorNozzleTemperatureEnvironment);
        }
        if ((dirtyFlags & 0x8100003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView15, editorNozzlePressure);
        }
        if ((dirtyFlags & 0x8800003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView17, editorNozzlePressureEnvironment);
        }
        if ((dirtyFlags & 0x8000023L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView5, editorNozzleDiameterNozzle);
        }
        if ((dirtyFlags & 0x8000103L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView7, editorNozzleVelocity);
        }
        if ((dirtyFlags & 0x8000803L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView9, editorNozzleHumidity);
        }
        // Both checks come from one fromSaved value, and editorCustomDuct is its negation, so the
        // two buttons always receive opposite states.
        if ((dirtyFlags & 0xc000002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdbCustomDuct, editorCustomDuct);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdbSavedDuct, editorFromSaved);
            // Exactly one of spinDuct and tilComputeDiameterNozzle is VISIBLE after this block,
            // since the two visibilities are derived from fromSaved in reverse.
            this.spinDuct.setVisibility(editorFromSavedViewVISIBLEViewGONE);
            this.tilComputeDiameterNozzle.setVisibility(editorFromSavedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x800001bL) != 0) {

            // Receives the diameter validity flag and error resource id read together in the
            // 0x800001b block.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.tilComputeDiameterNozzle, editorNozzleIsValidDiameterNozzle, editorNozzleErrorForDiameterNozzle);
        }
        if ((dirtyFlags & 0x80000c3L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.tilComputeFlowSpeed, editorNozzleIsValidVelocity, editorNozzleErrorForVelocity);
        }
        if ((dirtyFlags & 0x8000603L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.tilComputeHumidity, editorNozzleIsValidHumidity, editorNozzleErrorForHumidity);
        }
        if ((dirtyFlags & 0x80c0003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.tilComputePression, editorNozzleIsValidPressure, editorNozzleErrorForPressure);
        }
        if ((dirtyFlags & 0x8600003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.tilComputePressionEnvironment, editorNozzleIsValidPressureEnvironment, editorNozzleErrorForPressureEnvironment);
        }
        if ((dirtyFlags & 0x8003003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.tilComputeTemperature, editorNozzleIsValidTemperature, editorNozzleErrorForTemperature);
        }
        if ((dirtyFlags & 0x8018003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.tilComputeTemperatureEnvironment, editorNozzleIsValidTemperatureEnvironment, editorNozzleErrorForTemperatureEnvironment);
        }
    }
    // Listener Impl
    public static class OnFocusChangeListenerImpl6 implements android.view.View.OnFocusChangeListener{
        /**
         * The handler this listener forwards to. A rebind swaps this reference instead of creating
         * a new listener.
         */
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnFocusChangeListenerImpl6 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to the
            // view, which then gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Passes the view and focus state unchanged to the handler. This listener is attached
            // to mboundView13, and value is non-null whenever it is attached because setValue
            // returned it only then.
            this.value.onFocusChangeTemperatureEnvironment(arg0, arg1);
        }
    }
    // Listener Impl
    public static class OnFocusChangeListenerImpl5 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnFocusChangeListenerImpl5 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            // Same null rule as the other listeners: a null handler yields null, so nothing is
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards focus changes of mboundView5, the diameter field, to
            // onFocusChangeCurrentDiameterNozzle.
            this.value.onFocusChangeCurrentDiameterNozzle(arg0, arg1);
        }
    }
    // Listener Impl
    public static class OnFocusChangeListenerImpl3 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnFocusChangeListenerImpl3 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards focus changes of mboundView11, the temperature field.
            this.value.onFocusChangeTemperature(arg0, arg1);
        }
    }
    // Listener Impl
    public static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnFocusChangeListenerImpl2 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards focus changes of mboundView7, the velocity field.
            this.value.onFocusChangeVelocity(arg0, arg1);
        }
    }
    // Listener Impl
    public static class OnFocusChangeListenerImpl4 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnFocusChangeListenerImpl4 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards focus changes of mboundView15, the pressure field.
            this.value.onFocusChangePressure(arg0, arg1);
        }
    }
    // Listener Impl
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnFocusChangeListenerImpl1 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards focus changes of mboundView9, the humidity field.
            this.value.onFocusChangeHumidity(arg0, arg1);
        }
    }
    // Listener Impl
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnFocusChangeListenerImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards focus changes of mboundView17, the pressureEnvironment field.
            this.value.onFocusChangePressureEnvironment(arg0, arg1);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnTextChangedImpl1 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // The new text and the three watcher ints, start, before and count, go to
            // setTemperature untouched. This watcher is installed on mboundView11.
            this.value.setTemperature(arg0, arg1, arg2, arg3);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnTextChangedImpl3 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes edits of mboundView5 to setCurrentDiameterNozzle with the same four
            // arguments.
            this.value.setCurrentDiameterNozzle(arg0, arg1, arg2, arg3);
        }
    }
    // Listener Impl
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnCheckedChangeListenerImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Shared by rdbCustomDuct and rdbSavedDuct, so arg0 identifies which button changed
            // and arg1 is its new checked state.
            this.value.selectNozzleSource(arg0, arg1);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnTextChangedImpl4 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes edits of mboundView9 to setHumidity.
            this.value.setHumidity(arg0, arg1, arg2, arg3);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl6 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnTextChangedImpl6 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes edits of mboundView7 to setVelocity.
            this.value.setVelocity(arg0, arg1, arg2, arg3);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnTextChangedImpl2 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes edits of mboundView17 to setPressureEnvironment.
            this.value.setPressureEnvironment(arg0, arg1, arg2, arg3);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnTextChangedImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes edits of mboundView13 to setTemperatureEnvironment.
            this.value.setTemperatureEnvironment(arg0, arg1, arg2, arg3);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value;
        public OnTextChangedImpl5 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentNozzleComputePumpflowHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes edits of mboundView15 to setPressure.
            this.value.setPressure(arg0, arg1, arg2, arg3);
        }
    }
}
