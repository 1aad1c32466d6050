/*
 * Holds the views of the landscape login layout and the LoginViewModel bound to them, and offers
 * static methods that either inflate R.layout.activity_login_land or attach to an already inflated
 * view, returning a binding of this type. Each factory without a component argument forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), which then calls into
 * ViewDataBinding. A concrete subclass passes the located views into the constructor and
 * implements setViewModel, which decides how a new view model reaches the views.
 */
package com.brivofen.tuleyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.login.model.LoginViewModel;

/**
 * Callers hold this abstract type; the instance they get back is whatever subclass ViewDataBinding
 * creates for this layout.
 */
public abstract class ActivityLoginLandBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a binding always points
     * at the views of the one layout instance it was created for.
     */
    @NonNull
    public final EditText etAccountNumber;

    @NonNull
    public final EditText etPassWrod;

    @NonNull
    public final FrameLayout flQcode;

    @NonNull
    public final ImageView ivAgreePrivate;

    @NonNull
    public final ImageView ivBackToMain;

    @NonNull
    public final ImageView ivShade;

    @NonNull
    public final ImageView ivWxQcodeLogin;

    @NonNull
    public final ImageView jzPass;

    @NonNull
    public final LinearLayout llAccountLogin;

    @NonNull
    public final LinearLayout llCbAgreePro;

    @NonNull
    public final LinearLayout llCbSavePwd;

    @NonNull
    public final LinearLayout llPwd;

    @NonNull
    public final LinearLayout loginBgLaout;

    @NonNull
    public final TextView phDl;

    @NonNull
    public final LinearLayout phLayout;

    @NonNull
    public final TextView tvAgreePassword;

    @NonNull
    public final TextView tvForgetCodeButton;

    @NonNull
    public final TextView tvLoginButton;

    @NonNull
    public final TextView tvLoginRefresh;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvRegisterButton;

    @NonNull
    public final TextView tvServer;

    @NonNull
    public final TextView tvTips;

    /**
     * Stays null until setViewModel runs; the subclass writes it there and reads it back when it
     * binds the views.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The arguments must arrive in exactly this order, since the subclass fills them from
     * positional slots; _localFieldCount is the number of observable fields the subclass tracks
     * and passes on to ViewDataBinding.
     */
    protected ActivityLoginLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etAccountNumber, EditText etPassWrod, FrameLayout flQcode, ImageView ivAgreePrivate,
        ImageView ivBackToMain, ImageView ivShade, ImageView ivWxQcodeLogin, ImageView jzPass,
        LinearLayout llAccountLogin, LinearLayout llCbAgreePro, LinearLayout llCbSavePwd,
        LinearLayout llPwd, LinearLayout loginBgLaout, TextView phDl, LinearLayout phLayout,
        TextView tvAgreePassword, TextView tvForgetCodeButton, TextView tvLoginButton,
        TextView tvLoginRefresh, TextView tvPrivate, TextView tvRegisterButton, TextView tvServer,
        TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountNumber = etAccountNumber;
        this.etPassWrod = etPassWrod;
        this.flQcode = flQcode;
        this.ivAgreePrivate = ivAgreePrivate;
        this.ivBackToMain = ivBackToMain;
        this.ivShade = ivShade;
        this.ivWxQcodeLogin = ivWxQcodeLogin;
        this.jzPass = jzPass;
        this.llAccountLogin = llAccountLogin;
        this.llCbAgreePro = llCbAgreePro;
        this.llCbSavePwd = llCbSavePwd;
        this.llPwd = llPwd;
        this.loginBgLaout = loginBgLaout;
        this.phDl = phDl;
        this.phLayout = phLayout;
        this.tvAgreePassword = tvAgreePassword;
        this.tvForgetCodeButton = tvForgetCodeButton;
        this.tvLoginButton = tvLoginButton;
        this.tvLoginRefresh = tvLoginRefresh;
        this.tvPrivate = tvPrivate;
        this.tvRegisterButton = tvRegisterButton;
        this.tvServer = tvServer;
        this.tvTips = tvTips;
    }

    /**
     * Implementations must store the model in mViewModel so getViewModel and the bind pass both
     * see it; null is allowed.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Returns null before any view model has been set or after null was set.
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout resource; the object returned is the binding that
        // ViewDataBinding creates for that layout.
        return ViewDataBinding.<ActivityLoginLandBinding>inflateInternal(inflater, R.layout.activity_login_land, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginLandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters that a parent would supply are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, matching the one-argument inflate.
        return ViewDataBinding.<ActivityLoginLandBinding>inflateInternal(inflater, R.layout.activity_login_land, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_login_land layout, since binding is looked
     * up by that layout id.
     */
    public static ActivityLoginLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed on R.layout.activity_login_land.
        return (ActivityLoginLandBinding)bind(component, view, R.layout.activity_login_land);
    }
}
