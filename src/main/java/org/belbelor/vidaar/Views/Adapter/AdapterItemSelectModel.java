/*
 * Lists 3D models the user can pick on the AR screen: each row shows a thumbnail and a name, plus
 * a remove button. Tapping a row detaches the list, stores the model's remote address in
 * ArActivity.currentModelUrl, shows the choice in the header and starts Helper.downlaodGlb. When
 * the download finishes, currentModelUrl is replaced by the local path and both listeners are
 * told. So until then, currentModelUrl holds the remote address. The remove button only reports
 * the position; changing the list is left to the callback.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.ItemSelectModel;
import org.belbelor.vidaar.Views.Activity.ArActivity;
import org.belbelor.vidaar.Views.Fragment.FragmentArSearch;
import org.belbelor.vidaar.databinding.ActivityArBinding;
import org.belbelor.vidaar.helper.Helper;

public class AdapterItemSelectModel extends RecyclerView.Adapter<AdapterItemSelectModel.ViewHolder> {

    ArrayList<ItemSelectModel> dataSet;
    private ActivityArBinding activityArBinding;
    OnDownloadGlb onDownloadGlb;
    /**
     * Optional second listener, set from outside after construction; it is null-checked before
     * use.
     */
    public FragmentArSearch.ModelDownload modelDownload;
    RemoveItem remove;


    public AdapterItemSelectModel(ActivityArBinding activityArBinding, ArrayList<ItemSelectModel> dataSet, OnDownloadGlb onDownloadGlb, RemoveItem remove) {
        this.activityArBinding = activityArBinding;
        this.dataSet = dataSet;
        this.onDownloadGlb = onDownloadGlb;
        this.remove = remove;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_selet_model, viewGroup, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        Picasso.get().load(dataSet.get(position).getImg()).into(viewHolder.img);
        viewHolder.tv_name.setText(dataSet.get(position).getName());
        // A TextView must be selected before it can scroll its text as a marquee, if its layout
        // asks for that.
        viewHolder.tv_name.setSelected(true);
        viewHolder.itemView.setOnClickListener(view -> {
            // Removing the adapter empties the selection list as soon as a model is picked.
            activityArBinding.rvSelectModel.setAdapter(null);
            ArActivity.currentModelUrl = dataSet.get(position).getModel3d();
            activityArBinding.tvSelectModel.setText(dataSet.get(position).getName());
            Picasso.get().load(dataSet.get(position).getImg()).into(activityArBinding.imgSelectModel);
            Helper.downlaodGlb(activityArBinding.getRoot().getContext(), dataSet.get(position).getModel3d(), true, false, new Helper.OnGlbDownload() {
                @Override
                public void onFinished(String path) {
                    ArActivity.currentModelUrl = path;
                    onDownloadGlb.downloaded();
                    if (modelDownload != null)
                        modelDownload.download();
                }
            });
        });
        viewHolder.btn_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position bound at that time; this adapter does not remove the item
                // itself.
                remove.removeItem(position);
            }
        });

    }

    /**
     * Told when a chosen model has finished downloading.
     */
    public interface OnDownloadGlb {
        void downloaded();
    }

    /**
     * Receives the position of the row whose remove button was tapped.
     */
    public interface RemoveItem {
        void removeItem(int pos);
    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView img, btn_remove;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_item_select_model);
            img = view.findViewById(R.id.img_item_select_model);
            btn_remove = view.findViewById(R.id.btn_remove_item_select_model);
        }
    }
}
