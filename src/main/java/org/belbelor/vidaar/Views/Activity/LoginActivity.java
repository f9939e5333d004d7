/*
 * Runs a login screen that signs a user in either by phone number, captcha and SMS code, or by the
 * email of a Google account. onCreate shows a captcha image fetched under a random 10-character
 * key kept in rand_code. The first press of the main button checks the phone and captcha and asks
 * the server to send a code, whose returned key goes into rand_key. The second press posts both
 * keys, the typed code, the captcha and the phone to Login. The Google path sends the account
 * email to getProfileByEmail instead. Both successful paths end in loginVidarIsOk, which saves the
 * API key and mobile number to the "user" preferences and finishes the activity.
 */
package org.belbelor.vidaar.Views.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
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

import org.belbelor.vidaar.Models.Retrofit.GetProfileByEmail.Databody;
import org.belbelor.vidaar.Models.Retrofit.GetProfileByEmail.Response;
import org.belbelor.vidaar.Models.Retrofit.Login.DataBody;
import org.belbelor.vidaar.Models.Retrofit.SendCode.DataSend;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.ActivityLoginBinding;
import org.belbelor.vidaar.helper.Helper;
import org.belbelor.vidaar.helper.RoundedTransformation;

import retrofit2.Call;
import retrofit2.Callback;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding ;
    /**
     * Key of the captcha image now on screen, set by loadCaptcha. It is sent with both getSendCode
     * and Login so the server can match the typed captcha to that image.
     */
    String rand_code  ;
    /**
     * Value returned by a successful send-code response and stored in getCodeIsOk. It stays null
     * until then and is sent with Login.
     */
    String rand_key ;
    String code ;
    /**
     * Filled either from the phone field in checketdLoginPhoneNumberAndCaptcha or from the
     * profile's mobile in the Google path. loginVidarIsOk reads its length, so it must be set
     * before that call.
     */
    String     phoneNumber;
    String captcha ;
    /**
     * Seconds left before a resend is allowed. It is decremented only inside the runOnUiThread
     * block, so reads and writes happen on the UI thread.
     */
    int countdown = 60 ;
    Thread countdownThread ;
    private GoogleSignInClient mGoogleSignInClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate( getLayoutInflater() ) ;
        setContentView( binding.getRoot() ) ;

        // Loaded before any listener is set, so rand_code already holds a key by the time any
        // button can send it.
        loadCaptcha( getRandomString( 10 ) ) ;

        binding.tvGoToVidar.setOnClickListener( goTovidar() );
        binding.imageCaptcha.setOnClickListener( view -> loadCaptcha( getRandomString( 10 ) ) );
        binding.imageRestartCaptcha.setOnClickListener( restartCaptcha() );
        binding.btnGoRegister.setOnClickListener( goTorRegister() );
        binding.restartAll.setOnClickListener( restartAll() );
        binding.btnGoogle.setOnClickListener( loginGoogle() );


        setUpGoogle();
    }

    /**
     * Requests the email scope because loginWithEmail needs the account's address. Any exception
     * is printed and swallowed, which leaves mGoogleSignInClient null.
     */
    private void setUpGoogle() {
        try {
            GoogleSignInOptions gso = new GoogleSignInOptions
                    .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        }
        catch (Exception e ){ e.printStackTrace(); }
    }
    private View.OnClickListener loginGoogle() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent signInIntent = mGoogleSignInClient.getSignInIntent() ;
                // This request code is the one onActivityResult checks for.
                startActivityForResult( signInIntent, 200200 );
            }
        };
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==200200 ) {
            // Runs for any result code, including a cancelled sign-in. A cancelled or failed
            // sign-in then surfaces as an ApiException in handleSignInResult.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data ) ;
            handleSignInResult( task ) ;
        }
    }
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in did not succeed. The exception is only
            // printed, and the login form stays as it was.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if(account != null ){
                loginWithEmail( account.getEmail() ) ;
            }
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading layout while the profile lookup runs. Status 1 gives the mobile number and
     * API key. Any other status shows the server's message. A null body is routed to onFailure,
     * which only restores the form without a message.
     */
    private void loginWithEmail(String email) {
        setContentView( R.layout.loading );
        Client.getClient().create( Iclient.class ).getProfileByEmail( new Databody( email ) ).enqueue( new Callback< Response >() {
            @Override
            public void onResponse(Call< Response > call, retrofit2.Response< Response > response) {
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if(  response.body().getStatus() == 1 ){
                    phoneNumber  = response.body().getData().getMobile() ;
                    // phoneNumber is assigned first because loginVidarIsOk pads and stores it.
                    loginVidarIsOk( response.body().getData().getApiKey()  );
                }else{
                Toast.makeText( LoginActivity.this, response.body().getMsg()  , Toast.LENGTH_SHORT ).show();
                }
                // Runs even after loginVidarIsOk has called finish, since finish does not stop the
                // rest of this callback.
                setContentView( binding.getRoot() ) ;
            }

            @Override
            public void onFailure(Call< Response > call, Throwable t) {
                setContentView( binding.getRoot() ) ;

            }
        } );
    }

    /**
     * Starts a fresh LoginActivity and finishes this one, so the fields, captcha and stage all
     * start over. onDestroy stops the running countdown.
     */
    private View.OnClickListener restartAll() {
        return view -> {
            startActivity( new Intent( LoginActivity.this , LoginActivity.class) );
            finish();
        };
    }

    private View.OnClickListener restartCaptcha() {
        return view -> {
            view.startAnimation( AnimationUtils.loadAnimation(  LoginActivity.this , android.R.anim.fade_in ) );
            // A new key replaces rand_code, so the old captcha answer no longer matches the image.
            loadCaptcha( getRandomString( 10 ) );
        };
    }

    private View.OnClickListener goTorRegister() {
        return view -> {
            binding.btnGoRegister.startAnimation( AnimationUtils.loadAnimation(  LoginActivity.this , android.R.anim.fade_in ) );
            startActivity( new Intent( LoginActivity.this , RegisterActivity.class) )  ;
            // Finishing here means Back from the register screen does not return to this login
            // form.
            finish();
        };
    }

    /**
     * The same button drives both stages, chosen by its current text. The initial label leads to
     * getCode. The label set by getCodeIsOk leads to LoginVidar.
     */
    private View.OnClickListener goTovidar(  ) {
        return view -> {
            binding.tvGoToVidar.startAnimation( AnimationUtils.loadAnimation( LoginActivity.this  , android.R.anim.fade_in ) );

             if(binding.tvGoToVidar.getText().equals("ادامه") ){
                 getCode();
            }
            else if (binding.tvGoToVidar.getText().equals("ورود به ویدار"))
                 LoginVidar();
        };
    }

    private void LoginVidar() {
        if (checkcode()) {
            setContentView( R.layout.loading ); 
             // captcha and phoneNumber are not re-read here. They keep the values captured when
             // the code was requested, since the captcha input is hidden by then.
             Client.getClient().create( Iclient.class ).Login( new DataBody( rand_key , rand_code , code , captcha , phoneNumber  ) ).enqueue( new Callback<org.belbelor.vidaar.Models.Retrofit.Login.Response>() {
                 @Override
                 public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.Login.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.Login.Response> response) {
                     if (response.body() == null) {
                         onFailure(call, new IOException("HTTP " + response.code()));
                         return;
                     }
                      if( response.body().getStatus() == 1 ){
                          setContentView( binding.getRoot() ) ;
                          Toast.makeText( LoginActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT ).show();

                          loginVidarIsOk(response.body().getData() ) ;
                      }else{
                          setContentView( binding.getRoot() ) ;
                          Toast.makeText( LoginActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT ).show();
                          // Same recovery as getCode's failure path: it shows the server message
                          // and then loads a new captcha image and key.
                          restartCaptcha().onClick( binding.imageRestartCaptcha ) ;
                      }
                 }

                 @Override
                 public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.Login.Response> call, Throwable t) {
                     setContentView( binding.getRoot() ) ;
                      restartCaptcha().onClick( binding.imageRestartCaptcha ) ;

                 }
             } );
         }
    }

    /**
     * Example: a stored mobile of 9121234567 (10 digits) is saved as 09121234567. An 11-digit
     * number is saved unchanged.
     */
    private void loginVidarIsOk( String data  ) {
        SharedPreferences.Editor editor = getSharedPreferences( "user" , MODE_PRIVATE ).edit();
        editor.putString( "apikey" ,  data ) ;
        if( phoneNumber.length() == 10 )  // restore the leading zero of a 10-digit number
            phoneNumber = "0" + phoneNumber;
        editor.putString( "mobile" , phoneNumber ) ;
        // apply commits the edits in the background. finish then closes the screen, so whichever
        // activity started login resumes.
        editor.apply();
        finish();
    }

    /**
     * Only checks that the code field is non-empty. The server decides whether the code is
     * correct.
     */
    private boolean checkcode() {
         if( binding.edtLoginCode.getText().toString().isEmpty() ){
             binding.edtLoginCode.setError( "لطفا کد امنیتی را وارد کنید" );
             return false ;
         }
         else{
             code = binding.edtLoginCode.getText().toString() ;
             return true ;
         }
    }

    private void getCode() {
        // Returns early with a field error and no network call if either input is empty.
        if( checketdLoginPhoneNumberAndCaptcha() ){
            setContentView( R.layout.loading );
            Client.getClient().create( Iclient.class ).getSendCode( new DataSend( rand_code , captcha , phoneNumber ) ).enqueue( new Callback<org.belbelor.vidaar.Models.Retrofit.SendCode.Response>() {
                @Override
                public void onResponse( Call<org.belbelor.vidaar.Models.Retrofit.SendCode.Response> call,  retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.SendCode.Response> response) {
                    if (response.body() == null) {
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    if( response.body().getStatus() == 1 ) { // send sms success
                        setContentView( binding.getRoot() ) ;
                        Toast.makeText( LoginActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT ).show();
                         // The returned data is the key that LoginVidar must send back as
                         // rand_key.
                         getCodeIsOk( response.body().getData() ) ;
                    }else {
                        setContentView( binding.getRoot() ) ;
                        Toast.makeText( LoginActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT ).show();
                        restartCaptcha().onClick( binding.imageRestartCaptcha );
                    }
                }
                @Override
                public void onFailure( Call<org.belbelor.vidaar.Models.Retrofit.SendCode.Response> call, Throwable t) {
                    setContentView( binding.getRoot() ) ;
                    restartCaptcha().onClick( binding.imageRestartCaptcha );
                }
            } );
        }
    }

    /**
     * Switches the form to its code-entry stage: captcha hidden, phone locked, code field shown,
     * and the restart link disabled until the countdown ends.
     */
    public void getCodeIsOk( String data ) {
        // code when send sms is success and the getCode is okay

        binding.textField3.setVisibility( View.GONE );
        binding.imageCaptcha.setVisibility( View.GONE );
        binding.progressBar.setVisibility( View.GONE );
        binding.edtLoginPhoneNumber.setEnabled( false );
        binding.tvGoToVidar.setText( "ورود به ویدار" );
        binding.textField2.setVisibility( View.VISIBLE );
        binding.restartAll.setVisibility( View.VISIBLE );
        binding.restartAll.setEnabled( false );
        binding.restartAll.setTextColor( getResources().getColor( R.color.grey ) );
        countdown = 60 ;
        this.rand_key = data;

        // Ticks once a second and posts each update to the UI thread, because views must only be
        // touched there. Trace: tick 1 shows 60 and leaves 59; tick 61 shows 0 and leaves -1; from
        // tick 62 on, each tick re-enables the link and rewrites its text until the thread is
        // interrupted.
        countdownThread = new Thread() {
            @Override
            public void run() {
                while ( !isInterrupted() )
                {
                    try {
                        sleep( 1000 );
                        runOnUiThread(() -> {
                            if ( countdown >= 0  ) {
                                binding.restartAll.setText(countdown+"ثانیه تا ارسال مجدد کد امنیتی ");
                                countdown -- ;
                            }
                            else {
                                binding.restartAll.setText("ارسال مجدد کد امنیتی");
                                binding.restartAll.setEnabled( true );
                                binding.restartAll.setTextColor( getResources().getColor( R.color.purple_500 ) );
                             }
                        });
                    } catch (InterruptedException e) {
                        // An interrupt during sleep throws and clears the interrupted flag, so
                        // this return is what ends the loop. An interrupt outside sleep is caught
                        // by the while check instead.
                        e.printStackTrace();
                        return;
                    }
                }
            }
        };
        countdownThread.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen.
        if( countdownThread != null ) countdownThread.interrupt();
    }

    /**
     * Checks the phone field first, then the captcha, so only the first empty field gets an error.
     * Both values are copied into fields only when both are filled.
     */
    private boolean checketdLoginPhoneNumberAndCaptcha() {
        if( binding.edtLoginPhoneNumber.getText().toString().isEmpty() ){
            binding.edtLoginPhoneNumber.setError( "لطفا شماره تلفن خود را وارد کنید" ) ;
             return false ;
        }
        else if ( binding.edtLoginCaptcha.getText().toString().isEmpty()){
            binding.edtLoginCaptcha.setError(  "لطفا کد امنیتی را وارد کنید" );
             return false ;
        }
        else{
            phoneNumber = binding.edtLoginPhoneNumber.getText().toString() ;
            captcha =     binding.edtLoginCaptcha  .getText().toString() ;
            return true ;
        }
    }

    private void loadCaptcha( String random_code  ) {
        // Clearing the image first keeps the old captcha from showing while the new one downloads.
        binding.imageCaptcha.setImageDrawable( null );
        // Memory and network caching are disabled, so each key fetches a freshly generated image
        // instead of one cached for the same URL.
        Picasso.get().load( Client.getBaseUrl() + "?func=getCaptcha&rand_code="+random_code )
                .transform( new RoundedTransformation( Helper.dpToPx( this , 5 ) , 0 ) )
                .memoryPolicy( MemoryPolicy.NO_CACHE , MemoryPolicy.NO_STORE )
                .networkPolicy( NetworkPolicy.NO_CACHE )
                .into( binding.imageCaptcha );
          // Assigned right after the asynchronous load is queued, so the key changes before the
          // new image actually appears.
          rand_code =     random_code ; // set to global
    }

    /**
     * Picks each of length characters independently from the 62 letters and digits. Example: 10
     * gives a 10-character key. A length of 0 or less returns an empty string.
     */
    private String getRandomString( int length  ) {
        final String characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder result = new StringBuilder();
        while (length > 0) {
            Random rand = new Random();
            result.append(characters.charAt(rand.nextInt(characters.length())));
            length--;
        }
        return result.toString();
    }
}
