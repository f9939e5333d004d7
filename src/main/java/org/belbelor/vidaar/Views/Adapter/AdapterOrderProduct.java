/*
 * Lists the products of one order in item_product_order rows: an image, a name, and optional lines
 * for count times unit price, prepayment and payment type. Two optional links open Material
 * dialogs, one with the vendor's terms and one with the installment terms. On every bind, each
 * optional line is shown or hidden from whether its field has text (for the price, whether it
 * differs from "0"), so a recycled row never keeps a line left over from another product. The
 * adapter holds no state beyond the list it was given.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardProductOrder;

public class AdapterOrderProduct extends RecyclerView.Adapter<AdapterOrderProduct.ViewHolder> {

    /**
     * Held by reference and only read; the adapter never changes it.
     */
    ArrayList<CardProductOrder> dataSet;

    public AdapterOrderProduct(ArrayList<CardProductOrder> dataSet){
        this.dataSet=dataSet;
    }
    @NonNull
    @Override
    public AdapterOrderProduct.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_product_order, viewGroup, false);

        return new AdapterOrderProduct.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterOrderProduct.ViewHolder viewHolder, final int position) {

        Picasso.get().load(dataSet.get(position).getImage()).into(viewHolder.image_prodact);
        viewHolder.tv_titel.setText(dataSet.get(position).getName());
        // Logs whether the price is exactly "0"; equals is called on the price here, so the price
        // must not be null.
        Log.d("zorbak",dataSet.get(position).getPrice().equals("0")+"..");
        // A price of exactly "0" hides the price line; other text, including "" or "00", shows it.
        if (!dataSet.get(position).getPrice().equals("0")) {
            viewHolder.tv_regularPrice.setVisibility(View.VISIBLE);
            // Example: count 2 and price "1500000" give "2 x 1,500,000 ریال".
            viewHolder.tv_regularPrice.setText(dataSet.get(position).getCount() + " x " + formatNumber(dataSet.get(position).getPrice()) + " ریال");

        } else {
             viewHolder.tv_regularPrice.setVisibility(View.GONE);
        }

        // A null or empty prepayment hides the line; otherwise it shows, grouped like the price,
        // e.g. "5000000" -> "5,000,000". Each line is shown or hidden on every bind, as rows are
        // recycled.
        if(dataSet.get(position).getPrepayment()!=null && dataSet.get(position).getPrepayment().length()>0) {
           viewHolder.prepayment.setVisibility(View.VISIBLE);
           viewHolder.prepayment.setText("پیش‌پرداخت: "+formatNumber(dataSet.get(position).getPrepayment())+" ریال");
        }
        else
           viewHolder.prepayment.setVisibility(View.GONE);

        if(dataSet.get(position).getPaymentType()!=null && dataSet.get(position).getPaymentType().length()>0) {
           viewHolder.paymentType.setVisibility(View.VISIBLE);
           // The payment type appears after its label exactly as stored.
           viewHolder.paymentType.setText("نوع خرید: "+dataSet.get(position).getPaymentType());
        }
        else
           viewHolder.paymentType.setVisibility(View.GONE);

        if(dataSet.get(position).getVendorTerms()!=null && dataSet.get(position).getVendorTerms().length()>0)
        {
            viewHolder.vendorTerms.setVisibility(View.VISIBLE);
            // The listener is set only while the link is visible. The dialog reads the terms at
            // click time from the row's bound position and uses the view's own context, so the
            // adapter needs no Context.
            viewHolder.vendorTerms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new MaterialAlertDialogBuilder(view.getContext(),R.style.AlertDialogMaterialTheme)
                            .setTitle("قوانین و شرایط فروشنده محصول")
                            .setMessage(dataSet.get(position).getVendorTerms()).show();
                }
            });
        }
        else
            viewHolder.vendorTerms.setVisibility(View.GONE);

       if(dataSet.get(position).getPaymentType()!=null && dataSet.get(position).getPaymentType()!="")
       {
           // Only a payment type equal to the installment label shows the installment-terms link;
           // any other text, an empty value or null hides it.
           if(dataSet.get(position).getPaymentType().equals("اقساطی"))
           {
              viewHolder.installmentTerms.setVisibility(View.VISIBLE);
              viewHolder.installmentTerms.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      // Shows getInstallmentTerms for the bound position, read when the link is
                      // tapped.
                      new MaterialAlertDialogBuilder(view.getContext(),R.style.AlertDialogMaterialTheme)
                              .setTitle("شرایط خرید اقساطی")
                              .setMessage(dataSet.get(position).getInstallmentTerms()).show();
                  }
              });
           }
           else
           {
              viewHolder.installmentTerms.setVisibility(View.GONE);
           }
       }
       else {
           viewHolder.installmentTerms.setVisibility(View.GONE);
       }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    /**
     * Caches the row's views. The four optional lines use the plain ids prepayment, paymentType,
     * installmentTerms and vendorTerms from item_product_order.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_regularPrice;
        ImageView image_prodact;
        TextView tv_titel;
        TextView prepayment;
        TextView paymentType;
        TextView installmentTerms;
        TextView vendorTerms;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_regularPrice=itemView.findViewById(R.id.tv_regularPrice_item_product_order);
            image_prodact=itemView.findViewById(R.id.imag_titel_item_product_order);
            tv_titel=itemView.findViewById(R.id.tv_titel_item_product_order);
            prepayment=itemView.findViewById(R.id.prepayment);
            paymentType=itemView.findViewById(R.id.paymentType);
            installmentTerms=itemView.findViewById(R.id.installmentTerms);
            vendorTerms=itemView.findViewById(R.id.vendorTerms);
        }
    }

    //format number
    private String formatNumber(String n) {

        // Same right-to-left grouping as the other adapters: "12345" becomes "12,345", and null
        // becomes "".
        if(n!=null){

            if (n.length() <= 3) return n;
            return formatNumber(n.substring(0, n.length() - 3)) + "," + n.substring(n.length() - 3);
        }else{
            return "";
        }

    }
}
