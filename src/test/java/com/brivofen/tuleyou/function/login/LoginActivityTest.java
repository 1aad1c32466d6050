/*
 * Drives LoginActivity under Robolectric through real clicks on bound views and checks the tips,
 * check images, saved fields and activity result. AccountServer keeps accounts in a static map for
 * the whole process, so tests share them; each test uses its own account name and registers it
 * through the screen before logging in or resetting. The fill helper's agree flag clicks the terms
 * box, which toggles it, so calling it twice with true unticks it.
 */
package com.brivofen.tuleyou.function.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.databinding.ActivityLoginLandBinding;
import com.brivofen.tuleyou.databinding.ActivityLoginLandBindingImpl;
import com.brivofen.tuleyou.function.login.model.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    private ActivityLoginLandBinding binding;

    private void open() {
        // setup() takes the activity through creation to resumed; the binding is recovered from
        // the content frame's first child, the root that setContentView attached.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper so the views reflect pending changes before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private static int shownResId(ImageView image) {
        // Returns the resource id the shown drawable was created from, letting tests tell the two
        // check images apart.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void fill(String account, String password, boolean agree) {
        binding.etAccountNumber.setText(account);
        binding.etPassWrod.setText(password);
        if (agree) {
            click(binding.ivAgreePrivate);
        }
    }

    private String tips() {
        return binding.tvTips.getText().toString();
    }

    @Test
    public void opensTheScreenWithItsModelAndEveryView() throws Exception {
        open();
        assertTrue(binding instanceof ActivityLoginLandBindingImpl);
        assertNotNull(binding.getViewModel());
        // Every public view field of the binding must be non-null, so any view the binding failed
        // to find is reported by its field name.
        for (java.lang.reflect.Field field : ActivityLoginLandBinding.class.getFields()) {
            assertNotNull(field.getName(), field.get(binding));
        }
        assertEquals(R.drawable.icon_check_unselect, shownResId(binding.jzPass));
        assertEquals(activity.getString(R.string.login), binding.tvLoginButton.getText().toString());
        assertEquals("", tips());
    }

    @Test
    public void inflatesAndBindsOnlyItsOwnLayout() {
        open();
        ActivityLoginLandBinding inflated = ActivityLoginLandBinding.inflate(LayoutInflater.from(activity));
        assertSame(inflated.tvTips, inflated.getRoot().findViewById(R.id.tv_tips));
        // An untagged root throws the mapper's RuntimeException, and a root tagged for another
        // layout its IllegalArgumentException.
        assertThrows(RuntimeException.class, () -> ActivityLoginLandBinding.bind(new FrameLayout(activity)));
        FrameLayout otherRoot = new FrameLayout(activity);
        otherRoot.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> ActivityLoginLandBinding.bind(otherRoot));
    }

    @Test
    public void swapsAndClearsTheViewModel() {
        open();
        LoginViewModel model = binding.getViewModel();
        model.checkRememberPassword.set(true);
        // Id 2 is no variable of this binding, so it is refused; id 1 is viewModel.
        assertFalse(binding.setVariable(2, model));
        assertTrue(binding.setVariable(1, model));
        idle();
        assertSame(model, binding.getViewModel());
        assertEquals(R.drawable.icon_check_login, shownResId(binding.jzPass));

        // With no model, both checks show unselected and clicks run nothing: the model's toggle
        // stays true and the activity stays open.
        binding.setViewModel(null);
        idle();
        assertEquals(R.drawable.icon_check_unselect, shownResId(binding.jzPass));
        assertEquals(R.drawable.icon_check_unselect, shownResId(binding.ivAgreePrivate));
        click(binding.jzPass);
        click(binding.ivBackToMain);
        assertTrue(model.checkRememberPassword.get());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void checkBoxesFlipTheirStateAndImage() {
        open();
        LoginViewModel model = binding.getViewModel();
        click(binding.jzPass);
        assertTrue(model.checkRememberPassword.get());
        // Each box flips only its own field.
        assertFalse(model.checkStyle.get());
        assertEquals(R.drawable.icon_check_login, shownResId(binding.jzPass));
        click(binding.ivAgreePrivate);
        assertTrue(model.checkStyle.get());
        assertEquals(R.drawable.icon_check_login, shownResId(binding.ivAgreePrivate));
        click(binding.jzPass);
        assertFalse(model.checkRememberPassword.get());
        assertEquals(R.drawable.icon_check_unselect, shownResId(binding.jzPass));
    }

    @Test
    public void backClosesTheScreen() {
        open();
        click(binding.ivBackToMain);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginSaysWhyUntilTheAccountIsRightThenFinishes() {
        open();
        // Unticked terms block the attempt; the next fill ticks them, and the later fill with
        // false leaves them ticked.
        fill("login-user", "secret", false);
        click(binding.tvLoginButton);
        assertEquals(activity.getString(R.string.tip_agree_first), tips());

        fill("", "secret", true);
        click(binding.tvLoginButton);
        assertEquals(activity.getString(R.string.tip_enter_account_password), tips());

        fill("login-user", "secret", false);
        click(binding.tvLoginButton);
        // login-user is not registered yet, so sign-in fails; the register click below creates it
        // with password secret.
        assertEquals(activity.getString(R.string.tip_wrong_login), tips());

        click(binding.tvRegisterButton);
        binding.etPassWrod.setText("wrong");
        click(binding.tvLoginButton);
        assertEquals(activity.getString(R.string.tip_wrong_login), tips());
        assertFalse(activity.isFinishing());

        binding.etPassWrod.setText("secret");
        click(binding.tvLoginButton);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void rememberedLoginIsFilledInOnTheNextOpening() {
        open();
        fill("remembered-user", "secret", true);
        click(binding.tvRegisterButton);
        // Ticks remember before the successful login, so the account and password are saved.
        click(binding.jzPass);
        click(binding.tvLoginButton);
        assertTrue(activity.isFinishing());

        // A fresh activity and model read the saved values back into the fields.
        open();
        assertEquals("remembered-user", binding.etAccountNumber.getText().toString());
        assertEquals("secret", binding.etPassWrod.getText().toString());
        assertEquals(R.drawable.icon_check_login, shownResId(binding.jzPass));

        // The new model starts with terms unticked and remember ticked, so these two clicks tick
        // terms and untick remember; the login then clears the saved values.
        click(binding.ivAgreePrivate);
        click(binding.jzPass);
        click(binding.tvLoginButton);
        open();
        assertEquals("", binding.etAccountNumber.getText().toString());
        assertFalse(binding.getViewModel().checkRememberPassword.get());
    }

    @Test
    public void registerRefusesATakenAccount() {
        open();
        // An empty password is refused before the server is asked.
        fill("register-user", "", true);
        click(binding.tvRegisterButton);
        assertEquals(activity.getString(R.string.tip_enter_account_password), tips());
        binding.etPassWrod.setText("secret");
        click(binding.tvRegisterButton);
        assertEquals(activity.getString(R.string.tip_registered), tips());
        // The same account again is refused since register only adds absent accounts.
        click(binding.tvRegisterButton);
        assertEquals(activity.getString(R.string.tip_account_exists), tips());
    }

    @Test
    public void forgottenPasswordNeedsAKnownAccount() {
        open();
        // Forget checks only that the account is filled, never the terms box.
        click(binding.tvForgetCodeButton);
        assertEquals(activity.getString(R.string.tip_enter_account), tips());
        fill("forget-user", "secret", true);
        click(binding.tvForgetCodeButton);
        // forget-user is not registered yet, so no reset is sent.
        assertEquals(activity.getString(R.string.tip_no_account), tips());
        click(binding.tvRegisterButton);
        click(binding.tvForgetCodeButton);
        assertEquals(activity.getString(R.string.tip_reset_sent), tips());
    }

    @Test
    public void refreshDrawsANewQrCodeAndHidesTheShade() {
        open();
        // No code is drawn until the refresh prompt is clicked.
        assertNull(binding.ivWxQcodeLogin.getDrawable());
        click(binding.tvLoginRefresh);
        assertTrue(binding.ivWxQcodeLogin.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, binding.ivShade.getVisibility());
        assertEquals(View.GONE, binding.tvLoginRefresh.getVisibility());
    }
}
