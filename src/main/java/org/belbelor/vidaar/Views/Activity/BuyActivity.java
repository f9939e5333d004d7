/*
 * Runs the buy flow, which starts on a loading layout. It reads the api key and mobile from the
 * "user" preferences and sends them in a profile request. Status 1 shows the layout and places
 * FragmentBuyBox in the nv_Buy container. Status -3 clears the stored credentials and returns to
 * SplashActivity. Any other status, an HTTP error or a network failure shows the layout with a
 * toast. checkOneItemTopBar lets callers highlight one of four top-bar cards.
 */
package org.belbelor.vidaar.Views.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.belbelor.vidaar.Models.Retrofit.Profile.Data;
import org.belbelor.vidaar.Models.Retrofit.Profile.DataBody;
import org.belbelor.vidaar.Models.Retrofit.Profile.Response;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.Views.Fragment.FragmentBuyBox;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.ActivityBuyBinding;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;

public class BuyActivity extends AppCompatActivity {
    ActivityBuyBinding binding;
    private String apikey,mobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before the restore check so that both paths can use the same binding root.
        binding=ActivityBuyBinding.inflate(getLayoutInflater());
        // Recreated (rotation, process restore) with a step that the FragmentManager restored, the
        // screen shows that step at once.
        if (getSupportFragmentManager().findFragmentById(R.id.nv_Buy) != null) {
            setContentView(binding.getRoot());
            return;
        }
        setContentView(R.layout.loading);
        // Must run before getProfileData, whose request body reads the apikey and mobile fields
        // set here.
        getApiKeyAndMobile();
        getProfileData();
    }

    /**
     * Resets all four cards to black, then highlights the card that matches id 1 to 4 in case
     * order. For example, 3 colours only cardAbuyDonate, and 7 leaves all four black.
     */
    public void checkOneItemTopBar(int id){
        restartTopBar();
        switch (id){
            case 1:
                binding.cardAbuySeleBox.setCardBackgroundColor(Color.parseColor("#2ca5b5"));
                break;
            case 2:
                binding.cardAbuySendInfo.setCardBackgroundColor(Color.parseColor("#2ca5b5"));
                break;
            case 3:
                binding.cardAbuyDonate.setCardBackgroundColor(Color.parseColor("#2ca5b5"));
                break;
            case 4:
                binding.cardAbuyPay.setCardBackgroundColor(Color.parseColor("#2ca5b5"));
                break;
        }
    }

    public void restartTopBar(){
        binding.cardAbuyDonate.setCardBackgroundColor(Color.parseColor("#000000"));
        binding.cardAbuyPay.setCardBackgroundColor(Color.parseColor("#000000"));
        binding.cardAbuySeleBox.setCardBackgroundColor(Color.parseColor("#000000"));
        binding.cardAbuySendInfo.setCardBackgroundColor(Color.parseColor("#000000"));
    }
    private void getApiKeyAndMobile(){
        SharedPreferences sharedPreferences=getSharedPreferences("user",MODE_PRIVATE);
        // A missing key gives an empty string, and that empty string is still sent in the request.
        apikey=sharedPreferences.getString("apikey","");
        Log.d("getApiKeyAndMobile: ","api key loaded");
        mobile=sharedPreferences.getString("mobile","");
    }


    private void getProfileData() {

        Iclient client = Client.getClient().create(Iclient.class);
        Call<Response> call = client.getProfile(new DataBody(apikey,mobile));

        call.enqueue(new Callback<Response>() {
            @Override public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // Retrofit leaves the body null for non-2xx replies, so a 500 reaches onFailure
                // with the message "HTTP 500".
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // The binding layout has to be the content view before showBuyBox runs, because
                // the fragment replace needs the nv_Buy container in the view hierarchy.
                setContentView(binding.getRoot());
                if (response.body().getStatus() == 1){
                    showBuyBox(response.body().getData());
                }else if (response.body().getStatus() == -3){
                    // Status -3 ends the session instead of showing the buy box.
                    Logout();
                }else {
                    setContentView(binding.getRoot());
                    Toast.makeText(BuyActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override public void onFailure(Call<Response> call, Throwable t) {
                // On a network failure or an HTTP error the layout appears without the buy box,
                // and the error is shown.
                setContentView(binding.getRoot());
                Toast.makeText(BuyActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void Logout(){
        removeApiKeyAndMobile();
        startActivity(new Intent(this,SplashActivity.class));
        // Finishing removes this screen from the back stack, so Back from the splash screen cannot
        // return to it after logout.
        finish();
    }

    private void removeApiKeyAndMobile(){
        SharedPreferences sharedPreferences=getSharedPreferences("user",MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // In SharedPreferences, putting null is the same as removing the key, so a later
        // getApiKeyAndMobile gets the "" default.
        editor.putString("apikey",null);
        editor.putString("mobile",null);
        editor.apply();
    }

    private void showBuyBox(Data data){

        // The replace call swaps out any fragment already in nv_Buy rather than stacking a new
        // one, and commit runs the transaction later on the main thread.
        getSupportFragmentManager().beginTransaction().replace(binding.nvBuy.getId(),new FragmentBuyBox(BuyActivity.this,data)).commit();
    }


}
