/*
 * Shows a pulsing connection label and the app version, then requests the home page using the
 * stored mobile number and the app version. On status 1 it stores the full data as JSON in
 * "splashData", plus a reduced category list and the social links in "user". It then opens
 * MainActivity with the data as an extra, either right away or, if the reply carries update info,
 * once the update dialog is cancelled. An empty body or network failure shows a no-connection
 * message and animation and stays on this screen.
 */
package org.belbelor.vidaar.Views.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.HomePage.ProductCatsItem;
import org.belbelor.vidaar.Models.Retrofit.HomePage.Response;
import org.belbelor.vidaar.Views.Fragment.FragmentUpdateDialog;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.ActivitySplashBinding;

import retrofit2.Call;
import retrofit2.Callback;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Iclient iclient = Client.getClient().create(Iclient.class);
        // Alpha 0 to 1 over one second, then reversed, repeated forever, so the label fades in and
        // out every two seconds.
        Animation pulseAnimation = new AlphaAnimation(0.0f, 1.0f);
        pulseAnimation.setDuration(1000);
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.tvConect.startAnimation(pulseAnimation);
        // If the package lookup fails, the version label is hidden instead of showing an empty
        // version.
        try {
            PackageManager manager = this.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getApplicationContext().getPackageName(), 0);
            binding.versionTV.setText("نسخه " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.versionTV.setVisibility(View.GONE);
        }
        // Looked up again for the request; it stays an empty string if the lookup fails.
        String version = "";
        try {
            PackageInfo pInfo = SplashActivity.this.getApplicationContext().getPackageManager().getPackageInfo(SplashActivity.this.getApplicationContext().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("splashVersion", version + "...");
        // getMobile returns an empty string until a registration has stored a phone.
        iclient.getHomePage(getMobile(), version).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.HomePage.Response>() {
            @Override
            public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.HomePage.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.HomePage.Response> response) {
                // An empty body is handled like a network failure.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Any other status leaves the splash showing with no message and no navigation.
                if (response.body().getStatus() == 1) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.putExtra("data",response.body().getData());

                    SharedPreferences.Editor editor = getSharedPreferences("splashData", MODE_PRIVATE).edit();
                    editor.putString("data", new Gson().toJson(response.body().getData()));
                    editor.apply();
                    List<ProductCatsItem> list = new ArrayList<>();
                    // Each category keeps its name, id and count, with an empty string as the
                    // second constructor argument.
                    for (int i = 0; i < response.body().getData().getProductCats().size(); i++) {
                        list.add(new ProductCatsItem(response.body().getData().getProductCats().get(i).getName(), "", response.body().getData().getProductCats().get(i).getId(), response.body().getData().getProductCats().get(i).getCount()));
                    }
                    // The list is converted to a JSON array and stored as its string form.
                    JsonArray jsonArray = new GsonBuilder().create().toJsonTree(list).getAsJsonArray();
                    SharedPreferences.Editor userEditor = getSharedPreferences("user", MODE_PRIVATE).edit();
                    userEditor.putString("productCats", jsonArray.toString());
                    // Stored as the object's toString output, not as JSON, so its format depends
                    // on that type.
                    userEditor.putString("socialLinks", response.body().getData().getSocialLinks().toString());
                    userEditor.apply();
                    // When update info is present, MainActivity starts only from the dialog's
                    // onCancel; otherwise it starts at once.
                    if (response.body().getData().getUpdate() != null) {
                        FragmentUpdateDialog updateDialog = new FragmentUpdateDialog(response.body().getData().getUpdate(), new FragmentUpdateDialog.UpdateDialogInterface() {
                            @Override
                            public void onCancel() {
                                startActivity(intent);
                                finish();
                            }
                        });
                        // Added without keeping it in a state already saved (the app sent to the
                        // background meanwhile), where show() would throw; it shows on return.
                        getSupportFragmentManager().beginTransaction().add(updateDialog, "").commitAllowingStateLoss();
                    } else {
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.HomePage.Response> call, Throwable t) {
                Log.e("onFailure: ", t.getMessage());
                binding.tvConect.setText("اینترنت درسترس نیست");
                binding.animationView1.setVisibility(View.VISIBLE);
            }
        });

    }
    /**
     * Reads the phone saved by RegisterActivity.registerIsOk, or an empty string if none is saved.
     */
    private String getMobile() {
        SharedPreferences preferences = SplashActivity.this.getSharedPreferences("user", MODE_PRIVATE);
        return preferences.getString("mobile", "");
    }

}
