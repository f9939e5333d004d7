/*
 * Shows one vendor's page: profile, products, portfolio, HTML description and terms, plus a follow
 * button. onCreate reads the saved mobile and key, works out the vendor id from the intent extra
 * or a link, and calls getData. getData fetches the vendor and hands the reply to setData, which
 * fills each section through its own setter. The follow label is both display and state: setFollow
 * writes it from the server's isFollowed, clickFollow reads it back to pick follow or unfollow,
 * and the request callbacks restore it when a call fails.
 */
package org.belbelor.vidaar.Views.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleVendor.Data;
import org.belbelor.vidaar.Models.Retrofit.SingleVendor.PortfolioItem;
import org.belbelor.vidaar.Models.Retrofit.SingleVendor.ProductsItem;
import org.belbelor.vidaar.Models.Retrofit.UnfollowVendor.Databody;
import org.belbelor.vidaar.Models.Retrofit.UnfollowVendor.Response;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.ViewModels.CardPortfolio;
import org.belbelor.vidaar.Views.Adapter.AdapterPortfolio;
import org.belbelor.vidaar.Views.Adapter.AdapterProducts;
import org.belbelor.vidaar.Views.Fragment.FragmentDialogCart;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.ActivityVendorBinding;
import org.belbelor.vidaar.helper.Helper;

import retrofit2.Call;
import retrofit2.Callback;

public class VendorActivity extends AppCompatActivity {

    /**
     * mobile and apikey come from the "user" preferences through getMobileAndApikey; id is the
     * vendor shown, and 0 when neither the extra nor a link gives one.
     */
    ActivityVendorBinding binding;
    String mobile, apikey;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVendorBinding.inflate(getLayoutInflater());

        // This must run before getData, because the vendor request sends mobile.
        getMobileAndApikey();
        id = getIntent().getIntExtra("id", 0);

        // Opened from a link: read the vendor id from the query string
        if (id == 0) {
            Uri linkUrl = getIntent().getData();
            if (linkUrl != null) {
                String vendorId = linkUrl.getQueryParameter("id");
                try {
                    id = Integer.parseInt(vendorId);
                } catch (NumberFormatException e) {
                    // No id, or not a number: id stays 0, as without an extra.
                }
            }
        }
        // getData runs even when id is still 0; what the server sends back for that id decides
        // what is shown.
        getData(id);

