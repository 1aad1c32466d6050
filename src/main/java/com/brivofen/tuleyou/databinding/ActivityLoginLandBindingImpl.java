/*
 * Binds the landscape login views to a LoginViewModel through a bit mask of pending changes,
 * mDirtyFlags, whose bit meanings are listed in the flag mapping at the end. The constructor finds
 * the views, hands them to the base class and calls invalidateAll so that the first pass binds
 * everything. Later, setViewModel and the change callbacks for the view model's two
 * ObservableField<Boolean> values each set a bit and lead to a rebind. executeBindings takes and
 * clears the mask, reads from the view model only what the set bits require, moves its listeners
 * onto the current fields, and pushes two check icons and seven click commands to the views. Every
 * read and write of the mask happens inside synchronized(this).
 */
package com.brivofen.tuleyou.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.login.model.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityLoginLandBindingImpl extends ActivityLoginLandBinding {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 8 to 23; slots 0 to 7 hold the root and the seven
        // clickable views, which the constructor later clears tags on, and all 24 slots are handed
        // to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_bg_laout, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.fl_qcode, 10);
        sViewsWithIds.put(R.id.iv_wx_qcode_login, 11);
        sViewsWithIds.put(R.id.iv_shade, 12);
        sViewsWithIds.put(R.id.ph_dl, 13);
        sViewsWithIds.put(R.id.ph_layout, 14);
        sViewsWithIds.put(R.id.ll_account_login, 15);
        sViewsWithIds.put(R.id.et_account_number, 16);
        sViewsWithIds.put(R.id.ll_pwd, 17);
        sViewsWithIds.put(R.id.et_passWrod, 18);
        sViewsWithIds.put(R.id.ll_cb_save_pwd, 19);
        sViewsWithIds.put(R.id.tv_agree_password, 20);
        sViewsWithIds.put(R.id.ll_cb_agree_pro, 21);
        sViewsWithIds.put(R.id.tv_private, 22);
        sViewsWithIds.put(R.id.tv_server, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 24-slot array, indices 0 to 23, matching the highest slot used in
     * sViewsWithIds.
     */
    public ActivityLoginLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find views 0 to 7, leaving those views untagged
        // once their references are held.
        this.ivAgreePrivate.setTag(null);
        this.ivBackToMain.setTag(null);
        this.jzPass.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetCodeButton.setTag(null);
        this.tvLoginButton.setTag(null);
        this.tvLoginRefresh.setTag(null);
        this.tvRegisterButton.setTag(null);
        // Records this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Forces the first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with only flag 3.
        invalidateAll();
    }

    /**
     * Setting flag 3 alone is enough for a full pass, because every mask checked in
     * executeBindings contains it: 0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe are all nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including a bit for a field change that has not been bound yet, counts as
     * pending.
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
     * Only variable id 1 is accepted; any other id returns false so the caller knows the value was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // The field is written outside the lock, while only the dirty bit is set under it.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 2 marks the view model itself as replaced, which in executeBindings rereads the
            // commands and both observable fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that property id 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckRememberPassword((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckStyle((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, which is the id an ObservableField reports for a change of its whole
     * value; on it flag 0 is set, and other ids leave the mask unchanged.
     */
    private boolean onChangeViewModelCheckRememberPassword(ObservableField<Boolean> viewModelCheckRememberPassword, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckStyle(ObservableField<Boolean> viewModelCheckStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset in one locked step, so a change that arrives while the
        // views are being updated sets a new bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckRememberPasswordGet = false;
        boolean viewModelCheckStyleGet = false;
        LoginViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelCheckRememberPassword = null;
        ObservableField<Boolean> viewModelCheckStyle = null;
        Drawable jzPassDrawable = null;
        Drawable ivAgreePrivateDrawable = null;
        BindingCommand<Object> viewModelBackOnClickCommand = null;
        BindingCommand<Object> viewModelRefreshQRcode = null;
        BindingCommand<Object> viewModelAgreementOnClickCommand = null;
        BindingCommand<Object> viewModelAgreePasswordOnClickCommand = null;
        BindingCommand<Object> viewModelForgetOnClickCommand = null;
        BindingCommand<Object> viewModelLoginOnClickCommand = null;
        BindingCommand<Object> viewModelRegisterOnClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc is flag 2 or 3: the click commands are reread only when the view model is
            // replaced or everything is invalidated, never on a checkbox field change.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.refreshQRcode
                        viewModelRefreshQRcode = viewModel.refreshQRcode;
                        // read viewModel.agreementOnClickCommand
                        viewModelAgreementOnClickCommand = viewModel.agreementOnClickCommand;
                        // read viewModel.agreePasswordOnClickCommand
                        viewModelAgreePasswordOnClickCommand = viewModel.agreePasswordOnClickCommand;
                        // read viewModel.forgetOnClickCommand
                        viewModelForgetOnClickCommand = viewModel.forgetOnClickCommand;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.registerOnClickCommand
                        viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                    }
            }
            // Mask 0xd is flag 0, 2 or 3; for example, toggling checkRememberPassword sets 0x1,
            // and since 0x1 & 0xd = 0x1 while 0x1 & 0xc = 0, the icon is redrawn and the click
            // bindings are left alone.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.checkRememberPassword
                        viewModelCheckRememberPassword = viewModel.checkRememberPassword;
                    }
                    // Moves the slot-0 listener onto the current field, so after a view model swap
                    // the old field no longer triggers rebinds; passing null clears the slot.
                    updateRegistration(0, viewModelCheckRememberPassword);


                    if (viewModelCheckRememberPassword != null) {
                        // read viewModel.checkRememberPassword.get()
                        viewModelCheckRememberPasswordGet = ViewDataBinding.safeUnbox(viewModelCheckRememberPassword.get());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCheckRememberPasswordGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (viewModelCheckRememberPasswordGet) {
                    jzPassDrawable = AppCompatResources.getDrawable(jzPass.getContext(), R.drawable.icon_check_login);
                }
                else {
                    jzPassDrawable = AppCompatResources.getDrawable(jzPass.getContext(), R.drawable.icon_check_unselect);
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.checkStyle
                        viewModelCheckStyle = viewModel.checkStyle;
                    }
                    // Slot 1 must match the case 1 branch in onFieldChange.
                    updateRegistration(1, viewModelCheckStyle);


                    if (viewModelCheckStyle != null) {
                        // read viewModel.checkStyle.get()
                        viewModelCheckStyleGet = ViewDataBinding.safeUnbox(viewModelCheckStyle.get());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCheckStyleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (viewModelCheckStyleGet) {
                    ivAgreePrivateDrawable = AppCompatResources.getDrawable(ivAgreePrivate.getContext(), R.drawable.icon_check_login);
                }
                else {
                    ivAgreePrivateDrawable = AppCompatResources.getDrawable(ivAgreePrivate.getContext(), R.drawable.icon_check_unselect);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAgreePrivate, ivAgreePrivateDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each view gets the matching command read above; when the view model is null, every
            // command passed here is null.
            ViewAdapter.onClickCommand(this.ivAgreePrivate, viewModelAgreementOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivBackToMain, viewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.jzPass, viewModelAgreePasswordOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvForgetCodeButton, viewModelForgetOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvLoginButton, viewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvLoginRefresh, viewModelRefreshQRcode, false);
            ViewAdapter.onClickCommand(this.tvRegisterButton, viewModelRegisterOnClickCommand, false);
        }
        // Applies the remember-password icon under the same 0xd mask that produced it.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.jzPass, jzPassDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkRememberPassword
        flag 1 (0x2L): viewModel.checkStyle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.checkRememberPassword.get() is false
        flag 5 (0x20L): viewModel.checkRememberPassword.get() is true
        flag 6 (0x40L): viewModel.checkStyle.get() is false
        flag 7 (0x80L): viewModel.checkStyle.get() is true
    flag mapping end*/
}
