/*
 * Keeps the views of a duct form in step with a DuctEditor and the working copy it exposes, and
 * routes input events to a FragmentDuctEditHandler and to two click listeners supplied from
 * outside. Setters and observable callbacks never touch views. They only set bits in mDirtyFlags,
 * guarded by synchronized(this), and ask for a rebind. executeBindings then takes and clears those
 * bits, fetches the working copy again and moves the slot 1 observer onto it, reads only the
 * properties whose bits are set, and writes them to their views. Input flows the other way through
 * small adapter objects, each forwarding one view event to one handler method.
 */
package com.garnotra.android.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

/**
 * Observes the editor in slot 0 and its working copy in slot 1. Each input shows its value from the
 * working copy and sends what is typed to the handler, which writes it back without notifying the
 * value, so typing never rewrites the field. Validity, shape, the EN 15259 and O2/CO2 hints, the
 * turbulence factor and canBeSaved are followed through their notifications.
 */
public class FragmentDuctEditBindingImpl extends FragmentDuctEditBinding   {

    /**
     * No layouts are included, so mapBindings gets null here and no child bindings exist.
     * hasPendingBindings therefore has only this binding's own bits to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All 34 views are located by tag, the root in slot 0 and the others in slots 1 to 33.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Twelve EditTexts are held only in this class. Each shows one working-copy value and carries
     * a text watcher into the handler, while a TextInputLayout field in the base class shows that
     * value's validation error. They are final and assigned once, in the constructor.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView9;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.EditText mboundView21;
    @NonNull
    private final android.widget.EditText mboundView23;
    @NonNull
    private final android.widget.EditText mboundView25;
    @NonNull
    private final android.widget.EditText mboundView28;
    @NonNull
    private final android.widget.EditText mboundView30;
    // listeners
    private OnTextChangedImpl mHandlerSetName;
    /**
     * These adapter fields start null. Each is created on the first pass that has a non-null
     * handler, then reused and pointed at the current handler through setValue. Twelve forward
     * text changes, nine forward focus changes, four forward clicks and one forwards SeekBar
     * progress.
     */
    private OnTextChangedImpl1 mHandlerSetDiameterDuct;
    private OnTextChangedImpl2 mHandlerSetLatoAffondamento;
    private OnTextChangedImpl3 mHandlerSetLatoBocchelli;
    private OnTextChangedImpl4 mHandlerSetDiameterNozzle;
    private OnTextChangedImpl5 mHandlerSetBocchelli;
    private OnTextChangedImpl6 mHandlerSetPointsMeasure;
    private OnTextChangedImpl7 mHandlerSetPercO2;
    private OnTextChangedImpl8 mHandlerSetPercCo2;
    private OnTextChangedImpl9 mHandlerSetAirDensity;
    private OnTextChangedImpl10 mHandlerSetAirHumidity;
    private OnTextChangedImpl11 mHandlerSetWaf;
    /**
     * Focus adapters exist only for the nine numeric inputs that have a focus callback on the
     * handler. The name, bocchelli and pointsMeasure inputs get no focus adapter.
     */
    private OnFocusChangeListenerImpl mHandlerOnFocusChangeDiameterDuct;
    private OnFocusChangeListenerImpl1 mHandlerOnFocusChangeLatoAffondamento;
    private OnFocusChangeListenerImpl2 mHandlerOnFocusChangeLatoBocchelli;
    private OnFocusChangeListenerImpl3 mHandlerOnFocusChangeDiameterNozzle;
    private OnFocusChangeListenerImpl4 mHandlerOnFocusChangePercO2;
    private OnFocusChangeListenerImpl5 mHandlerOnFocusChangePercCo2;
    private OnFocusChangeListenerImpl6 mHandlerOnFocusChangeAirDensity;
    private OnFocusChangeListenerImpl7 mHandlerOnFocusChangeAirHumidity;
    private OnFocusChangeListenerImpl8 mHandlerOnFocusChangeWaf;
    /**
     * The two shape adapters go on the radio buttons and the other two go on the EN 15259 and
     * O2/CO2 hint texts, so tapping a visible hint calls the handler's matching compute method.
     */
    private OnClickListenerImpl mHandlerOnClickShapeCircular;
    private OnClickListenerImpl1 mHandlerOnClickShapeRectangular;
    private OnClickListenerImpl2 mHandlerOnClickComputeDuctEn15259;
    private OnClickListenerImpl3 mHandlerOnClickComputeDuctRatioO2Co2;
    /**
     * Drives the turbulence SeekBar. It is the only adapter attached through
     * SeekBarBindingAdapter, and the start and stop tracking callbacks are left unset.
     */
    private OnProgressChangedImpl mHandlerSetFactorTurbolence;

