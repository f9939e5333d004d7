/*
 * Shows one portfolio item: onCreate reads the "id" string extra and requests that item, and the
 * callback fills the title, image and HTML description or shows the server's or the failure's
 * message. The loading overlay is shown when the request starts and hidden on each outcome. The
 * two header buttons finish the activity or open the cart dialog.
 */
package org.belbelor.vidaar.Views.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import org.belbelor.vidaar.Models.Retrofit.SinglePortfolio.Data;
import org.belbelor.vidaar.Models.Retrofit.SinglePortfolio.Response;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogCart;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.ActivityPortfolioBinding;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;

public class PortfolioActivity extends AppCompatActivity {
ActivityPortfolioBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPortfolioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // The id is passed as a String; the request is sent as soon as the layout is set.
        getData(intent.getStringExtra("id"));

        binding.btnBackPortfolio.setOnClickListener(goback());
        binding.btnShopBoxPortfolio.setOnClickListener(openDialogShopBox());

    }
    private View.OnClickListener goback() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            finish();
        };
    }
    private void getData(String id) {
        Iclient iclient= Client.getClient().create(Iclient.class);
        binding.loading.getRoot().setVisibility(View.VISIBLE);
        iclient.getSinglePortfolio(id).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A null body is routed to onFailure, which hides the overlay and toasts the
                // generated HTTP message.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Only status 1 fills the screen; any other status shows the server's message and
                // leaves the views empty.
                if (response.body().getStatus()==1) {
                    binding.loading.getRoot().setVisibility(View.GONE);
                    setData(response.body().getData());
                } else {
                    binding.loading.getRoot().setVisibility(View.GONE);
                    Toast.makeText(PortfolioActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // Each field setter skips null values, so a missing image or description leaves its
            // view as laid out.
            private void setData(Data data) {
                setDescription(data.getDescription());
                setImage(data.getImage());
                setTitel(data.getTitle());
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                binding.loading.getRoot().setVisibility(View.GONE);
                Toast.makeText(PortfolioActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setTitel(String title) {
        binding.tvTitleSingelPortfolio.setText(title);
    }

    private void setImage(String image) {
        if (image!=null) {
            Picasso.get().load(image).into(binding.imgSinglePortfolio);
        }
    }

    private void setDescription(String description) {
        if (description!=null) {
            binding.webViewSinglePortfolio.getSettings().setJavaScriptEnabled(true);
            // The description is loaded as HTML text with no base URL and JavaScript enabled.
            binding.webViewSinglePortfolio.loadDataWithBaseURL(null, description, "text/html", "UTF-8", "");
        }
    }
    private View.OnClickListener openDialogShopBox() {
        return v -> new FragmentDialogCart().show(getSupportFragmentManager(), "");
    }
    /**
     * Reads the same "user" api key as MainActivity; an empty key means not logged in.
     */
    private boolean CheckApiKeyIsExist() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String apikey = sp.getString("apikey", "");
        return !apikey.equals("");

    }
}
