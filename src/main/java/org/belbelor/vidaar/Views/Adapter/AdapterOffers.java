/*
 * Binds a list of discounted product cards into item_offers rows, each showing an image, a name, a
 * discount label, a struck-through regular price and a sale price, with both prices grouped in
 * threes. Tapping the image, the title or the shop button opens ProductActivity with the product
 * id as the "id" extra. The heart icon toggles a like locally, by changing the icon, the tag and
 * the card's isIslike flag, and then sends a toggleWishlist request. That request carries the api
 * key and mobile number read from the "user" preferences when the adapter is built. The request is
 * sent only when an api key is stored at click time; otherwise a toast is shown.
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

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import org.belbelor.vidaar.Models.Retrofit.ToggleWishlist.DataBody;
import org.belbelor.vidaar.Models.Retrofit.ToggleWishlist.Response;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.helper.Helper;
import org.belbelor.vidaar.helper.RoundedTransformation;

import retrofit2.Call;
import retrofit2.Callback;

public class AdapterOffers extends RecyclerView.Adapter<AdapterOffers.ViewHolder> {

    /**
     * Held by reference, so like clicks write isIslike back into the caller's card objects.
     */
    private ArrayList<CardMahsool> dataSet;
    private final Context context;
    /**
     * Api key and mobile number for the wishlist request body; each is "" when the preference is
     * absent.
     */
    private String api;
    private String mobile;

    public AdapterOffers(Context context,ArrayList<CardMahsool> dataSet) {
        this.context=context;
        this.dataSet=dataSet;

        // These two values are read only once, here, while isLogin reads the api key again on
        // every click, so a later login or logout changes the check but not the request body.
        getMobileAndApi();

    }


    /**
     * Caches the views of one item_offers row, found by id once per created row rather than on
     * every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        //defining view
        TextView tv_titel;
        TextView tv_regular_price;
        TextView tv_sale_price;
        TextView tv_percentage;
        TextView tv_score;

        ImageView img_titel;

        ImageView img_like;

        LinearLayout btn_shop;

        public ViewHolder(View itemView) {
            super(itemView);
            //initialise view
            tv_titel=itemView.findViewById(R.id.tv_titel_item_offers);
            tv_regular_price=itemView.findViewById(R.id.tv_regular_price_item_offers);
            tv_sale_price=itemView.findViewById(R.id.tv_sale_price_item_offers);
            tv_percentage=itemView.findViewById(R.id.tv_percentage_item_offers);
            tv_score=itemView.findViewById(R.id.tv_score_item_offers);

            img_titel=itemView.findViewById(R.id.img_titel_item_offers);
            img_like=itemView.findViewById(R.id.img_like_item_offers);
            btn_shop=itemView.findViewById(R.id.btn_shop_item_offers);


        }
    }


    // Create new views (invoked by the layout manager)
    @Override
    public AdapterOffers.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_offers, viewGroup, false);

        return new AdapterOffers.ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final AdapterOffers.ViewHolder viewHolder, final int position) {

        //start animation item listOffers
        viewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(context,android.R.anim.fade_in));

        //set value
        Picasso.get().load(dataSet.get(position).getImg()).into(viewHolder.img_titel);
        viewHolder.tv_titel.setText(dataSet.get(position).getName());

        // The image is loaded a second time into the same view, this time with corners rounded to
        // 7dp converted to pixels. Picasso drops the earlier pending request for that view, so the
        // rounded image is the one shown.
        Picasso.get().load(dataSet.get(position).getImg())
                .transform(new RoundedTransformation(Helper.dpToPx(context,7),0))
                .into(viewHolder.img_titel);

        viewHolder.tv_titel.setText(dataSet.get(position).getName());
        // The discount label is followed by getPercentage exactly as given, with no sign or
        // spacing added.
        viewHolder.tv_percentage.setText("تخفیف"+dataSet.get(position).getPercentage());
        viewHolder.tv_regular_price.setText(formatNumber(dataSet.get(position).getMony())+" ریال ");
        // The strike-through flag is OR'd into the existing flags so the other paint flags are
        // kept; every row sets it, so recycled rows stay consistent.
        viewHolder.tv_regular_price.setPaintFlags(viewHolder.tv_regular_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        viewHolder.tv_sale_price.setText(formatNumber(dataSet.get(position).getSalePrice())+" ریال ");
        // The score view shows getRent unchanged.
        viewHolder.tv_score.setText(dataSet.get(position).getRent());


        // Clips the image to the outline of its view, so the picture follows the view's shape.
        viewHolder.img_titel.setClipToOutline(true);

        // The icon and the tag ("yes"/"no") that the click handler below decides by are both set
        // from isIslike().
        if (dataSet.get(position).isIslike()){
            viewHolder.img_like.setImageResource(R.drawable.like_yes);
            viewHolder.img_like.setTag("yes");
        }else {

            viewHolder.img_like.setImageResource(R.drawable.like_no);
            viewHolder.img_like.setTag("no");
        }

        //like
        viewHolder.img_like.setOnClickListener(view -> {

            // Reads the stored api key again at click time, so no request is sent while the key is
            // empty.
            if (isLogin()){
                // The branch is chosen from the tag, which tracks what the row currently shows,
                // rather than from the card.
                if(viewHolder.img_like.getTag().equals("no")){
                    viewHolder.img_like.setImageResource(R.drawable.like_yes);
                    viewHolder.img_like.setTag("yes");
                    dataSet.get(position).setIslike(true);
                    // Both branches send the same toggle request with the item id. The icon and
                    // flag change before any reply and stay changed whatever the reply is.
                    Like(String.valueOf(dataSet.get(position).getId()));

                }else{
                    viewHolder.img_like.setImageResource(R.drawable.like_no);
                    viewHolder.img_like.setTag("no");
                    dataSet.get(position).setIslike(false);

                    Like(String.valueOf(dataSet.get(position).getId()));
                }

            }else{
                Toast.makeText(context, "not login", Toast.LENGTH_SHORT).show();
            }

        });

        //action
        viewHolder.img_titel.setOnClickListener(goProductActivity(dataSet.get(position).getId()));
        viewHolder.tv_titel.setOnClickListener(goProductActivity(dataSet.get(position).getId()));
        viewHolder.btn_shop.setOnClickListener(goProductActivity(dataSet.get(position).getId()));

    }

    // intent product
    private View.OnClickListener goProductActivity(int id){
        // The id is captured when the row is bound. On a tap, the fade runs on the tapped view and
        // the activity starts from the adapter's context.
        return view -> {
            //set animation
            view.startAnimation(AnimationUtils.loadAnimation(context,android.R.anim.fade_in));

            //intent
            Intent intent=new Intent(context, ProductActivity.class);

            //set put extra id mahsol
            intent.putExtra("id",id);

            //start activity
            context.startActivity(intent);
        };
    }

    //return user is login or not login
    private boolean isLogin(){

        //set sharedPreferences
        SharedPreferences sharedPreferences=context.getSharedPreferences("user",Context.MODE_PRIVATE);

        //get string key apiKey
        String apikey=sharedPreferences.getString("apikey","");

        //condition
        return !apikey.equals("");
    }

    //like
    private void Like(String id) {

        //create interface
        Iclient iclient = Client.getClient().create(Iclient.class);

        //create call of retrofit
        Call<Response> call=iclient.toggleWishlist(new DataBody(api,id,mobile));

        //run asynchronously
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // An HTTP error status has no body: its failure is shown as a network failure is.
                if (response.body() == null) {
                    // Example: a reply with status 500 and no body shows the toast text "HTTP
                    // 500".
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                //read status (result is not used)
                response.body().getStatus();

                // Shows the server's own message for a successful toggle.
                Toast.makeText(context, response.body().getMsg(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {

                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }


    //format number
    private String formatNumber(String n) {
        // Groups digits from the right by recursion on the string, without parsing it: "1234567"
        // becomes formatNumber("1234") + ",567", which becomes "1,234,567". Strings of up to three
        // characters come back unchanged, and null gives "".
        if(n!=null){
            if (n.length() <= 3) return n;
            return formatNumber(n.substring(0, n.length() - 3)) + "," + n.substring(n.length() - 3);
        }else{
            return "";
        }

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    private void getMobileAndApi(){

        SharedPreferences sharedPreferences=context.getSharedPreferences("user",Context.MODE_PRIVATE);
        // Both values default to "" when the user has never stored them.
        api = sharedPreferences.getString("apikey", "");
        mobile = sharedPreferences.getString("mobile", "");
    }

}
