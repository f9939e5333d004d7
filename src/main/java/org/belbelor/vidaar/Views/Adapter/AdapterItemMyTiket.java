/*
 * Lists the user's support tickets with date, status and title. Tapping a row replaces
 * fragment_profile_nav_view, through the parent FragmentManager, with FragmentSingelTiket for that
 * ticket's id. The constructor reads the API key and mobile number from the private "user"
 * preferences, so the context must be usable when the adapter is built.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardMyTiket;
import org.belbelor.vidaar.Views.Fragment.FragmentSingelTiket;

public class AdapterItemMyTiket extends RecyclerView.Adapter<AdapterItemMyTiket.ViewHolder> {

    private ArrayList<CardMyTiket> dataset;
    Context context;
    String mobile, api;
    /**
     * The parent fragment's manager, which owns fragment_profile_nav_view.
     */
    FragmentManager parentFragmentManager;


    public AdapterItemMyTiket(Context context, FragmentManager parentFragmentManager, ArrayList<CardMyTiket> data) {
        this.dataset = data;
        this.context = context;
        this.parentFragmentManager = parentFragmentManager;
        getApiAndMobile();
    }

    /**
     * A missing key leaves the field as an empty string rather than null.
     */
    private void getApiAndMobile() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        this.api = sharedPreferences.getString("apikey", "");
        this.mobile = sharedPreferences.getString("mobile", "");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_my_tiket, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {


        viewHolder.tv_date.setText(dataset.get(position).getDate());
        viewHolder.tv_status.setText(dataset.get(position).getStatus());
        viewHolder.tv_title.setText(dataset.get(position).getTitle());
        // A new listener is built on each bind, holding the id of the ticket bound at that moment.
        viewHolder.itemView.setOnClickListener(openTicket(dataset.get(position).getId()));

    }

    /**
     * Builds a click listener tied to one ticket id. It fades the row in and then opens that
     * ticket.
     */
    private View.OnClickListener openTicket(int id) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                // The transaction is added to the back stack, so Back returns to the ticket list.
                parentFragmentManager.beginTransaction().replace(R.id.fragment_profile_nav_view, new FragmentSingelTiket(context, id)).addToBackStack("").commit();
            }
        };
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_status, tv_date;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_titel_item_tiket);
            tv_status = view.findViewById(R.id.tv_status_item_tiket);
            tv_date = view.findViewById(R.id.tv_date_item_tiket);
        }
    }
}
