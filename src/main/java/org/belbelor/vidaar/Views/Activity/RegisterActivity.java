/*
 * Runs a two-step phone registration on one screen. The first tap on the main button posts the
 * phone number and the typed captcha to request a security code, and gets back a key. The same
 * button, now relabelled, posts that key with the entered code to register. Each captcha image is
 * fetched for a fresh random string kept in rand_code, so both requests can name the captcha the
 * user actually saw. Google sign-in only fills and locks the email field. A successful
 * registration stores the returned data and the phone in the "user" preferences and closes the
 * screen, while each failed request reloads the captcha.
 */
package org.belbelor.vidaar.Views.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Random;

import org.belbelor.vidaar.Models.Retrofit.Register.DataBody;
import org.belbelor.vidaar.Models.Retrofit.Register.Response;
import org.belbelor.vidaar.Models.Retrofit.SendCode.DataSend;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.ActivityRegisterBinding;
import org.belbelor.vidaar.helper.Helper;
import org.belbelor.vidaar.helper.RoundedTransformation;

import retrofit2.Call;
import retrofit2.Callback;

public class RegisterActivity extends AppCompatActivity {
    ActivityRegisterBinding binding;
    /**
     * rand_code is the string the current captcha was loaded for; rand_key arrives from the
     * send-code reply and is needed by registerVidar; phoneNumber, captcha and vendorName are
     * captured by checkEditTextNotNull, code by checkEditTextCode, and email is set only by a
     * successful Google sign-in, otherwise it stays null.
     */
    String rand_code, rand_key, phoneNumber, code, captcha, vendorName, email;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Seconds shown before a resend is allowed; starting at 60, ticks show 60 down to 0, leaving
     * it at -1, and the next tick enables the button, so that takes about 62 seconds.
     */
    int countdown = 60;
    /**
     * Kept in a field so onDestroy can interrupt it.
     */
    Thread countdownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // checkEditTextNotNull later overwrites this with the vendor field's text before any
        // request is sent.
        vendorName = "";
        //captcha//
        loadCaptcha(getRandomString(10));
        //captcha finish //
        setUPGoogle();
        //CLICK//
        binding.tvGoToVidar.setOnClickListener(goGoToVidar());
        // Tapping the image itself also replaces it with a captcha for a new random string.
        binding.imageCaptcha.setOnClickListener(v -> {
            loadCaptcha(getRandomString(10));
        });
        binding.imageRestartCaptcha.setOnClickListener(restartCaptcha());
        binding.btnGoLogin.setOnClickListener(goToLogin());
        // restartAll is hidden until a code has been sent, and then stays disabled until the
        // countdown ends.
        binding.restartAll.setOnClickListener(restartAll());
        //CLICK//

