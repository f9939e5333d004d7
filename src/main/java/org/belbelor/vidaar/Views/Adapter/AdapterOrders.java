/*
 * Lists the user's orders in item_orders rows showing the status, id, date, grouped total and
 * address. Tapping an order id replaces fragment_profile_nav_view with FragmentSingelOrder for
 * that id and adds the change to the back stack. When the adapter is built with a non-empty order
 * id, the row whose id matches opens that order by itself as soon as it is bound, and this happens
 * once.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.ItemOrders;
import org.belbelor.vidaar.Views.Fragment.FragmentSingelOrder;

public class AdapterOrders extends RecyclerView.Adapter<AdapterOrders.ViewHolder> {

    private ArrayList<ItemOrders> dataSet;
    FragmentManager fragmentManager;
    /**
     * Id of the order to open automatically, or "" for none. Any other value must be an integer
     * string, since it is parsed during binding.
     */
    private String loadOrderId;
    public AdapterOrders(FragmentManager fragmentManager, ArrayList<ItemOrders> dataSet, String orderID){
        this.dataSet=dataSet;
        this.fragmentManager=fragmentManager;
        this.loadOrderId = orderID;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public AdapterOrders.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_orders, viewGroup, false);
        return new AdapterOrders.ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final AdapterOrders.ViewHolder viewHolder, final int position) {
        viewHolder.tv_status.setText(dataSet.get(position).getStatus());
        // The id is an int and is shown as its decimal text.
        viewHolder.tv_id.setText(String.valueOf(dataSet.get(position).getId()));
        viewHolder.tv_date.setText(dataSet.get(position).getDate());
        viewHolder.tv_total.setText(formatNumber(dataSet.get(position).getTotal()));
        viewHolder.tv_address.setText(dataSet.get(position).getAddress());
        // The prepayment is only logged, never shown, and is skipped when null.
        if(dataSet.get(position).getPrepayment()!=null)
        Log.e("Prepayment: ",dataSet.get(position).getPrepayment());

        // Only the id text is clickable; the other fields in the row don't respond to taps.
        viewHolder.tv_id.setOnClickListener(view -> {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_profile_nav_view, new FragmentSingelOrder(dataSet.get(position).getId()+""), "singleOrder")
                    .addToBackStack("")
                    .commit();
        });

        // The matching order opens on its row's first bind only; the id is cleared once used.
        if (!"".equals(loadOrderId) && dataSet.get(position).getId() == Integer.parseInt(loadOrderId)) {
            // Clearing the id before committing means later binds skip the parse and the match. It
            // only fires if the matching row is actually bound, so an order that never scrolls
            // into view is not opened.
            loadOrderId = "";
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_profile_nav_view, new FragmentSingelOrder(dataSet.get(position).getId()+""), "singleOrder")
                    .addToBackStack("")
                    .commit();
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_id,tv_date,tv_total,tv_name,tv_status,tv_address;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_id=itemView.findViewById(R.id.tv_order1);
            tv_date=itemView.findViewById(R.id.tv_date1);
            tv_total=itemView.findViewById(R.id.tv_sum1);
            tv_status=itemView.findViewById(R.id.tv_status1);
            tv_address=itemView.findViewById(R.id.tv_address1);
        }
    }

    //format number
    private String formatNumber(String n) {
        if(n!=null){
            if (n.length() <= 3) return n;
            // Example: a total of "250000" shows as "250,000", and a null total shows as an empty
            // field.
            return formatNumber(n.substring(0, n.length() - 3)) + "," + n.substring(n.length() - 3);
        }else{
            return "";
        }

    }
}
