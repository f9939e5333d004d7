/*
 * Binds product cards in a RecyclerView. Each row shows the name, image, rent and like count, plus
 * a price block chosen from the item's price fields, with digit strings grouped by commas. Tapping
 * the card or its shop button opens VendorActivity for store items and ProductActivity for the
 * rest, passing the item's id. The like icon keeps its state both in its view tag ("yes"/"no") and
 * in the item, and flips both together. Each flip sends a toggle-wishlist request carrying the api
 * key and mobile read from the "user" preferences at construction, and a successful reply's count
 * replaces the like text.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import org.belbelor.vidaar.Models.Retrofit.ToggleWishlist.DataBody;
import org.belbelor.vidaar.Models.Retrofit.ToggleWishlist.Response;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.Views.Activity.VendorActivity;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;

import retrofit2.Call;
import retrofit2.Callback;

public class AdapterProducts extends RecyclerView.Adapter<AdapterProducts.ViewHolder> {
    /**
     * The list is held by reference, not copied; every bind and every click listener looks items
     * up in it by position.
     */
    private ArrayList<CardMahsool> dataSet;
    private Context context;
    /**
     * Credentials read once by getMobileAndApi and sent with each like toggle; they are empty
     * strings when the preferences lack them.
     */
    String api;
    String mobile;

    public AdapterProducts(Context context, ArrayList<CardMahsool> arrayList) {

        this.context = context;
        dataSet = arrayList;

        // Must run after context is assigned, because it reads SharedPreferences through it.
        getMobileAndApi();

    }

    private void getMobileAndApi() {

        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        api = sharedPreferences.getString("apikey", "");
        mobile = sharedPreferences.getString("mobile", "");

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_mahsol, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {



        // Three price layouts. A price of exactly "0" hides the old price and the discount badge
        // and shows a fixed contact prompt. A non-empty percentage shows the discount, the sale
        // price and the struck-through original. Otherwise only the price is shown, in the sale
        // price view.
        if (dataSet.get(position).getMony().equals("0")) {
            holder.card_percentage.setVisibility(View.GONE);
            holder.tv_mony.setVisibility(View.GONE);
            holder.tv_salePrice.setText("تماس بگیرید");
        } else if (dataSet.get(position).getPercentage() != null && !dataSet.get(position).getPercentage().isEmpty()) {
            holder.tv_percentage.setText(dataSet.get(position).getPercentage() + "تخفیف");
            holder.tv_salePrice.setText(formatNumber(dataSet.get(position).getSalePrice()) + " ریال ");
            holder.tv_mony.setText(formatNumber(dataSet.get(position).getMony()) + " ریال ");
            // The strike-through marks tv_mony as the pre-discount price; its flags are built from
            // tv_salePrice's current paint flags.
            holder.tv_mony.setPaintFlags(holder.tv_salePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_mony.setAlpha(.7f);
        } else {
            holder.card_percentage.setVisibility(View.GONE);
            holder.tv_mony.setVisibility(View.GONE);
            holder.tv_salePrice.setText(formatNumber(dataSet.get(position).getMony()) + " ریال ");
        }

        holder.tv_name.setText(dataSet.get(position).getName());
        holder.tv_rant.setText(dataSet.get(position).getRent());
        holder.tv_like.setText(dataSet.get(position).getLike());
        // Picasso loads asynchronously, so the image can appear after the text fields are filled.
        Picasso.get().load(dataSet.get(position).getImg()).into(holder.img);


        // The tag mirrors the item's like flag so the click handler can read the current state
        // from the view itself.
        if (dataSet.get(position).isIslike()) {
            holder.img_like.setImageResource(R.drawable.like_yes);
            holder.img_like.setTag("yes");
        } else {
            holder.img_like.setImageResource(R.drawable.like_no);
            holder.img_like.setTag("no");
        }


        holder.img_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty stored api key counts as logged in; otherwise a toast appears
                // and nothing else changes.
                if (isLogin()) {
                    // The icon, tag and item flag flip before the request is sent. Both branches
                    // call Like identically with only the id, so the request itself carries no
                    // wanted state, and the reply only updates the count text.
                    if (holder.img_like.getTag().equals("no")) {
                        holder.img_like.setImageResource(R.drawable.like_yes);
                        holder.img_like.setTag("yes");
                        dataSet.get(position).setIslike(true);
                        Like(holder.tv_like, String.valueOf(dataSet.get(position).getId()));

                    } else {
                        holder.img_like.setImageResource(R.drawable.like_no);
                        holder.img_like.setTag("no");
                        dataSet.get(position).setIslike(false);
                        Like(holder.tv_like, String.valueOf(dataSet.get(position).getId()));

                    }
                } else {
                    Toast.makeText(context, "not login", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Store items open the vendor screen and all others the product screen, each
                // receiving the item's id under "id". Only the product path plays a fade-in on the
                // tapped view.
                if (dataSet.get(position) != null && dataSet.get(position).getStore()) {
                    context.startActivity(new Intent(context, VendorActivity.class).putExtra("id", dataSet.get(position).getId()));

                } else {
                    view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                    Intent intent = new Intent(context, ProductActivity.class);
                    intent.putExtra("id", dataSet.get(position).getId());
                    context.startActivity(intent);

                }

            }
        });

        // Same routing as the card tap, but without the null check on the item.
        holder.btn_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dataSet.get(position).getStore()) {

                    context.startActivity(new Intent(context, VendorActivity.class).putExtra("id", dataSet.get(position).getId()));


                } else {
                    view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));

                    Intent intent = new Intent(context, ProductActivity.class);
                    intent.putExtra("id", dataSet.get(position).getId());
                    context.startActivity(intent);

                }
            }
        });


    }

    /**
     * Rereads the preference on each call, unlike api and mobile, which were captured in the
     * constructor.
     */
    private boolean isLogin() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);

        String apikey = sharedPreferences.getString("apikey", "");
        return !apikey.equals("");
    }

    private void Like(TextView tv_like, String id) {

        // A new Retrofit service proxy is created for every toggle.
        Iclient client = Client.getClient().create(Iclient.class);

        DataBody dataBody = new DataBody(api, id, mobile);

        Call<Response> call = client.toggleWishlist(dataBody);

        // enqueue runs the call off the main thread; Retrofit on Android delivers callbacks on the
        // main thread, which is why they may set tv_like and show toasts.
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // An HTTP error status has no body: its failure is shown as a network failure is.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Only status 1 puts the returned data into the like count; the server message is
                // shown as a toast for any status.
                if (response.body().getStatus() == 1) {
                    tv_like.setText("" + response.body().getData());
                }
                Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // Handles network errors and the bodiless HTTP errors forwarded above, showing the
                // exception's message.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }


    // Inserts a comma before every group of three digits, counted from the right.
    private String formatNumber(String input) {
        // Example: "1234567" recurses on "1234", which recurses on "1" and yields "1,234", then
        // ",567" is appended to give "1,234,567". A null input yields an empty string.
        if (input != null) {
            if (input.length() <= 3) {
                return input;
            }
            return formatNumber(input.substring(0, input.length() - 3)) + ',' + input.substring(input.length() - 3);
        } else {
            return "";
        }

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. That is why views hidden by one item's price layout never show up under a
        // different item.
        return position;
    }

    /**
     * Looks up every card view once per inflated row, so binding only sets values on stored
     * references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tv_name;
        ChipGroup chip_group;
        TextView tv_salePrice;
        TextView tv_mony;
        TextView tv_percentage;

        TextView tv_rant;
        TextView tv_like;
        LinearLayout btn_shop;
        ImageView img_like;
        MaterialCardView cardView;
        CardView card_percentage;

        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img_pic_item_mahsol);
            tv_name = itemView.findViewById(R.id.tv_name_item_mahsol);
            chip_group = itemView.findViewById(R.id.chip_grupe_item_mahsol);
            tv_mony = itemView.findViewById(R.id.tv_mony_item_mahsol);
            tv_rant = itemView.findViewById(R.id.tv_rant_item_mahsol);
            tv_like = itemView.findViewById(R.id.tv_like_item_mahsol);
            btn_shop = itemView.findViewById(R.id.btn_shop_item_mahsol);
            img_like = itemView.findViewById(R.id.img_like_item_mahsol);
            cardView = itemView.findViewById(R.id.card_item_mahsol);
            card_percentage = itemView.findViewById(R.id.card_percentage_item_mahsol);
            tv_salePrice = itemView.findViewById(R.id.tv_salePrice_item_mahsol);
            tv_percentage = itemView.findViewById(R.id.tv_percentage_item_mahsol);


        }
    }
}
