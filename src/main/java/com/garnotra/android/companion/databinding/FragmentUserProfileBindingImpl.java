/*
 * Keeps the user profile screen in step with one observable user object and one click listener for
 * the edit button. setUser observes the user as local field 0, and onFieldChange turns each
 * property change it reports into its own dirty bit. setUser sets bit 0, the listener setter sets
 * bit 1 and invalidateAll sets bit 9. When the rebind that these calls request runs,
 * executeBindings takes the bits under the object's lock and reads only the user properties whose
 * bits are set. It formats those values through string and color resources and writes just the
 * matching views.
 */
package com.garnotra.android.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.R;

/**
 * Binds a GarnoTraUser and an edit-profile click listener onto the profile layout. Setters and
 * field changes only set bits in mDirtyFlags, and executeBindings later writes the views those
 * bits select.
 */
public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the profile image gets a slot from its view id, slot 8. The other slots are filled
        // from view tags, which the constructor clears once the array is built.
        sViewsWithIds.put(R.id.img_user_profile, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root once into a nine-slot array. Indices 0 to 8 must match the casts
        // in the private constructor, with slot 0 holding the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which setUser fills. The argument order
        // decides which array slot backs each public view field, so reordering layout slots means
        // reordering these casts.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed to find the views, so they are cleared. The image in slot 8
        // was found by id and is not touched here.
        this.fabEditProfile.setTag(null);
        this.lblUserAdmin.setTag(null);
        this.lblUserConfirmation.setTag(null);
        this.lblUserEmail.setTag(null);
        this.lblUserNameComplete.setTag(null);
        this.lblUserRegistrationDatetime.setTag(null);
        this.lblUserToken.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 9 (0x200) is in every mask that executeBindings
                // tests, so it alone makes every block run and older bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending work, including a bit for a single user field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 116 and 237 go to the typed setters. The cast throws ClassCastException if
        // the value has the wrong type for its id.
        if (116 == variableId) {
            setListenerEditProfile((android.view.View.OnClickListener) variable);
        }
        else if (237 == variableId) {
            setUser((com.garnotra.android.companion.authmanager.GarnoTraUser) variable);
        }
        else {
            // An unknown id leaves all state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListenerEditProfile(@Nullable android.view.View.OnClickListener ListenerEditProfile) {
        // Only bit 1 (0x2) is set. Because 0x2 & 0x3fd is 0, a new listener skips every user read
        // and only resets the button's click handler.
        this.mListenerEditProfile = ListenerEditProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.garnotra.android.companion.authmanager.GarnoTraUser User) {
        // Moves observation to the new user as local field 0, so its later property changes arrive
        // in onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0 is in every user-derived mask (0x211, 0x221, 0x281, 0x20d, 0x241, 0x301), so a
            // new user refreshes every label that shows a user property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every callback here comes from the observed user.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.garnotra.android.companion.authmanager.GarnoTraUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.garnotra.android.companion.authmanager.GarnoTraUser User, int fieldId) {
        // Each reported field id sets one bit, and only one label block reads that bit. Ids 142
        // and 199 go to the full name, 158 to email, 200 to registration date, 165 to token, 150
        // to confirmation and 214 to admin. Field id 0 sets bit 0 and so refreshes all of them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other field id sets nothing and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock. A setter that runs while
            // views are being written sets fresh bits, and those stay pending for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listenerEditProfile = mListenerEditProfile;
        java.util.Calendar userSubscribeDate = null;
        java.lang.String userEmail = null;
        int lblUserConfirmationAndroidColorUserTrueTrueTypeBooleanYesUserAdminInt0AndroidColorColorSuccessAndroidColorColorError = 0;
        com.garnotra.android.companion.authmanager.GarnoTraUser user = mUser;
        java.lang.String userToken = null;
        java.lang.String userLastName = null;
        java.lang.String lblUserEmailAndroidStringUserEmailUserEmail = null;
        java.lang.String userFirstName = null;
        boolean userAdmin = false;
        int lblUserAdminAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String lblUserConfirmationAndroidStringUserConfirmedTrue = null;
        java.lang.String lblUserTokenAndroidStringUserTokenUserToken = null;
        java.lang.String lblUserNameCompleteAndroidStringUserNameCompleteUserLastNameUserFirstName = null;
        boolean user_confirmed = false;
        java.lang.String lblUserRegistrationDatetimeAndroidStringUserRegistrationDatetimeUserSubscribeDate = null;

        // 0x3fd is every bit except the listener bit, so all the getter and resource work below is
        // skipped when only the listener changed. Example: after invalidateAll the flags are
        // 0x200, which passes this test and each inner one.
        if ((dirtyFlags & 0x3fdL) != 0) {


            if ((dirtyFlags & 0x211L) != 0) {

                    // With a null user the getter is skipped, and the format string gets a null
                    // email argument.
                    if (user != null) {
                        // read user.email
                        userEmail = user.getEmail();
                    }


                    // read @string/user_email
                    lblUserEmailAndroidStringUserEmailUserEmail = lblUserEmail.getResources().getString(R.string.user_email, userEmail);
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (user != null) {
                        // read user.subscribeDate
                        userSubscribeDate = user.getSubscribeDate();
                    }


                    // read @string/user_registration_datetime
                    lblUserRegistrationDatetimeAndroidStringUserRegistrationDatetimeUserSubscribeDate = lblUserRegistrationDatetime.getResources().getString(R.string.user_registration_datetime, userSubscribeDate);
            }
            // If the user is null, user_confirmed stays false, so the label falls back to the
            // error color and the false string.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (user != null) {
                        // read user.confirmed
                        user_confirmed = user.getConfirmed();
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(user_confirmed) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read user.confirmed ? @color/theme_color_success : @color/theme_color_error
                    lblUserConfirmationAndroidColorUserTrueTrueTypeBooleanYesUserAdminInt0AndroidColorColorSuccessAndroidColorColorError = ((user_confirmed) ? (getColorFromResource(lblUserConfirmation, R.color.theme_color_success)) : (getColorFromResource(lblUserConfirmation, R.color.theme_color_error)));


                    // read user.confirmed ? @string/user_confirmed_true : @string/user_confirmed_false
                    lblUserConfirmationAndroidStringUserConfirmedTrue = ((user_confirmed) ? (lblUserConfirmation.getResources().getString(R.string.user_confirmed_true)) : (lblUserConfirmation.getResources().getString(R.string.user_confirmed_false)));
            }
            // Bit 0x4 and bit 0x8 both refresh both name parts together. The format gets last name
            // first, then first name.
            if ((dirtyFlags & 0x20dL) != 0) {

                    if (user != null) {
                        // read user.lastName
                        userLastName = user.getLastName();
                        // read user.firstName
                        userFirstName = user.getFirstName();
                    }


                    // read @string/user_name_complete
                    lblUserNameCompleteAndroidStringUserNameCompleteUserLastNameUserFirstName = lblUserNameComplete.getResources().getString(R.string.user_name_complete, userLastName, userFirstName);
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (user != null) {
                        // read user.token
                        userToken = user.getToken();
                    }


                    // read @string/user_token
                    lblUserTokenAndroidStringUserTokenUserToken = lblUserToken.getResources().getString(R.string.user_token, userToken);
            }
            // If the user is null, userAdmin stays false, and the admin label is set to GONE,
            // which also removes its space from the layout.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (user != null) {
                        // read user.admin
                        userAdmin = user.getAdmin();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(userAdmin) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read user.admin ? View.VISIBLE : View.GONE
                    lblUserAdminAndroidViewViewVISIBLEAndroidViewViewGONE = ((userAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listener has its own bit, so it is checked outside the user block. 0x202 fires on a
        // listener change or on a full rebind.
        if ((dirtyFlags & 0x202L) != 0) {

            this.fabEditProfile.setOnClickListener(listenerEditProfile);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.lblUserAdmin.setVisibility(lblUserAdminAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The admin label's fixed text and its ic_security drawable depend on no variable, so only
        // a full rebind (bit 9) writes them.
        if ((dirtyFlags & 0x200L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblUserAdmin, this.lblUserAdmin.getResources().getString(R.string.user_admin));
            com.garnotra.android.companion.ui.BindingAdapters.setVectorDrawables(this.lblUserAdmin, null, null, getDrawableFromResource(this.lblUserAdmin, R.drawable.ic_security), null);
        }
        // The color and the text both come from the single confirmed value computed above, so they
        // always agree.
        if ((dirtyFlags & 0x281L) != 0) {

            this.lblUserConfirmation.setTextColor(lblUserConfirmationAndroidColorUserTrueTrueTypeBooleanYesUserAdminInt0AndroidColorColorSuccessAndroidColorColorError);
            com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblUserConfirmation, lblUserConfirmationAndroidStringUserConfirmedTrue);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblUserEmail, lblUserEmailAndroidStringUserEmailUserEmail);
        }
        if ((dirtyFlags & 0x20dL) != 0) {

            // The full name goes through the plain setText adapter, while every other label uses
            // toHtmlText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblUserNameComplete, lblUserNameCompleteAndroidStringUserNameCompleteUserLastNameUserFirstName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblUserRegistrationDatetime, lblUserRegistrationDatetimeAndroidStringUserRegistrationDatetimeUserSubscribeDate);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.garnotra.android.companion.ui.BindingAdapters.toHtmlText(this.lblUserToken, lblUserTokenAndroidStringUserTokenUserToken);
        }
    }
    // dirty flag: bit 0 user, bit 1 listener, bits 2-8 user fields, bit 9 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
