/*
 * Opens the login screen: it inflates the bound layout as the content view and attaches a new
 * LoginViewModel that drives it.
 */
package com.brivofen.tuleyou.function.login;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.databinding.ActivityLoginLandBinding;
import com.brivofen.tuleyou.function.login.model.LoginViewModel;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, since the model's constructor writes saved values into its
        // views.
        ActivityLoginLandBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login_land);
        binding.setViewModel(new LoginViewModel(this, binding));
    }
}