        // The binding was inflated above, so getData's callbacks can already touch its views
        // before the content view is set.
        setContentView(binding.getRoot());
        binding.btnBackVendor.setOnClickListener(goback());
        binding.btnShopBoxVendor.setOnClickListener(openDialogShopBox());
        binding.btnFollowVendor.setOnClickListener(clickFollow());
    }

    private View.OnClickListener clickFollow() {
        return view -> {

            view.startAnimation(AnimationUtils.loadAnimation(VendorActivity.this, android.R.anim.fade_in));

            // The key and mobile are read from preferences on every click, so a login finished
            // in LoginActivity counts as soon as the user comes back here.
            getMobileAndApikey();
            if (CheckApiKeyIsExist()) {
                // Follow state is read from the label itself, so these strings must match the ones
                // setFollow writes exactly. The label flips at once, without waiting for the
                // server's reply, and flips back if the request fails.
                if (binding.tvFollowVendor.getText().equals("دنبال کنید")) {
                    FollowVendor();
                    binding.tvFollowVendor.setText("دنبال کرده اید");
                } else {
                    UnFollowVendor();
                    binding.tvFollowVendor.setText("دنبال کنید");
                }
            } else {
                // Without a saved key the tap sends the user to log in and leaves the label as it
                // is.
                startActivity(new Intent(VendorActivity.this, LoginActivity.class));
            }
        };
    }

    /**
     * Sends the unfollow request with the key, the vendor id as a string and the mobile; the label
     * has already been set to the not-followed text by clickFollow.
     */
    private void UnFollowVendor() {
        Iclient iclient = Client.getClient().create(Iclient.class);
        Databody databody = new Databody(apikey, String.valueOf(id), mobile);
        iclient.unfollowVendor(databody).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A reply with no body, such as an HTTP error, goes through onFailure with its
                // status code, so it also reverts the label. For example, a 500 reply shows "HTTP
                // 500".
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Once a body arrives the label keeps its new text and only the server's message
                // is shown.
                Toast.makeText(VendorActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // The unfollow failed (no reply, or an HTTP error): the label, flipped at the tap, goes back.
                setFollow(true);
                Toast.makeText(VendorActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same as UnFollowVendor but sends the follow request; on failure setFollow(false) puts back
     * the not-followed text that was showing before the tap.
     */
    private void FollowVendor() {
        Iclient iclient = Client.getClient().create(Iclient.class);
        org.belbelor.vidaar.Models.Retrofit.FollowVendor.Databody databody = new org.belbelor.vidaar.Models.Retrofit.FollowVendor.Databody(apikey, String.valueOf(id), mobile);
        iclient.followVendor(databody).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.FollowVendor.Response>() {
            @Override
            public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.FollowVendor.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.FollowVendor.Response> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Toast.makeText(VendorActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.FollowVendor.Response> call, Throwable t) {
                // The follow failed (no reply, or an HTTP error): the label, flipped at the tap, goes back.
                setFollow(false);
                Toast.makeText(VendorActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private View.OnClickListener goback() {
        return view -> finish();
    }

    private View.OnClickListener openDialogShopBox() {
        // The cart dialog is shown with an empty tag.
        return view -> new FragmentDialogCart().show(getSupportFragmentManager(), "");
    }

    /**
     * Reads the key again from preferences instead of the field; an empty or missing key means
     * nobody is logged in.
     */
    private boolean CheckApiKeyIsExist() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        String apikey = preferences.getString("apikey", "");

        return !apikey.equals("");
    }


    /**
     * Shows the loading overlay, then asks for the vendor by id and mobile. Every path through the
     * callbacks hides the overlay again: status 1, any other status, a missing body, or a failed
     * call.
     */
    private void getData(int id) {
        Iclient iclient = Client.getClient().create(Iclient.class);
        binding.loading.getRoot().setVisibility(View.VISIBLE);

        iclient.getSingleVendor(id, mobile).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.SingleVendor.Response>() {
            @Override
            public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.SingleVendor.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.SingleVendor.Response> response) {
                // A missing body is treated as a failed call, carrying the HTTP code, so the
                // overlay is still hidden.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Only status 1 fills the page; any other status just shows the server's message
                // over the empty layout.
                if (response.body().getStatus() == 1) {
                    binding.loading.getRoot().setVisibility(View.GONE);
                    setData(response.body().getData());
                    Toast.makeText(VendorActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    binding.loading.getRoot().setVisibility(View.GONE);
                    Toast.makeText(VendorActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.SingleVendor.Response> call, Throwable t) {
                binding.loading.getRoot().setVisibility(View.GONE);
                Toast.makeText(VendorActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Each setter handles its own null value, so a vendor with some fields missing still fills the
     * rest of the page. setFollow sets the starting label that clickFollow later reads.
     */
    private void setData(Data data) {
        setTitel(data.getName());
        setAddser(data.getAddress());
        setLogo(data.getLogo());
        setRegisterDate(data.getRegisterDate());
        setQuality(data.getQuality());
        setProducts(data.getProducts());
        setPortfolio(data.getPortfolio());
        setFollow(data.isIsFollowed());
        setDiscribtion(data.getDescription());
        setTerms(data.getTerms());
    }

    /**
     * Terms are shown with a heading line in front. Tapping rulesOpen sets the text's height to
     * WRAP_CONTENT so the whole text shows; the collapsed height comes from the layout. Null terms
     * hide both the text and its opener.
     */
    private void setTerms(String terms) {
        if(terms!=null){
            String text="شرایط و قوانین فروشگاه:\n" +terms;

            binding.rulesTv.setText(text);
            binding.rulesOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text view's layout params are cast to ConstraintLayout.LayoutParams, so
                    // its parent must stay a ConstraintLayout.
                    ConstraintLayout.LayoutParams params= (ConstraintLayout.LayoutParams) binding.rulesTv.getLayoutParams();
                    params.height= ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    binding.rulesTv.setLayoutParams(params);
                }
            });
        }else {
            binding.rulesTv.setVisibility(View.GONE);
            binding.rulesOpen.setVisibility(View.GONE);
        }
    }

    /**
     * The description is HTML loaded into a WebView with JavaScript off, no base URL and an empty
     * history URL; a null description hides the WebView.
     */
    private void setDiscribtion(String discribtion) {

        if (discribtion != null) {
            binding.webDiscription.getSettings().setJavaScriptEnabled(false);
            binding.webDiscription.loadDataWithBaseURL(null, discribtion
                    , "text/html", "UTF-8", "");
        } else {
            binding.webDiscription.setVisibility(View.GONE);
        }

    }

    /**
     * These two strings must match the ones clickFollow compares against and writes, or the button
     * stops switching correctly.
     */
    private void setFollow(boolean isFollowed) {
        if (isFollowed) {
            binding.tvFollowVendor.setText("دنبال کرده اید");
        } else {
            binding.tvFollowVendor.setText("دنبال کنید");
        }
    }

    /**
     * Wraps each portfolio item in a card; a null list gives an empty grid. The column count steps
     * up with Helper.getScreenWidth: under 599 gives 2, under 800 gives 3, under 1000 gives 4,
     * under 1200 gives 5, and anything wider gives 6. For example, a width of 850 gives 4 columns.
     */
    private void setPortfolio(List<PortfolioItem> portfolio) {
        ArrayList<CardPortfolio> portfolios = new ArrayList<>();
        if (portfolio != null) {
            for (int i = 0; i < portfolio.size(); i++) {
                portfolios.add(new CardPortfolio(portfolio.get(i)));
            }
        }

        // Nested scrolling is off so the grid scrolls along with the page instead of on its own.
        binding.rvPortfolio.setNestedScrollingEnabled(false);
        // Column count grows with the screen width
        float width = Helper.getScreenWidth(this);
        int spancount = 2;
        if (width < 599) {
            spancount = 2;
        } else if (width < 800) {
            spancount = 3;
        } else if (width < 1000) {
            spancount = 4;
        } else if (width < 1200) {
            spancount = 5;
        } else {
            spancount = 6;
        }

        binding.rvPortfolio.setLayoutManager(new GridLayoutManager(this, spancount, RecyclerView.VERTICAL, false));
        // The decoration keeps the default offsets but zeroes left and right, so cells sit edge to
        // edge across the row.
        binding.rvPortfolio.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 0;
                outRect.right = 0;
            }
        });
        AdapterPortfolio adapterPortfolio = new AdapterPortfolio(this, portfolios);
        binding.rvPortfolio.setAdapter(adapterPortfolio);
    }

    /**
     * Same layout rules as setPortfolio, applied to the product grid: a null list gives an empty
     * grid and the width picks 2 to 6 columns.
     */
    private void setProducts(List<ProductsItem> products) {
        ArrayList<CardMahsool> cardMahsools = new ArrayList<>();
        if (products != null) {
            for (ProductsItem product : products) {
                cardMahsools.add(new CardMahsool(product));
            }
        }

        binding.rvProduct.setNestedScrollingEnabled(false);
        // Column count grows with the screen width
        float width = Helper.getScreenWidth(this);
        int spancount = 2;
        if (width < 599) {
            spancount = 2;
        } else if (width < 800) {
            spancount = 3;
        } else if (width < 1000) {
            spancount = 4;
        } else if (width < 1200) {
            spancount = 5;
        } else {
            spancount = 6;
        }

        binding.rvProduct.setLayoutManager(new GridLayoutManager(this, spancount, RecyclerView.VERTICAL, false));
        binding.rvProduct.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 0;
                outRect.right = 0;
            }
        });
        AdapterProducts adapterProducts = new AdapterProducts(this, cardMahsools);
        binding.rvProduct.setAdapter(adapterProducts);
    }

    /**
     * Quality, register date, logo and address each leave the layout's own content in place when
     * the value is null.
     */
    private void setQuality(String quality) {
        if (quality != null) {
            binding.tvBdonMarjiItemCardFroshande.setText(quality);
        }
    }

    private void setRegisterDate(String registerDate) {
        if (registerDate != null) {
            binding.tvOzviatSingelVendor.setText(registerDate);
        }
    }

    private void setLogo(String logo) {
        if (logo != null) {
            // The logo is a URL that Picasso loads into the avatar view in the background.
            Picasso.get().load(logo).into(binding.imgVatarItemCardFroshande);
        }
    }

    private void setAddser(String addser) {
        if (addser != null) {
            binding.tvAddressVendor.setText(addser);
        }
    }

    /**
     * The vendor name also builds the headings of the product and portfolio sections by putting a
     * fixed prefix in front of the name.
     */
    private void setTitel(String titel) {
        if (titel != null) {
            binding.tvNameSingelVendor.setText(titel);
            binding.tvTitelProduct.setText("محصولات " + titel);
            binding.tvTitelDecorasion.setText("نمونه کارهای " + titel);
        }
    }

    /**
     * Missing preference values become empty strings, so mobile and apikey are never null after
     * this call.
     */
    private void getMobileAndApikey() {
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        mobile = preferences.getString("mobile", "");
        apikey = preferences.getString("apikey", "");
    }
}
