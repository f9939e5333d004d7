/*
 * Drives the login, registration, Google sign-in and logout screens in Robolectric against the
 * test base's server object. Each test checks what a flow leaves behind: the "apikey" and "mobile"
 * preferences, field errors, toasts and started intents. A flow types into fields, presses the
 * shared submit button tv_go_to_vidar, and waits for the screen or the server to reach the next
 * state. The captcha helper reads the screen's private rand_code to ask the server which text it
 * drew. It must therefore be called after the screen has requested a captcha, and again after each
 * refusal, because a refusal draws a new one.
 */
package org.belbelor.vidaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.belbelor.vidaar.Views.Activity.LoginActivity;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.RegisterActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.Store;

/** Login by phone, captcha and code; register; Google sign-in; logout. */
public class AccountTest extends AppTestBase {

    /** The captcha the screen shows, once the stand-in server has drawn it and the image is in place. */
    private String captcha(Activity screen) {
        // Read by reflection: rand_code is the key under which the server stores the text of the
        // captcha this screen asked for.
        String rand = ReflectionHelpers.getField(screen, "rand_code");
        ImageView image = screen.findViewById(R.id.image_captcha);
        // Both conditions must hold, the text existing on the server and the image being set, so
        // the value returned is the one the screen now shows and not null.
        waitUntil(() -> server.captchaText(rand) != null && image.getDrawable() != null);
        return server.captchaText(rand);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Hands the account picker's result to the activity that asked for it with this request code. */
    private static void pickGoogleAccount(Activity a, int requestCode, String email) {
        // Takes the next activity the screen started for a result. Checking its request code makes
        // sure the answer is routed as the screen expects: 200 for the register email field and
        // 200200 for the login Google button in these tests.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(requestCode, asked.requestCode);
        // The account is built from a plain Account whose name is the email, so only the email is
        // set on it.
        Intent result = new Intent().putExtra("googleSignInAccount",
                GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    /** The sign-in button's inner button takes the tap. */
    private static void tapGoogle(Activity login) {
        touch(((ViewGroup) login.findViewById(R.id.btn_google)).getChildAt(0));
    }

    @Test
    public void loginWithPhoneCaptchaAndCode() {
        MainActivity main = openMain();
        click(main, R.id.profile_main);
        LoginActivity login = open(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        View codeField = login.findViewById(R.id.textField2), captchaField = login.findViewById(R.id.textField3);
        TextView resend = login.findViewById(R.id.restart_all);
        // The number is typed without the leading zero, while the server's SMS record and the
        // stored mobile use 09121111111, so the screen must add the 0 before sending.
        type(login, R.id.edt_login_phone_number, "9121111111");
        type(login, R.id.edt_login_captcha, captcha(login));
        click(login, R.id.tv_go_to_vidar);
        waitUntil(() -> codeField.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, captchaField.getVisibility());
        // While its text shows the countdown, the resend link is disabled.
        waitUntil(() -> resend.getText().toString().contains("ثانیه تا ارسال مجدد"));
        assertFalse(resend.isEnabled());

        // Step two types the code the server last texted to the full number, then presses the same
        // submit button.
        type(login, R.id.edt_login_code, server.lastSmsCode("09121111111"));
        click(login, R.id.tv_go_to_vidar);
        // A finishing screen marks success, and the stored key is the one the server keeps for
        // this number.
        waitUntil(login::isFinishing);
        assertEquals("customer-key", pref("apikey"));
        assertEquals("09121111111", pref("mobile"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongCodesThenTakesTheRightOne() {
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        EditText phone = login.findViewById(R.id.edt_login_phone_number), captcha = login.findViewById(R.id.edt_login_captcha),
                code = login.findViewById(R.id.edt_login_code);
        // With both fields empty, only the phone error is set; the captcha is checked next, once a
        // phone is present.
        click(login, R.id.tv_go_to_vidar);
        assertEquals("لطفا شماره تلفن خود را وارد کنید", phone.getError().toString());
        type(login, R.id.edt_login_phone_number, "09121111111");
        click(login, R.id.tv_go_to_vidar);
        assertEquals("لطفا کد امنیتی را وارد کنید", captcha.getError().toString());

        // A wrong captcha: the server's message, and a new captcha drawn and shown.
        String first = ReflectionHelpers.getField(login, "rand_code");
        String right = captcha(login);
        // Picks a value sure to be wrong: 22222 if the right text is 11111, otherwise 11111.
        type(login, R.id.edt_login_captcha, right.equals("11111") ? "22222" : "11111");
        click(login, R.id.tv_go_to_vidar);
        waitUntil(() -> "کد امنیتی اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal draws a new captcha, so the key read before the click no longer matches.
        assertNotEquals(first, ReflectionHelpers.getField(login, "rand_code"));
        type(login, R.id.edt_login_captcha, captcha(login));
        click(login, R.id.tv_go_to_vidar);
        waitUntil(() -> code.isShown());

        // An empty code gets the same message as an empty captcha, shown on the code field.
        click(login, R.id.tv_go_to_vidar);
        assertEquals("لطفا کد امنیتی را وارد کنید", code.getError().toString());
        // Same trick for the SMS code, using 00000 and 11111.
        code.setText("00000".equals(server.lastSmsCode("09121111111")) ? "11111" : "00000");
        click(login, R.id.tv_go_to_vidar);
        waitUntil(() -> "کد تایید اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code neither closes the screen nor stores a key.
        assertFalse(login.isFinishing());
        assertNull(pref("apikey"));

        // the right code after the wrong one, though the refusal drew a new captcha
        type(login, R.id.edt_login_code, server.lastSmsCode("09121111111"));
        click(login, R.id.tv_go_to_vidar);
        waitUntil(login::isFinishing);
        assertEquals("customer-key", pref("apikey"));
    }

    /**
     * Register needs the rules checkbox ticked before anything else; the first submit only shows
     * the rules toast.
     */
    @Test
    public void registerWithRulesEmailAndCode() {
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        click(login, R.id.btn_go_register);
        RegisterActivity register = open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        EditText email = register.findViewById(R.id.edt_register_emaile);
        View codeField = register.findViewById(R.id.textField2);

        click(register, R.id.tv_go_to_vidar);
        assertEquals("لطفا جهت ثبت نام در ویدار، با شرایط و قوانین موافقت نمایید.", ShadowToast.getTextOfLatestToast());
        click(register, R.id.rulesCheckbox);

        // The email field asks Google for the account when it gains focus, and only then.
        shadowOf(register).clearNextStartedActivities();
        // The started-activity queue was cleared just before, so the only request found below is
        // the one this focus started.
        email.requestFocus();
        pickGoogleAccount(register, 200, "neda@example.com");
        waitUntil(() -> true);
        assertEquals("neda@example.com", email.getText().toString());
        // After the pick, the field holds the email and is disabled, so it cannot be edited by
        // hand.
        assertFalse(email.isEnabled());
        register.findViewById(R.id.edt_register_phone_number).requestFocus();
        // Moving focus away starts no second picker.
        assertNull(shadowOf(register).getNextStartedActivityForResult());
        click(register, R.id.rulesTxt);
        Intent terms = shadowOf(register).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://shop.example/شرایط-و-قوانین/", terms.getData().toString());

        type(register, R.id.edt_register_phone_number, "09125556666");
        type(register, R.id.edt_register_vendor_name, "گلدان‌سرا");
        type(register, R.id.edt_register_captcha, captcha(register));
        click(register, R.id.tv_go_to_vidar);
        waitUntil(() -> codeField.getVisibility() == View.VISIBLE);
        type(register, R.id.edt_register_code, server.lastSmsCode("09125556666"));
        click(register, R.id.tv_go_to_vidar);
        waitUntil(register::isFinishing);

        // The newest user is the last in the store's list; its fields and key prove that the
        // email, vendor name and phone reached the server.
        Store.User user = server.store().users().get(server.store().users().size() - 1);
        assertEquals("09125556666", user.mobile);
        assertEquals("neda@example.com", user.email);
        assertEquals("گلدان‌سرا", user.vendorName);
        assertEquals(user.apiKey, pref("apikey"));
        assertEquals("09125556666", pref("mobile"));
    }

    /**
     * An email with no account gets a toast and the screen stays open; a known email logs in with
     * that account's key and mobile.
     */
    @Test
    public void googleSignInLogsInByEmail() {
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        tapGoogle(login);
        pickGoogleAccount(login, 200200, "nobody@example.com");
        waitUntil(() -> "حسابی با این ایمیل پیدا نشد؛ ابتدا ثبت نام کنید".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        tapGoogle(login);
        pickGoogleAccount(login, 200200, "sara@example.com");
        waitUntil(login::isFinishing);
        assertEquals("customer-key", pref("apikey"));
        assertEquals("09121111111", pref("mobile"));
    }

    /** The button tapped while the server answers this path with HTTP 500: the form comes back with a new captcha. */
    private void failingStep(Activity screen, String path) {
        // The failure is set before the click and set back to 0 at the end, which later steps rely
        // on to reach the server normally.
        server.failWith(path, 500);
        String rand = ReflectionHelpers.getField(screen, "rand_code");
        click(screen, R.id.tv_go_to_vidar);
        // A changed rand_code is the sign that the form came back, since the screen draws a new
        // captcha when a step fails.
        waitUntil(() -> !rand.equals(ReflectionHelpers.getField(screen, "rand_code")));
        assertTrue(screen.findViewById(R.id.tv_go_to_vidar).isShown());
        server.failWith(path, 0);
    }

    @Test
    public void serverErrorsShowTheFormAgainAndCountdownsEndWithTheScreen() {
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        // First comes a failing profile lookup after a Google pick: the screen must stay usable,
        // with its Google button still present.
        server.failWith("get_profile_by_email", 500);
        tapGoogle(login);
        pickGoogleAccount(login, 200200, "sara@example.com");
        waitUntil(() -> login.findViewById(R.id.btn_google) != null);
        type(login, R.id.edt_login_phone_number, "09121111111");
        type(login, R.id.edt_login_captcha, captcha(login));
        // Then the phone flow runs with the code request failing once and then succeeding on a
        // fresh captcha.
        failingStep(login, "send_code");
        type(login, R.id.edt_login_captcha, captcha(login));
        View loginCode = login.findViewById(R.id.textField2);
        click(login, R.id.tv_go_to_vidar);
        waitUntil(loginCode::isShown);
        type(login, R.id.edt_login_code, server.lastSmsCode("09121111111"));
        // Finally, login itself fails after the right code: no key is stored and the screen stays
        // open.
        failingStep(login, "user/login");
        assertFalse(login.isFinishing());
        assertNull(pref("apikey"));
        // Destroying the screen must end its countdown; the wait passes only once threadsOf
        // reports no threads for the class.
        controllerOf(login).pause().stop().destroy();
        waitUntil(() -> threadsOf(LoginActivity.class).isEmpty());

        // The same steps are repeated for register, whose last step calls user/register.
        RegisterActivity register = open(RegisterActivity.class, new Intent(app(), RegisterActivity.class));
        click(register, R.id.rulesCheckbox);
        type(register, R.id.edt_register_phone_number, "09125556666");
        type(register, R.id.edt_register_captcha, captcha(register));
        failingStep(register, "send_code");
        type(register, R.id.edt_register_captcha, captcha(register));
        View registerCode = register.findViewById(R.id.textField2);
        click(register, R.id.tv_go_to_vidar);
        waitUntil(registerCode::isShown);
        type(register, R.id.edt_register_code, server.lastSmsCode("09125556666"));
        failingStep(register, "user/register");
        assertFalse(register.isFinishing());
        controllerOf(register).pause().stop().destroy();
        waitUntil(() -> threadsOf(RegisterActivity.class).isEmpty());
    }

    @Test
    public void logoutFromProfile() {
        // Starts logged in; the profile must show the stored phone before logout.
        loginAs("09121111111", "customer-key");
        MainActivity main = openMain();
        click(main, R.id.profile_main);
        TextView phone = main.findViewById(R.id.tv_phone_profile);
        waitUntil(() -> "09121111111".equals(phone.getText().toString()));
        click(main, R.id.tv_menu_profile);
        click(main, R.id.tv_exit_profile);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> true);

        assertNull(pref("apikey"));
        assertNull(pref("mobile"));
        assertTrue(main.isFinishing());
        // The next start goes back through splash to a fresh main, where the profile tab now opens
        // login.
        MainActivity again = followSplash(shadowOf(main).getNextStartedActivity());
        click(again, R.id.profile_main);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
