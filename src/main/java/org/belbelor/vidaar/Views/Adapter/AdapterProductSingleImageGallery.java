/*
 * Fills a product's thumbnail strip: image items are loaded with Picasso, and 3D items show
 * layout3d instead. The only state shared between rows is selectedPosition, where -1 means none is
 * selected. A tap stores the new position and asks the RecyclerView to rebind the old and new
 * rows. Binding the selected row is what fills the large views: an image goes into mainImage,
 * while a model is downloaded with Helper.downlaodGlb and loaded into arSceneView as arLoading
 * shows.
 */
package org.belbelor.vidaar.Views.Adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.SceneView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.belbelor.vidaar.R;
import org.belbelor.vidaar.Views.Activity.ProductActivity;
import org.belbelor.vidaar.helper.Helper;

/**
 * Thumbnail strip for a product. Each item is either an image or a 3D model. The selected item
 * gets a black border and is shown in the large mainImage view or in arSceneView.
 */
public class AdapterProductSingleImageGallery extends RecyclerView.Adapter<AdapterProductSingleImageGallery.ViewHolder> {
    private ArrayList<ProductActivity.ImageGalleryItem> dataSet;
    ImageView mainImage;
    /**
     * Starts at -1, so no card has a black border and the large views are left as they are until
     * the first tap.
     */
    int selectedPosition = -1;
    /**
     * Must be set before a 3D item is selected, because the load callback calls it without a null
     * check.
     */
    public  Helper.ModelLoadingListener modelLoadingListener;
    private final SceneView arSceneView;
    LinearLayout arLoading;


    public AdapterProductSingleImageGallery (ImageView mainImage, SceneView arSceneView, LinearLayout arLoading,ArrayList<ProductActivity.ImageGalleryItem> dataSet){
        this.dataSet=dataSet;
        this.mainImage=mainImage;
        this.arSceneView=arSceneView;
        this.arLoading=arLoading;

    }


    // Create new views (invoked by the layout manager)
    @Override
    public AdapterProductSingleImageGallery.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_product_single_image_gallery, viewGroup, false);

        return new AdapterProductSingleImageGallery.ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final AdapterProductSingleImageGallery.ViewHolder viewHolder, int position) {


        if(dataSet.get(position).is3d){

            viewHolder.layout3d.setVisibility(View.VISIBLE);

            viewHolder.img.setVisibility(View.GONE);


            // Every bind of the selected 3D row starts the download and load again, including when
            // the row scrolls back into view.
            if(position == selectedPosition){


                viewHolder.card.setStrokeColor(Color.BLACK);


                mainImage.setVisibility(View.GONE);
                arSceneView.setVisibility(View.VISIBLE);
                arLoading.setVisibility(View.VISIBLE);




                Log.d("zorbak 22",dataSet.get(position).url);

                Helper.downlaodGlb(arSceneView.getContext() , dataSet.get(position).url, true, false, new Helper.OnGlbDownload() {
                    @Override
                    public void onFinished(String res) {
                        Helper.loadModelIntoSceneview(arSceneView.getContext(), res, arSceneView, -1, new Helper.ModelLoadingListener() {
                            @Override
                            public void onModelLoaded(Node andyNode) {

                                // The outside listener gets the loaded node first, and only then
                                // is the loading indicator hidden.
                                modelLoadingListener.onModelLoaded(andyNode);
                                arLoading.setVisibility(View.GONE);
                            }
                        });
                   }
                });


            }else{
                viewHolder.card.setStrokeColor(Color.WHITE);
            }


        }else {


            // Binding any image row hides the loading indicator, selected or not, even while a
            // model is still loading.
            arLoading.setVisibility(View.GONE);
            viewHolder.layout3d.setVisibility(View.GONE);

            viewHolder.img.setVisibility(View.VISIBLE);

            Picasso.get().load(dataSet.get(position).url).into(viewHolder.img);
            if(position == selectedPosition){

                mainImage.setVisibility(View.VISIBLE);
                arSceneView.setVisibility(View.GONE);
                arLoading.setVisibility(View.GONE);

                viewHolder.card.setStrokeColor(Color.BLACK);

                // The selected image is loaded again at full size into mainImage; the thumbnail
                // load above only fills the card.
                Picasso.get().load(dataSet.get(position).url).into(mainImage);


            }else{
                viewHolder.card.setStrokeColor(Color.WHITE);
            }


        }

        viewHolder.card.setOnClickListener(view -> {
            // Example: with item 2 selected, tapping item 5 stores 5 and rebinds rows 2 and 5, so
            // 2 turns white and 5 turns black and fills the large view. The first tap, made from
            // -1, rebinds only the tapped row.
            int old = selectedPosition;
            if(selectedPosition == -1){

                selectedPosition = position;
            }else{
                selectedPosition = position;
                notifyItemChanged(old);
            }
            notifyItemChanged(position);
        });

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    /**
     * Caches the card, the thumbnail image and the 3D placeholder of one row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        MaterialCardView card;
        LinearLayout layout3d;

        public ViewHolder(View itemView) {
            super(itemView);
            card=itemView.findViewById(R.id.card_corner_image_singel_mahsom);
            img = itemView.findViewById(R.id.img_corner_image_singel_mahsom);
            layout3d = itemView.findViewById(R.id.layout3d);



        }
    }


}