        binding.edtRegisterEmaile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the email field starts Google sign-in instead of typing; it is still
                // gated by the rules checkbox.
                if (hasFocus) signInGoogle();
            }
        });

        binding.rulesTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rules page in whatever app handles a VIEW intent for that address.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://shop.example/شرایط-و-قوانین/"));
                startActivity(intent);
            }
        });

    }

    /**
     * Request code 200 is the value onActivityResult checks for to recognise this sign-in.
     */
    private void signInGoogle() {
        if (!binding.rulesCheckbox.isChecked()) {
            Toast.makeText(this, "لطفا جهت ثبت نام در ویدار، با شرایط و قوانین موافقت نمایید.", Toast.LENGTH_LONG).show();
        } else {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, 200);
        }
    }

    /**
     * Builds a client for default sign-in plus the account email, which is the only field updateUI
     * reads from the result.
     */
    private void setUPGoogle() {
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail().build();
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; updateUI(null)
            // then leaves the email field as it was.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            updateUI(account);
        } catch (ApiException e) {
            e.printStackTrace();
            updateUI(null);
        }
    }

    /**
     * Copies the account email into the field and disables both the field and its container, so
     * the email cannot be edited afterwards; a null account changes nothing.
     */
    private void updateUI(GoogleSignInAccount account) {
        if (account != null) {
            this.email = account.getEmail();
            binding.edtRegisterEmaile.setText(email);
            Log.d("updateUI: ", email);
            binding.edtRegisterEmaile.setEnabled(false);
            binding.textField.setEnabled(false);
        }
    }

    private View.OnClickListener restartAll() {
        return v -> {
            // Starting a fresh instance and finishing this one resets every field and state value;
            // this instance's onDestroy stops its countdown thread.
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        };
    }

    private View.OnClickListener restartCaptcha() {
        return v -> {
            // The failure paths also call this listener directly, passing imageRestartCaptcha so
            // the fade runs on that icon.
            v.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            loadCaptcha(getRandomString(10));
        };
    }

    private View.OnClickListener goToLogin() {
        return v -> {
            binding.btnGoLogin.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        };
    }

    /**
     * Picks the step from the button's current label: the first label runs getCode, the label set
     * by getCodeIsOk runs registerVidar, and any other text does nothing.
     */
    private View.OnClickListener goGoToVidar() {
        return v -> {
            binding.tvGoToVidar.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            if (binding.tvGoToVidar.getText().equals("ادامه")) {
                getCode();
            } else if (binding.tvGoToVidar.getText().equals("ورود به ویدار")) {
                registerVidar();
            }
        };
    }

    /**
     * Shows the vendor-name field while checked; unchecking hides it and clears vendorName.
     */
    private CompoundButton.OnCheckedChangeListener checkVendor() {
        return (buttonView, isChecked) -> {
            if (isChecked) {
                binding.textField4.setVisibility(View.VISIBLE);
            } else {
                binding.textField4.setVisibility(View.GONE);
                vendorName = "";
            }
        };
    }

    private void registerVidar() {
        // checkEditTextCode stores the entered code in the field as a side effect; an empty field
        // stops the request.
        if (checkEditTextCode()) {
            // The loading layout replaces the form, and every callback path below puts binding's
            // root back.
            setContentView(R.layout.loading);
            Iclient iclient = Client.getClient().create(Iclient.class);
            // The body combines rand_key from getCodeIsOk, the current captcha's rand_code, and
            // the values captured in both steps.
            iclient.Register(new DataBody(rand_key, rand_code, code, captcha, phoneNumber, vendorName, email)).enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // An empty body (for example an HTTP 500 reply) is routed to onFailure, so it
                    // gets the same recovery as a network error.
                    if (response.body() == null) {
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // Status 1 means success; any other value is shown as the server's message.
                    if (response.body().getStatus() == 1) {
                        //response is o k
                        setContentView(binding.getRoot());
                        Toast.makeText(RegisterActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        registerIsOk(response.body().getData());
                    } else {
                        setContentView(binding.getRoot());
                        //register faild
                        Toast.makeText(RegisterActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        // A new captcha is loaded after a rejection, so rand_code changes and the
                        // user must type the new one.
                        restartCaptcha().onClick(binding.imageRestartCaptcha);
                    }
                }
                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    setContentView(binding.getRoot());
                    restartCaptcha().onClick(binding.imageRestartCaptcha);
                }
            });

        }
    }

    /**
     * Stores the returned data as "apikey" and the phone as "mobile" in the "user" preferences,
     * where SplashActivity's getMobile reads it; apply writes in the background before the screen
     * closes.
     */
    private void registerIsOk(String data) {
        //response is o k
        //save mobile & apikey//
        SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
        editor.putString("apikey", data);
        editor.putString("mobile", phoneNumber);
        editor.apply();
        //save mobile & apikey//
        finish();
    }

    /**
     * Returns false and marks the field when the code is empty; otherwise saves it to code.
     */
    private boolean checkEditTextCode() {
        if (binding.edtRegisterCode.getText().toString().isEmpty()) {
            binding.edtRegisterCode.setError("لطفا کد امنیتی را وارد کنید");
            return false;
        } else {
            code = binding.edtRegisterCode.getText().toString();
        }
        return true;
    }

    /**
     * Phone is checked before captcha, so only the first empty field gets an error; on success all
     * three values are captured, and the vendor name may be empty.
     */
    private boolean checkEditTextNotNull() {
        if (binding.edtRegisterPhoneNumber.getText().toString().isEmpty()) {
            binding.edtRegisterPhoneNumber.setError("لطفا شماره تلفن خود را وارد کنید");
            return false;
        } else if (binding.edtRegisterCaptcha.getText().toString().isEmpty()) {
            binding.edtRegisterCaptcha.setError("لطفا کد امنیتی را وارد کنید");
            return false;
        } else {
            phoneNumber = binding.edtRegisterPhoneNumber.getText().toString();
            captcha = binding.edtRegisterCaptcha.getText().toString();
            vendorName = binding.edtRegisterVendorName.getText().toString();
            return true;
        }
    }

    private void getCode() {
        // The rules checkbox is checked before any field, so an unchecked box shows only the
        // toast.
        if (!binding.rulesCheckbox.isChecked()) {
            Toast.makeText(this, "لطفا جهت ثبت نام در ویدار، با شرایط و قوانین موافقت نمایید.", Toast.LENGTH_LONG).show();
        } else if (checkEditTextNotNull()) {
            setContentView(R.layout.loading);
            Iclient iclient = Client.getClient().create(Iclient.class);
            Log.e("registerVidar: ", (new DataSend(rand_code, captcha, phoneNumber)).toString());
            // rand_code here must be the string the visible captcha was loaded for; loadCaptcha
            // replaces it whenever a new image is requested.
            iclient.getSendCode(new DataSend(rand_code, captcha, phoneNumber)).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.SendCode.Response>() {
                @Override
                public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.SendCode.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.SendCode.Response> response) {
                    if (response.body() == null) {
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    if (response.body().getStatus() == 1) {
                        //response is o k
                        setContentView(binding.getRoot());
                        Toast.makeText(RegisterActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        // The reply's data is the key that registerVidar later sends as rand_key.
                        getCodeIsOk(response.body().getData());
                    } else {
                        //register false
                        Toast.makeText(RegisterActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        setContentView(binding.getRoot());
                        restartCaptcha().onClick(binding.imageRestartCaptcha);
                    }
                }

                @Override
                public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.SendCode.Response> call, Throwable t) {
                    Toast.makeText(RegisterActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    setContentView(binding.getRoot());
                    restartCaptcha().onClick(binding.imageRestartCaptcha);
                }
            });
        }
    }

    /**
     * Switches the form to its second step: it stores the key, relabels the button so the next tap
     * registers, locks the phone field, hides the captcha and the rules row, shows textField2 and
     * starts the resend countdown.
     */
    private void getCodeIsOk(String key) {
        rand_key = key;
        binding.tvGoToVidar.setText("ورود به ویدار");
        binding.edtRegisterPhoneNumber.setEnabled(false);
        binding.imageCaptcha.setVisibility(View.GONE);
        binding.rulesLinear.setVisibility(View.GONE);
        binding.textField3.setVisibility(View.GONE);
        binding.textField4.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.textField2.setVisibility(View.VISIBLE);
        binding.restartAll.setVisibility(View.VISIBLE);
        binding.restartAll.setEnabled(false);
        binding.restartAll.setTextColor(getResources().getColor(R.color.grey));
        // Reset here so each call to this method counts down from 60 again.
        countdown = 60;
        // This thread sleeps one second per tick and posts each update to the UI thread. Its loop
        // exits only when it is interrupted, which onDestroy does.
        countdownThread = new Thread() {
            public void run() {
                while (!isInterrupted()) {
                    try {
                        sleep(1000);
                        // Views may only be changed on the UI thread, and countdown is read and
                        // written only inside this posted block.
                        runOnUiThread(() -> {
                            // Example: at 1 it shows 1 and drops to 0, then shows 0 and drops to
                            // -1, and the next tick enables the button with its resend label.
                            if (countdown >= 0) {
                                binding.restartAll.setText(countdown + "ثانیه تا ارسال مجدد کد امنیتی ");
                                countdown--;
                            } else {
                                binding.restartAll.setText("ارسال مجدد کد امنیتی");
                                binding.restartAll.setEnabled(true);
                                binding.restartAll.setTextColor(getResources().getColor(R.color.purple_500));
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        };
        countdownThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An interrupt during sleep raises InterruptedException and breaks the loop; otherwise
        // isInterrupted ends it at the next check.
        if (countdownThread != null) countdownThread.interrupt();
    }

    private void loadCaptcha(String rand) {
        // Clears the old image so the previous captcha is not shown while the new one loads.
        binding.imageCaptcha.setImageDrawable(null);
        // The random string goes in the query, and the memory and network cache policies are all
        // disabled so each call fetches a new image instead of reusing a stored one; corners are
        // rounded by 5 dp.
        Picasso.get().load(Client.getBaseUrl() + "?func=getCaptcha&rand_code=" + rand).transform(new RoundedTransformation(Helper.dpToPx(RegisterActivity.this, 5), 0)).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).into(binding.imageCaptcha);
        rand_code = rand;
    }

    /**
     * Each character is drawn uniformly from 62 letters and digits, so a length of 10 gives 62^10
     * possible strings.
     */
    private String getRandomString(int length) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < length; i++) {
            String characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
            result.append(characters.charAt(new Random().nextInt(characters.length())));
        }
        return result.toString();
    }
}
