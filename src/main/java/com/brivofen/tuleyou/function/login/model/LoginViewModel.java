/*
 * Runs the login screen's logic against its binding: click commands read the two text fields and
 * the two toggles held in observable fields, call AccountServer, and report the outcome by writing
 * a string resource into tvTips. A successful login saves or clears the remembered account and
 * password in private preferences, which the constructor reads back on the next opening, then
 * finishes the activity with RESULT_OK. The QR command encodes a fresh ticket into a bitmap and
 * hides the overlay above it.
 */
package com.brivofen.tuleyou.function.login.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.api.AccountServer;
import com.brivofen.tuleyou.databinding.ActivityLoginLandBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Serves the login screen: the commands its views run and the two check states they show.
 */
public class LoginViewModel {
    private static final String PREFS = "login";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_PASSWORD = "password";
    private static final int QR_SIZE = 256;

    public ObservableField<Boolean> checkRememberPassword = new ObservableField<>(false);
    public ObservableField<Boolean> checkStyle = new ObservableField<>(false);
    /**
     * Field initializers run before the constructor body, so every command exists and the toggles
     * can already be set there; the lambdas read the fields when clicked, not now.
     */
    public BindingCommand<Object> backOnClickCommand = new BindingCommand<>(this::back);
    public BindingCommand<Object> refreshQRcode = new BindingCommand<>(this::refreshQRcode);
    public BindingCommand<Object> agreementOnClickCommand = new BindingCommand<>(() -> flip(checkStyle));
    public BindingCommand<Object> agreePasswordOnClickCommand = new BindingCommand<>(() -> flip(checkRememberPassword));
    public BindingCommand<Object> forgetOnClickCommand = new BindingCommand<>(this::forget);
    public BindingCommand<Object> loginOnClickCommand = new BindingCommand<>(this::login);
    public BindingCommand<Object> registerOnClickCommand = new BindingCommand<>(this::register);

    private final Activity activity;
    private final ActivityLoginLandBinding binding;
    private final SharedPreferences prefs;

    /**
     * Fills in the account and password kept by the last login that asked to remember them.
     */
    public LoginViewModel(Activity activity, ActivityLoginLandBinding binding) {
        this.activity = activity;
        this.binding = binding;
        prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A null account means nothing was saved; a missing password then falls back to an empty
        // string.
        String account = prefs.getString(KEY_ACCOUNT, null);
        if (account != null) {
            binding.etAccountNumber.setText(account);
            binding.etPassWrod.setText(prefs.getString(KEY_PASSWORD, ""));
            checkRememberPassword.set(true);
        }
    }

    private static void flip(ObservableField<Boolean> check) {
        // A null value counts as unchecked, so it becomes true.
        check.set(!Boolean.TRUE.equals(check.get()));
    }

    private static String text(EditText field) {
        return field.getText().toString();
    }

    private void tip(int message) {
        binding.tvTips.setText(message);
    }

    private void back() {
        activity.finish();
    }

    /**
     * Says on tvTips why nothing is sent: the terms not agreed to, or a field empty.
     */
    private boolean readyToSend(String account, String password) {
        // The terms check comes first, so with the box unticked and both fields empty the tip
        // still asks for agreement.
        if (!Boolean.TRUE.equals(checkStyle.get())) {
            tip(R.string.tip_agree_first);
        } else if (account.isEmpty() || password.isEmpty()) {
            tip(R.string.tip_enter_account_password);
        } else {
            return true;
        }
        return false;
    }

    private void login() {
        String account = text(binding.etAccountNumber);
        String password = text(binding.etPassWrod);
        if (!readyToSend(account, password)) {
            return;
        }
        // A failed sign-in returns before touching the preferences, so an earlier remembered login
        // survives.
        if (!AccountServer.signIn(account, password)) {
            tip(R.string.tip_wrong_login);
            return;
        }
        if (Boolean.TRUE.equals(checkRememberPassword.get())) {
            prefs.edit().putString(KEY_ACCOUNT, account).putString(KEY_PASSWORD, password).apply();
        } else {
            // Without the remember box, clear() drops any saved account, so the next opening
            // starts with empty fields.
            prefs.edit().clear().apply();
        }
        // The result is set before finish() so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private void register() {
        String account = text(binding.etAccountNumber);
        String password = text(binding.etPassWrod);
        if (readyToSend(account, password)) {
            tip(AccountServer.register(account, password) ? R.string.tip_registered : R.string.tip_account_exists);
        }
    }

    private void forget() {
        String account = text(binding.etAccountNumber);
        // Unlike login and register, this needs neither the terms box nor a password.
        if (account.isEmpty()) {
            tip(R.string.tip_enter_account);
        } else {
            tip(AccountServer.resetPassword(account) ? R.string.tip_reset_sent : R.string.tip_no_account);
        }
    }

    private void refreshQRcode() {
        BitMatrix matrix;
        try {
            // Encodes a new random ticket on each call into a 256 by 256 matrix; an encoding
            // failure is rethrown unchecked.
            matrix = new QRCodeWriter().encode(AccountServer.newQrTicket(), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // Row-major packing: pixel x=3, y=1 lands at 1*256+3 = 259, and the array holds
                // 65536 entries.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        binding.ivWxQcodeLogin.setImageBitmap(Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888));
        // Once a code is drawn, the shade and the refresh prompt are removed from the layout.
        binding.ivShade.setVisibility(View.GONE);
        binding.tvLoginRefresh.setVisibility(View.GONE);
    }
}
