/*
 * Shows the messages of a single ticket, each with its date and content. A message sits on the
 * right when isIsReceived() is false and on the left when it is true, which separates the two
 * sides of the exchange. The constructor reads the API key and mobile number from the private
 * "user" preferences, so the context must be valid when the adapter is built.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleTicket.DataItem;
import org.belbelor.vidaar.R;

public class AdapterItemSingelTiket extends RecyclerView.Adapter<AdapterItemSingelTiket.ViewHolder> {

    RecyclerView rwMyTiket;
    private List<DataItem> dataset;
    Context context;
    String mobile, api;


    public AdapterItemSingelTiket(Context context, List<DataItem> data) {
        this.dataset = data;
        this.context = context;
        getApiAndMobile();
    }

    /**
     * Missing keys give empty strings, not null.
     */
    private void getApiAndMobile() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        this.api = sharedPreferences.getString("apikey", "");
        this.mobile = sharedPreferences.getString("mobile", "");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_singel_tiket, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {


        viewHolder.tv_date.setText(dataset.get(position).getDate());
        viewHolder.tv_title.setText(dataset.get(position).getContent());
        // Gravity is set in both branches because a recycled row keeps the alignment of the
        // message it showed before.
        if (!dataset.get(position).isIsReceived()) {
            viewHolder.layout.setGravity(Gravity.RIGHT);
        } else {
            viewHolder.layout.setGravity(Gravity.LEFT);
        }
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    /**
     * Holds the message text, the date and the row layout whose gravity sets the side.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_date;
        LinearLayout layout;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_titel_item_tiket);
            tv_date = view.findViewById(R.id.tv_date_item_tiket);
            layout = view.findViewById(R.id.root_item_tiket);
        }
    }
}