    /**
     * mapBindings walks the tree under root and fills a 34-slot array with the views it finds by
     * their tags, with root at index 0. That array then feeds the private constructor, which reads
     * views from it by fixed index.
     */
    public FragmentDuctEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view from the array by index and hands 22 of them to the base class as named
     * fields, keeping the 12 EditTexts in this class (22 plus 12 makes the 34 slots). A slot
     * holding a view of another type makes its cast throw ClassCastException.
     */
    private FragmentDuctEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the editor and slot 1 its working copy.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.SeekBar) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            );
        // Each located view has its lookup tag cleared, so setTag is free for other code once the
        // view is held in a field. The root view is tagged separately by setRootTag further down.
        this.btnComputeNozzle.setTag(null);
        this.ductAirDensity.setTag(null);
        this.ductAirHumidity.setTag(null);
        this.ductBocchelli.setTag(null);
        this.ductDiameterDuct.setTag(null);
        this.ductDiameterNozzle.setTag(null);
        this.ductEn15259Compliant.setTag(null);
        this.ductFactorTurbolence.setTag(null);
        this.ductFactorTurbolenceLabel.setTag(null);
        this.ductLatoAffondamento.setTag(null);
        this.ductLatoBocchelli.setTag(null);
        this.ductName.setTag(null);
        this.ductPercCo2.setTag(null);
        this.ductPercO2.setTag(null);
        this.ductPointsMeasure.setTag(null);
        this.ductRatioO2Co2Consistent.setTag(null);
        this.ductWaf.setTag(null);
        this.fabAddDuct.setTag(null);
        this.layoutDuctRectangular.setTag(null);
        this.layoutFocusable.setTag(null);
        this.radioDuctCircular.setTag(null);
        this.radioDuctRectangular.setTag(null);
        // The EditTexts are cast from their slots here instead of in the base class, and they lose
        // their lookup tags the same way.
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (android.widget.EditText) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.EditText) bindings[30];
        this.mboundView30.setTag(null);
        // Links root to this binding, so the binding can be found again from the root view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Must stay last. It marks everything dirty and schedules the first pass, and that pass
        // reads every view field, so all of them have to be assigned before it is scheduled.
        invalidateAll();
    }

    /**
     * Marks the whole form stale and schedules one pass. The constructor uses it, and callers can
     * use it after changing state without sending a notification.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and change callbacks that may run on other
        // threads. Plain assignment instead of OR is enough here, because bit 34 alone already
        // matches every mask.
        synchronized(this) {
                // 0x400000000L is part of every mask in executeBindings, so it alone refreshes all views and
                // reattaches every listener.
                mDirtyFlags = 0x400000000L;
        }
        // Called outside the lock. It schedules executeBindings instead of running it, so several
        // changes in a row are handled by a single pass; executePendingBindings forces the pass at
        // once.
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or change callback marks any bit until executeBindings
     * takes and clears them all.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when no bit is set, which means the views already reflect the values read
        // in the last pass.
        return false;
    }

    /**
     * Sets a variable by its numeric id, as generic code does when it does not know this class:
     * 102 is the handler, 86 the editor, 205 the nozzle-compute listener and 222 the save
     * listener. A value of the wrong type makes the cast throw ClassCastException. Null is
     * accepted for all four.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setHandler((com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler) variable);
        }
        else if (86 == variableId) {
            setDuct((com.garnotra.android.companion.bin.models.editors.DuctEditor) variable);
        }
        else if (205 == variableId) {
            setListenerComputeNozzleClick((android.view.View.OnClickListener) variable);
        }
        else if (222 == variableId) {
            setListenerSaveClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown id: nothing is stored and no rebind is requested, so the caller can tell
            // from the false result that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 appears only in the listener masks. A new handler therefore retargets or clears the 26
     * adapters and installs them on the views again, but reads no values from the working copy.
     */
    @Override
    public void setHandler(@Nullable com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding object that its handler variable changed. This is
        // separate from the rebind request that follows and touches no view.
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Setting the same editor again still sets bit 0, so every value is read again and written to
     * its view.
     */
    @Override
    public void setDuct(@Nullable com.garnotra.android.companion.bin.models.editors.DuctEditor Duct) {
        // Moves the slot 0 listener to the new editor. Its working copy is fetched and registered
        // on the next executeBindings.
        updateRegistration(0, Duct);
        this.mDuct = Duct;
        synchronized(this) {
            // Bit 0 is in every value mask but in no listener mask, so a new editor leaves the
            // handler adapters and the two external listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 3 is tested only by the btnComputeNozzle block, so this changes that button's click
     * listener and nothing else. Passing null removes the listener.
     */
    @Override
    public void setListenerComputeNozzleClick(@Nullable android.view.View.OnClickListener ListenerComputeNozzleClick) {
        this.mListenerComputeNozzleClick = ListenerComputeNozzleClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    /**
     * Bit 4 affects only the save button's click listener. Whether that button is enabled follows
     * canBeSaved on bit 33 and is not changed here.
     */
    @Override
    public void setListenerSaveClick(@Nullable android.view.View.OnClickListener ListenerSaveClick) {
        this.mListenerSaveClick = ListenerSaveClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in a slot reports a change: localFieldId is the slot
     * and fieldId the property id. A true result tells the base class the change matters, and the
     * base class then schedules a rebind. A false result drops the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 receives the editor that setDuct registered.
                return onChangeDuct((com.garnotra.android.companion.bin.models.editors.DuctEditor) object, fieldId);
            case 1 :
                // Slot 1 receives the copy registered in executeBindings. After setDuct and before
                // the next pass it still holds the previous editor's copy, and that copy's
                // notifications keep arriving until updateRegistration(1, ...) moves the observer.
                // The bits they set only cause the new editor's copy to be read.
                return onChangeDuctWorkingCopy((com.garnotra.android.companion.bin.models.Duct) object, fieldId);
        }
        // Any other slot is ignored, because only slots 0 and 1 are ever registered.
        return false;
    }
    /**
     * fieldId 0 is the catch-all notification for every property of the editor. It is treated like
     * a new editor and sets bit 0. Any id other than 0 and 99 returns false and schedules nothing.
     */
    private boolean onChangeDuct(com.garnotra.android.companion.bin.models.editors.DuctEditor Duct, int fieldId) {
        // fieldId 99 marks a new working copy, which executeBindings fetches again and registers
        // in slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == 99) {
            // Bits 0 and 1 appear in exactly the same masks in executeBindings. Either one fetches
            // the copy again and rewrites every value, and neither touches the handler or the two
            // external listeners.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Each property id maps to exactly one bit, and only the value or the validity of a field has
     * an id here. An errorFor property has no id of its own, so its error is read and shown only
     * together with the matching validity flag, or when the whole copy is notified.
     */
    private boolean onChangeDuctWorkingCopy(com.garnotra.android.companion.bin.models.Duct DuctWorkingCopy, int fieldId) {
        // fieldId 0 marks the whole copy. Every other id marks the one property it names; see the
        // flag mapping at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-copy notification sets the same bit as a new copy, so the entire
                    // form is read and written again.
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    // Example: the copy announces id 43 after its name changes. Bit 5 (0x20) is
                    // set, and in the next pass only the masks 0x7ffffffe3 and 0x400000023 match.
                    // The name is read and written to its EditText, and every other view is left
                    // as it was.
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    // Bit 6 causes isValidName and errorForName to be read and showTilError to be
                    // applied again, but the name text itself is not rewritten.
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    // The pairs from bit 7 to bit 28 all follow one layout: the value bit comes
                    // first and the validity bit is one above it. For example, 235 and 152 give
                    // bits 7 and 8 for the duct diameter, and 151 and 154 give bits 9 and 10 for
                    // latoAffondamento.
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    // pointsMeasure, like bocchelli on bit 15, is a byte and is shown through
                    // formatByteValue instead of the double formatter.
                    mDirtyFlags |= 0x20000L;
                }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
                }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    // A shape change sets only bit 29. From that one bit both radio buttons are
                    // set and the diameter field and the rectangular layout swap visibility.
                    mDirtyFlags |= 0x20000000L;
                }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    // Bit 30 is tested only by the EN 15259 hint's visibility block, so this
                    // change alters no other view.
                    mDirtyFlags |= 0x40000000L;
                }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    // Bit 31 feeds only the O2/CO2 hint. A change to percO2 or percCo2 alone does
                    // not refresh that hint; the copy must also announce id 170.
                    mDirtyFlags |= 0x80000000L;
                }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    // Factor change: mask 0x500000003 matches, so the progress and the label are
                    // written together. For example, a factor of 4 puts the SeekBar at 3 and
                    // formats the label string with 4.
                    mDirtyFlags |= 0x100000000L;
                }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    // Only the save button's enabled state depends on this bit.
                    mDirtyFlags |= 0x200000000L;
                }
            return true;
        }
        // Any id not listed above is ignored and schedules nothing.
        return false;
    }

    /**
     * Runs one pass in a fixed order: it prepares the handler adapters, fetches the copy and reads
     * each dirty property into a local, installs watchers and listeners, writes the values, and
     * finally sets the two external click listeners. Each read block and its write block test the
     * same mask, so a view is written only with a value read in this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four variables are read once into locals, so every block below uses the same objects
        // even if a setter runs meanwhile. Such a setter leaves its bit set, and the following
        // pass picks it up.
        com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler handler = mHandler;
        com.garnotra.android.companion.bin.models.editors.DuctEditor duct = mDuct;
        android.view.View.OnClickListener listenerComputeNozzleClick = mListenerComputeNozzleClick;
        android.view.View.OnClickListener listenerSaveClick = mListenerSaveClick;
        // Every local starts at a default (null, 0, 0.0 or false) and keeps it when the copy is
        // null or its block does not run. Because read and write blocks share masks, a default
        // reaches a view only in a pass that found no copy to read.
        com.garnotra.android.companion.bin.models.Duct ductWorkingCopy = null;
        java.lang.String ductWorkingCopyName = null;
        boolean ductWorkingCopyIsValidName = false;
        int ductWorkingCopyErrorForName = 0;
        double ductWorkingCopyDiameterDuct = 0.0;
        boolean ductWorkingCopyIsValidDiameterDuct = false;
        int ductWorkingCopyErrorForDiameterDuct = 0;
        double ductWorkingCopyLatoAffondamento = 0.0;
        boolean ductWorkingCopyIsValidLatoAffondamento = false;
        int ductWorkingCopyErrorForLatoAffondamento = 0;
        double ductWorkingCopyLatoBocchelli = 0.0;
        boolean ductWorkingCopyIsValidLatoBocchelli = false;
        int ductWorkingCopyErrorForLatoBocchelli = 0;
        double ductWorkingCopyDiameterNozzle = 0.0;
        boolean ductWorkingCopyIsValidDiameterNozzle = false;
        int ductWorkingCopyErrorForDiameterNozzle = 0;
        byte ductWorkingCopyBocchelli = 0;
        boolean ductWorkingCopyIsValidBocchelli = false;
        int ductWorkingCopyErrorForBocchelli = 0;
        byte ductWorkingCopyPointsMeasure = 0;
        boolean ductWorkingCopyIsValidPointsMeasure = false;
        int ductWorkingCopyErrorForPointsMeasure = 0;
        double ductWorkingCopyPercO2 = 0.0;
        boolean ductWorkingCopyIsValidPercO2 = false;
        int ductWorkingCopyErrorForPercO2 = 0;
        double ductWorkingCopyPercCo2 = 0.0;
        boolean ductWorkingCopyIsValidPercCo2 = false;
        int ductWorkingCopyErrorForPercCo2 = 0;
        double ductWorkingCopyAirDensity = 0.0;
        boolean ductWorkingCopyIsValidAirDensity = false;
        int ductWorkingCopyErrorForAirDensity = 0;
        double ductWorkingCopyAirHumidity = 0.0;
        boolean ductWorkingCopyIsValidAirHumidity = false;
        int ductWorkingCopyErrorForAirHumidity = 0;
        double ductWorkingCopyWaf = 0.0;
        boolean ductWorkingCopyIsValidWaf = false;
        int ductWorkingCopyErrorForWaf = 0;
        boolean ductWorkingCopyIsDuctCircular = false;
        boolean ductWorkingCopyIsDuctCircularBoolean = false;
        int ductWorkingCopyIsDuctCircularViewVISIBLEViewGONE = 0;
        int ductWorkingCopyIsDuctCircularViewGONEViewVISIBLE = 0;
        boolean ductWorkingCopyEn15259Consistent = false;
        int ductWorkingCopyEn15259ConsistentViewGONEViewVISIBLE = 0;
        boolean ductWorkingCopyRatioO2Co2Consistent = false;
        int ductWorkingCopyRatioO2Co2ConsistentViewGONEViewVISIBLE = 0;
        byte ductWorkingCopyFactorTurbolence = 0;
        int ductWorkingCopyFactorTurbolenceInt1 = 0;
        // Stays null unless the factor block runs. It then holds the label text built from the
        // string resource with the factor as its argument.
        java.lang.String ductFactorTurbolenceLabelAndroidStringDuctEditFactorTurbolenceDuctWorkingCopyFactorTurbolence = null;
        boolean ductWorkingCopyCanBeSaved = false;
        // These adapter locals stay null unless the handler is non-null in a pass that has bit 2
        // or bit 34 set. A null left here is what removes a view's callback further down.
        OnTextChangedImpl handlerSetName = null;
        OnTextChangedImpl1 handlerSetDiameterDuct = null;
        OnTextChangedImpl2 handlerSetLatoAffondamento = null;
        OnTextChangedImpl3 handlerSetLatoBocchelli = null;
        OnTextChangedImpl4 handlerSetDiameterNozzle = null;
        OnTextChangedImpl5 handlerSetBocchelli = null;
        OnTextChangedImpl6 handlerSetPointsMeasure = null;
        OnTextChangedImpl7 handlerSetPercO2 = null;
        OnTextChangedImpl8 handlerSetPercCo2 = null;
        OnTextChangedImpl9 handlerSetAirDensity = null;
        OnTextChangedImpl10 handlerSetAirHumidity = null;
        OnTextChangedImpl11 handlerSetWaf = null;
        OnFocusChangeListenerImpl handlerOnFocusChangeDiameterDuct = null;
        OnFocusChangeListenerImpl1 handlerOnFocusChangeLatoAffondamento = null;
        OnFocusChangeListenerImpl2 handlerOnFocusChangeLatoBocchelli = null;
        OnFocusChangeListenerImpl3 handlerOnFocusChangeDiameterNozzle = null;
        OnFocusChangeListenerImpl4 handlerOnFocusChangePercO2 = null;
        OnFocusChangeListenerImpl5 handlerOnFocusChangePercCo2 = null;
        OnFocusChangeListenerImpl6 handlerOnFocusChangeAirDensity = null;
        OnFocusChangeListenerImpl7 handlerOnFocusChangeAirHumidity = null;
        OnFocusChangeListenerImpl8 handlerOnFocusChangeWaf = null;
        OnClickListenerImpl handlerOnClickShapeCircular = null;
        OnClickListenerImpl1 handlerOnClickShapeRectangular = null;
        OnClickListenerImpl2 handlerOnClickComputeDuctEn15259 = null;
        OnClickListenerImpl3 handlerOnClickComputeDuctRatioO2Co2 = null;
        OnProgressChangedImpl handlerSetFactorTurbolence = null;

        // Listener objects are created once and only retargeted afterwards. A null handler leaves
        // them null, so the views lose their callbacks rather than keeping an old handler.
        if ((dirtyFlags & 0x400000004L) != 0) {

                // Each statement creates its adapter on first use, stores it in its field, and
                // keeps setValue's result, which is the adapter itself because the handler is
                // non-null here.
                if (handler != null) {
                    // read handler::setName
                    handlerSetName = (((mHandlerSetName == null) ? (mHandlerSetName = new OnTextChangedImpl()) : mHandlerSetName).setValue(handler));
                    // read handler::setDiameterDuct
                    handlerSetDiameterDuct = (((mHandlerSetDiameterDuct == null) ? (mHandlerSetDiameterDuct = new OnTextChangedImpl1()) : mHandlerSetDiameterDuct).setValue(handler));
                    // read handler::setLatoAffondamento
                    handlerSetLatoAffondamento = (((mHandlerSetLatoAffondamento == null) ? (mHandlerSetLatoAffondamento = new OnTextChangedImpl2()) : mHandlerSetLatoAffondamento).setValue(handler));
                    // read handler::setLatoBocchelli
                    handlerSetLatoBocchelli = (((mHandlerSetLatoBocchelli == null) ? (mHandlerSetLatoBocchelli = new OnTextChangedImpl3()) : mHandlerSetLatoBocchelli).setValue(handler));
                    // read handler::setDiameterNozzle
                    handlerSetDiameterNozzle = (((mHandlerSetDiameterNozzle == null) ? (mHandlerSetDiameterNozzle = new OnTextChangedImpl4()) : mHandlerSetDiameterNozzle).setValue(handler));
                    // read handler::setBocchelli
                    handlerSetBocchelli = (((mHandlerSetBocchelli == null) ? (mHandlerSetBocchelli = new OnTextChangedImpl5()) : mHandlerSetBocchelli).setValue(handler));
                    // read handler::setPointsMeasure
                    handlerSetPointsMeasure = (((mHandlerSetPointsMeasure == null) ? (mHandlerSetPointsMeasure = new OnTextChangedImpl6()) : mHandlerSetPointsMeasure).setValue(handler));
                    // read handler::setPercO2
                    handlerSetPercO2 = (((mHandlerSetPercO2 == null) ? (mHandlerSetPercO2 = new OnTextChangedImpl7()) : mHandlerSetPercO2).setValue(handler));
                    // read handler::setPercCo2
                    handlerSetPercCo2 = (((mHandlerSetPercCo2 == null) ? (mHandlerSetPercCo2 = new OnTextChangedImpl8()) : mHandlerSetPercCo2).setValue(handler));
                    // read handler::setAirDensity
                    handlerSetAirDensity = (((mHandlerSetAirDensity == null) ? (mHandlerSetAirDensity = new OnTextChangedImpl9()) : mHandlerSetAirDensity).setValue(handler));
                    // read handler::setAirHumidity
                    handlerSetAirHumidity = (((mHandlerSetAirHumidity == null) ? (mHandlerSetAirHumidity = new OnTextChangedImpl10()) : mHandlerSetAirHumidity).setValue(handler));
                    // read handler::setWaf
                    handlerSetWaf = (((mHandlerSetWaf == null) ? (mHandlerSetWaf = new OnTextChangedImpl11()) : mHandlerSetWaf).setValue(handler));
                    // read handler::onFocusChangeDiameterDuct
                    handlerOnFocusChangeDiameterDuct = (((mHandlerOnFocusChangeDiameterDuct == null) ? (mHandlerOnFocusChangeDiameterDuct = new OnFocusChangeListenerImpl()) : mHandlerOnFocusChangeDiameterDuct).setValue(handler));
                    // read handler::onFocusChangeLatoAffondamento
                    handlerOnFocusChangeLatoAffondamento = (((mHandlerOnFocusChangeLatoAffondamento == null) ? (mHandlerOnFocusChangeLatoAffondamento = new OnFocusChangeListenerImpl1()) : mHandlerOnFocusChangeLatoAffondamento).setValue(handler));
                    // read handler::onFocusChangeLatoBocchelli
                    handlerOnFocusChangeLatoBocchelli = (((mHandlerOnFocusChangeLatoBocchelli == null) ? (mHandlerOnFocusChangeLatoBocchelli = new OnFocusChangeListenerImpl2()) : mHandlerOnFocusChangeLatoBocchelli).setValue(handler));
                    // read handler::onFocusChangeDiameterNozzle
                    handlerOnFocusChangeDiameterNozzle = (((mHandlerOnFocusChangeDiameterNozzle == null) ? (mHandlerOnFocusChangeDiameterNozzle = new OnFocusChangeListenerImpl3()) : mHandlerOnFocusChangeDiameterNozzle).setValue(handler));
                    // read handler::onFocusChangePercO2
                    handlerOnFocusChangePercO2 = (((mHandlerOnFocusChangePercO2 == null) ? (mHandlerOnFocusChangePercO2 = new OnFocusChangeListenerImpl4()) : mHandlerOnFocusChangePercO2).setValue(handler));
                    // read handler::onFocusChangePercCo2
                    handlerOnFocusChangePercCo2 = (((mHandlerOnFocusChangePercCo2 == null) ? (mHandlerOnFocusChangePercCo2 = new OnFocusChangeListenerImpl5()) : mHandlerOnFocusChangePercCo2).setValue(handler));
                    // read handler::onFocusChangeAirDensity
                    handlerOnFocusChangeAirDensity = (((mHandlerOnFocusChangeAirDensity == null) ? (mHandlerOnFocusChangeAirDensity = new OnFocusChangeListenerImpl6()) : mHandlerOnFocusChangeAirDensity).setValue(handler));
                    // read handler::onFocusChangeAirHumidity
                    handlerOnFocusChangeAirHumidity = (((mHandlerOnFocusChangeAirHumidity == null) ? (mHandlerOnFocusChangeAirHumidity = new OnFocusChangeListenerImpl7()) : mHandlerOnFocusChangeAirHumidity).setValue(handler));
                    // read handler::onFocusChangeWaf
                    handlerOnFocusChangeWaf = (((mHandlerOnFocusChangeWaf == null) ? (mHandlerOnFocusChangeWaf = new OnFocusChangeListenerImpl8()) : mHandlerOnFocusChangeWaf).setValue(handler));
                    // read handler::onClickShapeCircular
                    handlerOnClickShapeCircular = (((mHandlerOnClickShapeCircular == null) ? (mHandlerOnClickShapeCircular = new OnClickListenerImpl()) : mHandlerOnClickShapeCircular).setValue(handler));
                    // read handler::onClickShapeRectangular
                    handlerOnClickShapeRectangular = (((mHandlerOnClickShapeRectangular == null) ? (mHandlerOnClickShapeRectangular = new OnClickListenerImpl1()) : mHandlerOnClickShapeRectangular).setValue(handler));
                    // read handler::onClickComputeDuctEn15259
                    handlerOnClickComputeDuctEn15259 = (((mHandlerOnClickComputeDuctEn15259 == null) ? (mHandlerOnClickComputeDuctEn15259 = new OnClickListenerImpl2()) : mHandlerOnClickComputeDuctEn15259).setValue(handler));
                    // read handler::onClickComputeDuctRatioO2Co2
                    handlerOnClickComputeDuctRatioO2Co2 = (((mHandlerOnClickComputeDuctRatioO2Co2 == null) ? (mHandlerOnClickComputeDuctRatioO2Co2 = new OnClickListenerImpl3()) : mHandlerOnClickComputeDuctRatioO2Co2).setValue(handler));
                    // read handler::setFactorTurbolence
                    handlerSetFactorTurbolence = (((mHandlerSetFactorTurbolence == null) ? (mHandlerSetFactorTurbolence = new OnProgressChangedImpl()) : mHandlerSetFactorTurbolence).setValue(handler));
                }
        }
        // 0x7ffffffe3L covers every bit that depends on the editor or its working copy.
        if ((dirtyFlags & 0x7ffffffe3L) != 0) {

                // A null editor leaves ductWorkingCopy null. That null then flows into every read
                // below, and each view receives its default.
                if (duct != null) {
                    // read duct.workingCopy
                    ductWorkingCopy = duct.getWorkingCopy();
                }
            // Runs even when the copy is null, so the listener never stays on a previous working
            // copy.
            updateRegistration(1, ductWorkingCopy);

            // Example: setDuct sets bit 0, and 0x1 & 0x400000023 is nonzero, so the name is read.
            // If the copy's name is null, the EditText is passed null as well.
            if ((dirtyFlags & 0x400000023L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.name
                        ductWorkingCopyName = ductWorkingCopy.getName();
                    }
            }
            // Validity and error are read together because showTilError needs both.
            if ((dirtyFlags & 0x400000043L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidName
                        ductWorkingCopyIsValidName = ductWorkingCopy.getIsValidName();
                        // read duct.workingCopy.errorForName
                        ductWorkingCopyErrorForName = ductWorkingCopy.getErrorForName();
                    }
            }
            // With a null copy the diameter stays 0.0 and is still passed to formatDoubleValue, so
            // the field is rewritten rather than left with its previous text.
            if ((dirtyFlags & 0x400000083L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.diameterDuct
                        ductWorkingCopyDiameterDuct = ductWorkingCopy.getDiameterDuct();
                    }
            }
            // The diameter's validity and error are applied even while that field is hidden for a
            // rectangular duct, because visibility and error are handled in separate blocks.
            if ((dirtyFlags & 0x400000103L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidDiameterDuct
                        ductWorkingCopyIsValidDiameterDuct = ductWorkingCopy.getIsValidDiameterDuct();
                        // read duct.workingCopy.errorForDiameterDuct
                        ductWorkingCopyErrorForDiameterDuct = ductWorkingCopy.getErrorForDiameterDuct();
                    }
            }
            if ((dirtyFlags & 0x400000203L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.latoAffondamento
                        ductWorkingCopyLatoAffondamento = ductWorkingCopy.getLatoAffondamento();
                    }
            }
            if ((dirtyFlags & 0x400000403L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidLatoAffondamento
                        ductWorkingCopyIsValidLatoAffondamento = ductWorkingCopy.getIsValidLatoAffondamento();
                        // read duct.workingCopy.errorForLatoAffondamento
                        ductWorkingCopyErrorForLatoAffondamento = ductWorkingCopy.getErrorForLatoAffondamento();
                    }
            }
            if ((dirtyFlags & 0x400000803L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.latoBocchelli
                        ductWorkingCopyLatoBocchelli = ductWorkingCopy.getLatoBocchelli();
                    }
            }
            if ((dirtyFlags & 0x400001003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidLatoBocchelli
                        ductWorkingCopyIsValidLatoBocchelli = ductWorkingCopy.getIsValidLatoBocchelli();
                        // read duct.workingCopy.errorForLatoBocchelli
                        ductWorkingCopyErrorForLatoBocchelli = ductWorkingCopy.getErrorForLatoBocchelli();
                    }
            }
            if ((dirtyFlags & 0x400002003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.diameterNozzle
                        ductWorkingCopyDiameterNozzle = ductWorkingCopy.getDiameterNozzle();
                    }
            }
            if ((dirtyFlags & 0x400004003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidDiameterNozzle
                        ductWorkingCopyIsValidDiameterNozzle = ductWorkingCopy.getIsValidDiameterNozzle();
                        // read duct.workingCopy.errorForDiameterNozzle
                        ductWorkingCopyErrorForDiameterNozzle = ductWorkingCopy.getErrorForDiameterNozzle();
                    }
            }
            // bocchelli and pointsMeasure are bytes, so they hold only -128 to 127 before they
            // reach formatByteValue.
            if ((dirtyFlags & 0x400008003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.bocchelli
                        ductWorkingCopyBocchelli = ductWorkingCopy.getBocchelli();
                    }
            }
            if ((dirtyFlags & 0x400010003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidBocchelli
                        ductWorkingCopyIsValidBocchelli = ductWorkingCopy.getIsValidBocchelli();
                        // read duct.workingCopy.errorForBocchelli
                        ductWorkingCopyErrorForBocchelli = ductWorkingCopy.getErrorForBocchelli();
                    }
            }
            if ((dirtyFlags & 0x400020003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.pointsMeasure
                        ductWorkingCopyPointsMeasure = ductWorkingCopy.getPointsMeasure();
                    }
            }
            if ((dirtyFlags & 0x400040003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidPointsMeasure
                        ductWorkingCopyIsValidPointsMeasure = ductWorkingCopy.getIsValidPointsMeasure();
                        // read duct.workingCopy.errorForPointsMeasure
                        ductWorkingCopyErrorForPointsMeasure = ductWorkingCopy.getErrorForPointsMeasure();
                    }
            }
            // O2 and CO2 each have their own value and validity bits. The O2/CO2 hint depends on a
            // third bit, 31, which is separate from both.
            if ((dirtyFlags & 0x400080003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.percO2
                        ductWorkingCopyPercO2 = ductWorkingCopy.getPercO2();
                    }
            }
            if ((dirtyFlags & 0x400100003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidPercO2
                        ductWorkingCopyIsValidPercO2 = ductWorkingCopy.getIsValidPercO2();
                        // read duct.workingCopy.errorForPercO2
                        ductWorkingCopyErrorForPercO2 = ductWorkingCopy.getErrorForPercO2();
                    }
            }
            if ((dirtyFlags & 0x400200003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.percCo2
                        ductWorkingCopyPercCo2 = ductWorkingCopy.getPercCo2();
                    }
            }
            if ((dirtyFlags & 0x400400003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidPercCo2
                        ductWorkingCopyIsValidPercCo2 = ductWorkingCopy.getIsValidPercCo2();
                        // read duct.workingCopy.errorForPercCo2
                        ductWorkingCopyErrorForPercCo2 = ductWorkingCopy.getErrorForPercCo2();
                    }
            }
            if ((dirtyFlags & 0x400800003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.airDensity
                        ductWorkingCopyAirDensity = ductWorkingCopy.getAirDensity();
                    }
            }
            if ((dirtyFlags & 0x401000003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidAirDensity
                        ductWorkingCopyIsValidAirDensity = ductWorkingCopy.getIsValidAirDensity();
                        // read duct.workingCopy.errorForAirDensity
                        ductWorkingCopyErrorForAirDensity = ductWorkingCopy.getErrorForAirDensity();
                    }
            }
            if ((dirtyFlags & 0x402000003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.airHumidity
                        ductWorkingCopyAirHumidity = ductWorkingCopy.getAirHumidity();
                    }
            }
            if ((dirtyFlags & 0x404000003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidAirHumidity
                        ductWorkingCopyIsValidAirHumidity = ductWorkingCopy.getIsValidAirHumidity();
                        // read duct.workingCopy.errorForAirHumidity
                        ductWorkingCopyErrorForAirHumidity = ductWorkingCopy.getErrorForAirHumidity();
                    }
            }
            if ((dirtyFlags & 0x408000003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.waf
                        ductWorkingCopyWaf = ductWorkingCopy.getWaf();
                    }
            }
            if ((dirtyFlags & 0x410000003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isValidWaf
                        ductWorkingCopyIsValidWaf = ductWorkingCopy.getIsValidWaf();
                        // read duct.workingCopy.errorForWaf
                        ductWorkingCopyErrorForWaf = ductWorkingCopy.getErrorForWaf();
                    }
            }
            // The negated flag and both visibilities are derived outside the null check. With no
            // copy the flag is false, so the rectangular radio is checked, the rectangular layout
            // is shown and the diameter field is hidden.
            if ((dirtyFlags & 0x420000003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.isDuctCircular
                        ductWorkingCopyIsDuctCircular = ductWorkingCopy.getIsDuctCircular();
                    }

                    // read !duct.workingCopy.isDuctCircular
                    ductWorkingCopyIsDuctCircularBoolean = !ductWorkingCopyIsDuctCircular;
                    // The diameter shows for a circular duct, the two sides for a rectangular one.
                    ductWorkingCopyIsDuctCircularViewVISIBLEViewGONE = ductWorkingCopyIsDuctCircular ? android.view.View.VISIBLE : android.view.View.GONE;
                    ductWorkingCopyIsDuctCircularViewGONEViewVISIBLE = ductWorkingCopyIsDuctCircular ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Derived outside the null check as well, so a missing copy gives false and therefore
            // a visible hint.
            if ((dirtyFlags & 0x440000003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.en15259Consistent
                        ductWorkingCopyEn15259Consistent = ductWorkingCopy.getEn15259Consistent();
                    }
                    // The hint to compute ports and points shows only while they do not follow
                    // EN 15259.
                    ductWorkingCopyEn15259ConsistentViewGONEViewVISIBLE = ductWorkingCopyEn15259Consistent ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Only bit 31 or a new editor or copy reaches this block. Editing percO2 or percCo2
            // changes the hint only if the copy also announces this property.
            if ((dirtyFlags & 0x480000003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.ratioO2Co2Consistent
                        ductWorkingCopyRatioO2Co2Consistent = ductWorkingCopy.getRatioO2Co2Consistent();
                    }
                    // The hint to compute the air density shows only while it does not match O2
                    // and CO2.
                    ductWorkingCopyRatioO2Co2ConsistentViewGONEViewVISIBLE = ductWorkingCopyRatioO2Co2Consistent ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Bit 32 controls both the SeekBar position and the label, which are always written
            // together in the same pass.
            if ((dirtyFlags & 0x500000003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.factorTurbolence
                        ductWorkingCopyFactorTurbolence = ductWorkingCopy.getFactorTurbolence();
                    }

                    // The SeekBar starts at 0 and the factor at 1, the inverse of the handler's
                    // setFactorTurbolence.
                    ductWorkingCopyFactorTurbolenceInt1 = (ductWorkingCopyFactorTurbolence) - (1);
                    // read @string/duct_edit_factor_turbolence(duct.workingCopy.factorTurbolence)
                    ductFactorTurbolenceLabelAndroidStringDuctEditFactorTurbolenceDuctWorkingCopyFactorTurbolence = ductFactorTurbolenceLabel.getResources().getString(R.string.duct_edit_factor_turbolence, ductWorkingCopyFactorTurbolence);
            }
            // With no working copy canBeSaved stays false, so the save button is disabled.
            if ((dirtyFlags & 0x600000003L) != 0) {

                    if (ductWorkingCopy != null) {
                        // read duct.workingCopy.canBeSaved
                        ductWorkingCopyCanBeSaved = ductWorkingCopy.getCanBeSaved();
                    }
            }
        }
        // Watchers and focus listeners are installed before the values are written below. Only the
        // on-changed hook is wired.
        if ((dirtyFlags & 0x400000004L) != 0) {

            // setTextWatcher removes the watcher it added to this view in an earlier pass before
            // it adds the new one. With a null adapter it only removes, so passing the same view
            // again never stacks watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetName, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // setOnFocusChangeListener replaces the view's single focus listener, and null clears
            // it.
            this.mboundView6.setOnFocusChangeListener(handlerOnFocusChangeDiameterDuct);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetDiameterDuct, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView9.setOnFocusChangeListener(handlerOnFocusChangeLatoAffondamento);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetLatoAffondamento, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView11.setOnFocusChangeListener(handlerOnFocusChangeLatoBocchelli);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetLatoBocchelli, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView13.setOnFocusChangeListener(handlerOnFocusChangeDiameterNozzle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetDiameterNozzle, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // bocchelli and pointsMeasure get a text watcher but no focus listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetBocchelli, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetPointsMeasure, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView21.setOnFocusChangeListener(handlerOnFocusChangePercO2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetPercO2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView23.setOnFocusChangeListener(handlerOnFocusChangePercCo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetPercCo2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView25.setOnFocusChangeListener(handlerOnFocusChangeAirDensity);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetAirDensity, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView28.setOnFocusChangeListener(handlerOnFocusChangeAirHumidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView28, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetAirHumidity, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView30.setOnFocusChangeListener(handlerOnFocusChangeWaf);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView30, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlerSetWaf, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // A radio click only reports to the handler. The checked state shown comes back
            // through isDuctCircular and the setChecked calls further down.
            this.radioDuctCircular.setOnClickListener(handlerOnClickShapeCircular);
            this.radioDuctRectangular.setOnClickListener(handlerOnClickShapeRectangular);
            // A hint that is GONE cannot be tapped, so each compute action is reachable only while
            // its hint is visible, even though its listener stays attached.
            this.ductEn15259Compliant.setOnClickListener(handlerOnClickComputeDuctEn15259);
            this.ductRatioO2Co2Consistent.setOnClickListener(handlerOnClickComputeDuctRatioO2Co2);
            // Only progress changes are forwarded, with seekBar, progress and fromUser as given.
            // That includes changes made by setProgress further down, which arrive with fromUser
            // false.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.ductFactorTurbolence, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)handlerSetFactorTurbolence, (androidx.databinding.InverseBindingListener)null);
        }
        // The watcher is already installed, so new text written here also reaches handler.setName.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an
        // identical name causes no call.
        if ((dirtyFlags & 0x400000023L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ductWorkingCopyName);
        }
        if ((dirtyFlags & 0x400000043L) != 0) {

            // showTilError receives the TextInputLayout, the validity flag and the error value.
            // What it shows for each combination is decided inside that adapter.
            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductName, ductWorkingCopyIsValidName, ductWorkingCopyErrorForName);
        }
        if ((dirtyFlags & 0x400000083L) != 0) {

            // formatDoubleValue receives the EditText and the raw double. Turning the number into
            // text is left to that adapter, and since the watcher is attached first, any text it
            // sets also reaches the handler.
            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView6, ductWorkingCopyDiameterDuct);
        }
        if ((dirtyFlags & 0x400000103L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductDiameterDuct, ductWorkingCopyIsValidDiameterDuct, ductWorkingCopyErrorForDiameterDuct);
        }
        if ((dirtyFlags & 0x400000203L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView9, ductWorkingCopyLatoAffondamento);
        }
        if ((dirtyFlags & 0x400000403L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductLatoAffondamento, ductWorkingCopyIsValidLatoAffondamento, ductWorkingCopyErrorForLatoAffondamento);
        }
        if ((dirtyFlags & 0x400000803L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView11, ductWorkingCopyLatoBocchelli);
        }
        if ((dirtyFlags & 0x400001003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductLatoBocchelli, ductWorkingCopyIsValidLatoBocchelli, ductWorkingCopyErrorForLatoBocchelli);
        }
        if ((dirtyFlags & 0x400002003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView13, ductWorkingCopyDiameterNozzle);
        }
        if ((dirtyFlags & 0x400004003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductDiameterNozzle, ductWorkingCopyIsValidDiameterNozzle, ductWorkingCopyErrorForDiameterNozzle);
        }
        if ((dirtyFlags & 0x400008003L) != 0) {

            // Byte fields go through formatByteValue, the counterpart of formatDoubleValue for the
            // two byte inputs.
            com.garnotra.android.companion.ui.BindingAdapters.formatByteValue(this.mboundView16, ductWorkingCopyBocchelli);
        }
        if ((dirtyFlags & 0x400010003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductBocchelli, ductWorkingCopyIsValidBocchelli, ductWorkingCopyErrorForBocchelli);
        }
        if ((dirtyFlags & 0x400020003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatByteValue(this.mboundView18, ductWorkingCopyPointsMeasure);
        }
        if ((dirtyFlags & 0x400040003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductPointsMeasure, ductWorkingCopyIsValidPointsMeasure, ductWorkingCopyErrorForPointsMeasure);
        }
        if ((dirtyFlags & 0x400080003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView21, ductWorkingCopyPercO2);
        }
        if ((dirtyFlags & 0x400100003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductPercO2, ductWorkingCopyIsValidPercO2, ductWorkingCopyErrorForPercO2);
        }
        if ((dirtyFlags & 0x400200003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView23, ductWorkingCopyPercCo2);
        }
        if ((dirtyFlags & 0x400400003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductPercCo2, ductWorkingCopyIsValidPercCo2, ductWorkingCopyErrorForPercCo2);
        }
        if ((dirtyFlags & 0x400800003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView25, ductWorkingCopyAirDensity);
        }
        if ((dirtyFlags & 0x401000003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductAirDensity, ductWorkingCopyIsValidAirDensity, ductWorkingCopyErrorForAirDensity);
        }
        if ((dirtyFlags & 0x402000003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView28, ductWorkingCopyAirHumidity);
        }
        if ((dirtyFlags & 0x404000003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductAirHumidity, ductWorkingCopyIsValidAirHumidity, ductWorkingCopyErrorForAirHumidity);
        }
        if ((dirtyFlags & 0x408000003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.formatDoubleValue(this.mboundView30, ductWorkingCopyWaf);
        }
        if ((dirtyFlags & 0x410000003L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.showTilError(this.ductWaf, ductWorkingCopyIsValidWaf, ductWorkingCopyErrorForWaf);
        }
        if ((dirtyFlags & 0x420000003L) != 0) {

            // Both radios are set explicitly, one to the flag and one to its negation, so exactly
            // one is checked after every shape pass. setChecked does nothing when the state
            // already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDuctCircular, ductWorkingCopyIsDuctCircular);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioDuctRectangular, ductWorkingCopyIsDuctCircularBoolean);
            // Only one of the diameter field and the rectangular layout is visible at a time. GONE
            // also removes the hidden one from the layout so it takes no space.
            this.ductDiameterDuct.setVisibility(ductWorkingCopyIsDuctCircularViewVISIBLEViewGONE);
            this.layoutDuctRectangular.setVisibility(ductWorkingCopyIsDuctCircularViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x440000003L) != 0) {

            // Only visibility changes here. The click listener attached earlier stays on the view
            // whatever this value is.
            this.ductEn15259Compliant.setVisibility(ductWorkingCopyEn15259ConsistentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x480000003L) != 0) {

            this.ductRatioO2Co2Consistent.setVisibility(ductWorkingCopyRatioO2Co2ConsistentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x500000003L) != 0) {

            // SeekBarBindingAdapter.setProgress skips the call when the bar already shows this
            // position, so a factor that already matches the bar raises no progress event.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.ductFactorTurbolence, ductWorkingCopyFactorTurbolenceInt1);
            // The label gets the string built in the read block. For example, a factor of 2
            // formats the resource with 2 while the bar sits at 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ductFactorTurbolenceLabel, ductFactorTurbolenceLabelAndroidStringDuctEditFactorTurbolenceDuctWorkingCopyFactorTurbolence);
        }
        if ((dirtyFlags & 0x600000003L) != 0) {

            // Only the enabled state is set here. The click listener is handled by bit 4 further
            // down.
            this.fabAddDuct.setEnabled(ductWorkingCopyCanBeSaved);
        }
        // The two external listeners are set last and do not depend on the handler. Each has its
        // own bit (3 or 4), plus bit 34.
        if ((dirtyFlags & 0x400000008L) != 0) {

            // A null listener removes the button's click handling.
            this.btnComputeNozzle.setOnClickListener(listenerComputeNozzleClick);
        }
        if ((dirtyFlags & 0x400000010L) != 0) {

            // The save listener stays attached even while the button is disabled. A disabled
            // button delivers no clicks, so canBeSaved decides whether it can fire.
            this.fabAddDuct.setOnClickListener(listenerSaveClick);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The handler this adapter forwards to. It is replaced on each pass that has a non-null
         * handler.
         */
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards the whole TextWatcher event: within s, count characters starting at start
            // replaced before old ones. For example, typing 5 after 12 gives s 125, start 2,
            // before 0, count 1.
            value.setName(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView6, the duct diameter input, to handler.setDiameterDuct.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl1 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // s is always the full text after the edit. For example, deleting the last character
            // of 12.5 gives s 12., start 3, before 1, count 0, so the handler parses the whole
            // value and not only the change.
            value.setDiameterDuct(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView9 to handler.setLatoAffondamento.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl2 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.setLatoAffondamento(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView11 to handler.setLatoBocchelli.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl3 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.setLatoBocchelli(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView13, the nozzle diameter input, to
     * handler.setDiameterNozzle.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl4 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.setDiameterNozzle(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView16 to handler.setBocchelli. The binding writes this input
     * back as a byte.
     */
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl5 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.setBocchelli(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView18 to handler.setPointsMeasure. The binding writes this
     * input back as a byte.
     */
    public static class OnTextChangedImpl6 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl6 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.setPointsMeasure(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView21, the O2 percentage input, to handler.setPercO2.
     */
    public static class OnTextChangedImpl7 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl7 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.setPercO2(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView23, the CO2 percentage input, to handler.setPercCo2.
     */
    public static class OnTextChangedImpl8 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl8 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.setPercCo2(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView25, the air density input, to handler.setAirDensity.
     */
    public static class OnTextChangedImpl9 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl9 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.setAirDensity(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView28, the air humidity input, to handler.setAirHumidity.
     */
    public static class OnTextChangedImpl10 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl10 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.setAirHumidity(s, start, before, count);
        }
    }
    /**
     * Forwards text changes of mboundView30 to handler.setWaf.
     */
    public static class OnTextChangedImpl11 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnTextChangedImpl11 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns null for a null handler, so no watcher is installed that would call into it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            value.setWaf(s, start, before, count);
        }
    }
    /**
     * Focus adapter for mboundView6, the duct diameter input.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnFocusChangeListenerImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            // Returns this only for a live handler, so executeBindings never installs a focus
            // adapter that points at null.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            // hasFocus is true when the field gains focus and false when it loses it. Both
            // transitions are forwarded, with v being the EditText itself.
            value.onFocusChangeDiameterDuct(v, hasFocus);
        }
    }
    /**
     * Focus adapter for mboundView9, forwarding to handler.onFocusChangeLatoAffondamento.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnFocusChangeListenerImpl1 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            value.onFocusChangeLatoAffondamento(v, hasFocus);
        }
    }
    /**
     * Focus adapter for mboundView11, forwarding to handler.onFocusChangeLatoBocchelli.
     */
    public static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnFocusChangeListenerImpl2 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            value.onFocusChangeLatoBocchelli(v, hasFocus);
        }
    }
    /**
     * Focus adapter for mboundView13, the nozzle diameter input.
     */
    public static class OnFocusChangeListenerImpl3 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnFocusChangeListenerImpl3 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            value.onFocusChangeDiameterNozzle(v, hasFocus);
        }
    }
    /**
     * Focus adapter for mboundView21, the O2 percentage input.
     */
    public static class OnFocusChangeListenerImpl4 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnFocusChangeListenerImpl4 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            value.onFocusChangePercO2(v, hasFocus);
        }
    }
    /**
     * Focus adapter for mboundView23, the CO2 percentage input.
     */
    public static class OnFocusChangeListenerImpl5 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnFocusChangeListenerImpl5 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            value.onFocusChangePercCo2(v, hasFocus);
        }
    }
    /**
     * Focus adapter for mboundView25, the air density input.
     */
    public static class OnFocusChangeListenerImpl6 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnFocusChangeListenerImpl6 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            value.onFocusChangeAirDensity(v, hasFocus);
        }
    }
    /**
     * Focus adapter for mboundView28, the air humidity input.
     */
    public static class OnFocusChangeListenerImpl7 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnFocusChangeListenerImpl7 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            value.onFocusChangeAirHumidity(v, hasFocus);
        }
    }
    /**
     * Focus adapter for mboundView30, forwarding to handler.onFocusChangeWaf.
     */
    public static class OnFocusChangeListenerImpl8 implements android.view.View.OnFocusChangeListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnFocusChangeListenerImpl8 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View v, boolean hasFocus) {
            value.onFocusChangeWaf(v, hasFocus);
        }
    }
    /**
     * Click adapter for radioDuctCircular.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnClickListenerImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View v) {
            // The radio's own checked toggle happens before this callback runs. The binding later
            // sets both radios again from isDuctCircular once the copy announces it.
            value.onClickShapeCircular(v);
        }
    }
    /**
     * Click adapter for radioDuctRectangular, the counterpart of the circular one.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnClickListenerImpl1 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View v) {
            value.onClickShapeRectangular(v);
        }
    }
    /**
     * Click adapter for the EN 15259 hint text, ductEn15259Compliant.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnClickListenerImpl2 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View v) {
            // v is the tapped hint view. What the compute changes returns to the form only through
            // the copy's notifications.
            value.onClickComputeDuctEn15259(v);
        }
    }
    /**
     * Click adapter for the O2/CO2 hint text, ductRatioO2Co2Consistent.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnClickListenerImpl3 setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View v) {
            value.onClickComputeDuctRatioO2Co2(v);
        }
    }
    /**
     * Progress adapter for the turbulence SeekBar, ductFactorTurbolence.
     */
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value;
        public OnProgressChangedImpl setValue(com.garnotra.android.companion.ui.handlers.fragments.FragmentDuctEditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            // progress is the raw bar position, one below the factor shown in the label. fromUser
            // separates a drag from the binding's own setProgress.
            value.setFactorTurbolence(seekBar, progress, fromUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): duct
        flag 1 (0x2L): duct.workingCopy
        flag 2 (0x4L): handler
        flag 3 (0x8L): listenerComputeNozzleClick
        flag 4 (0x10L): listenerSaveClick
        flag 5 (0x20L): duct.workingCopy.name
        flag 6 (0x40L): duct.workingCopy.isValidName
        flag 7 (0x80L): duct.workingCopy.diameterDuct
        flag 8 (0x100L): duct.workingCopy.isValidDiameterDuct
        flag 9 (0x200L): duct.workingCopy.latoAffondamento
        flag 10 (0x400L): duct.workingCopy.isValidLatoAffondamento
        flag 11 (0x800L): duct.workingCopy.latoBocchelli
        flag 12 (0x1000L): duct.workingCopy.isValidLatoBocchelli
        flag 13 (0x2000L): duct.workingCopy.diameterNozzle
        flag 14 (0x4000L): duct.workingCopy.isValidDiameterNozzle
        flag 15 (0x8000L): duct.workingCopy.bocchelli
        flag 16 (0x10000L): duct.workingCopy.isValidBocchelli
        flag 17 (0x20000L): duct.workingCopy.pointsMeasure
        flag 18 (0x40000L): duct.workingCopy.isValidPointsMeasure
        flag 19 (0x80000L): duct.workingCopy.percO2
        flag 20 (0x100000L): duct.workingCopy.isValidPercO2
        flag 21 (0x200000L): duct.workingCopy.percCo2
        flag 22 (0x400000L): duct.workingCopy.isValidPercCo2
        flag 23 (0x800000L): duct.workingCopy.airDensity
        flag 24 (0x1000000L): duct.workingCopy.isValidAirDensity
        flag 25 (0x2000000L): duct.workingCopy.airHumidity
        flag 26 (0x4000000L): duct.workingCopy.isValidAirHumidity
        flag 27 (0x8000000L): duct.workingCopy.waf
        flag 28 (0x10000000L): duct.workingCopy.isValidWaf
        flag 29 (0x20000000L): duct.workingCopy.isDuctCircular
        flag 30 (0x40000000L): duct.workingCopy.en15259Consistent
        flag 31 (0x80000000L): duct.workingCopy.ratioO2Co2Consistent
        flag 32 (0x100000000L): duct.workingCopy.factorTurbolence
        flag 33 (0x200000000L): duct.workingCopy.canBeSaved
        flag 34 (0x400000000L): null
    flag mapping end*/
}
