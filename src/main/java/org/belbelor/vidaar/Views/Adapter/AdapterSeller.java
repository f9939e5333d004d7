/*
 * Fills seller cards in a RecyclerView from a list of CardForoshande. Each row shows the seller's
 * image through Picasso and seven text fields. A tap on its show_mahsol area opens VendorActivity
 * with the seller's id under "id". The activity passed to the constructor both starts that screen
 * and serves as the Intent context.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardForoshande;
import org.belbelor.vidaar.Views.Activity.VendorActivity;

public class AdapterSeller extends RecyclerView.Adapter<AdapterSeller.ViewHolder> {

    /**
     * Held by reference; getItemCount and each bind read it directly, so a caller that changes it
     * must notify the adapter.
     */
    private ArrayList<CardForoshande> dataSet;
    Activity productActivity;
    FragmentManager supportFragmentManager;

    /**
     * An Activity is required because the click handler starts VendorActivity from it; the list is
     * used as given.
     */
    public AdapterSeller(Activity context, FragmentManager fm, ArrayList<CardForoshande> arrayList) {
        dataSet = arrayList;
        productActivity = context;
        supportFragmentManager = fm;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seller, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Picasso loads asynchronously, so the avatar can arrive after the text fields are set.
        Picasso.get().load(dataSet.get(position).getImage()).into(holder.img);

        holder.tv_name.setText(dataSet.get(position).getName());
        holder.tv_rant.setText(dataSet.get(position).getRant());
        holder.tv_ozviat.setText(dataSet.get(position).getOzviat());
        holder.tv_amalcard.setText(dataSet.get(position).getAmalcard());
        holder.tv_tamin_bemovagat.setText(dataSet.get(position).getTaminBemovagat());
        holder.tv_tahod_arsal.setText(dataSet.get(position).getTahodArsal());
        holder.tv_bedon_majo.setText(dataSet.get(position).getBdoonMarjoi());

        // position is captured at bind time, so the id sent belongs to the item bound to this row
        // when it was last bound.
        holder.show_mahsol.setOnClickListener((v) -> productActivity.startActivity(new Intent(productActivity, VendorActivity.class).putExtra("id", dataSet.get(position).getId())));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;

        TextView tv_name;

        TextView tv_rant;

        TextView tv_ozviat;

        TextView tv_amalcard;

        TextView tv_tamin_bemovagat;

        TextView tv_tahod_arsal;

        TextView tv_bedon_majo;

        LinearLayout show_mahsol;

        /**
         * Resolves every card view once per inflated row; binding only sets values on these
         * references.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img_vatar_item_card_froshande);
            tv_name = itemView.findViewById(R.id.tv_name_item_card_froshande);
            tv_rant = itemView.findViewById(R.id.tv_rant_item_card_froshande);
            tv_ozviat = itemView.findViewById(R.id.tv_ozviat_item_card_froshande);
            tv_amalcard = itemView.findViewById(R.id.tv_amalcard_item_card_froshande);
            tv_tamin_bemovagat = itemView.findViewById(R.id.tv_tamin_movagat_item_card_froshande);
            tv_tahod_arsal = itemView.findViewById(R.id.tv_tahod_arsal_item_card_froshande);
            tv_bedon_majo = itemView.findViewById(R.id.tv_bdon_marji_item_card_froshande);
            show_mahsol = itemView.findViewById(R.id.show_mahsol_item_card_froshande);


        }
    }
}
