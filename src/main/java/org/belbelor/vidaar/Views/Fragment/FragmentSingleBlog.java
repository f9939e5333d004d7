/*
 * Shows one blog post by id. onCreateView takes the id from the arguments and requests the post. A
 * status-1 reply fills the title, an HTML body in a WebView, and an image loaded with Picasso. The
 * loading overlay is shown before the call and hidden after either outcome, and failures and other
 * statuses show no message.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import org.belbelor.vidaar.Models.Retrofit.SingleBlog.Data;
import org.belbelor.vidaar.Models.Retrofit.SingleBlog.Response;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentSingleBlogBinding;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentSingleBlog extends Fragment {

    FragmentSingleBlogBinding binding;
    /**
     * Post id, restored from the arguments in onCreateView.
     */
    int id;

    public FragmentSingleBlog(int id) {
        this.id = id;
        // Kept in the arguments too, which a fragment recreated on rotation or process restore gets
        // back.
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSingleBlogBinding.inflate(inflater, container, false);
        if (getArguments() != null) id = getArguments().getInt("id");
        getData();
        return binding.getRoot();
    }

    public FragmentSingleBlog() {
    }

    private void getData() {
        Iclient client = Client.getClient().create(Iclient.class);
        binding.loading.getRoot().setVisibility(View.VISIBLE);

        Log.e("getData: ", id + "");
        client.getSingleBlog(id).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A missing body, as with an HTTP error, is routed to onFailure, which only hides
                // the overlay.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body().getStatus() == 1) {
                    setData(response.body().getData());
                    binding.loading.getRoot().setVisibility(View.GONE);
                } else binding.loading.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {

                binding.loading.getRoot().setVisibility(View.GONE);

            }
        });
    }


    private void setData(Data data) {

        // Each setter checks its own value for null, so a partial reply fills whatever it has.
        setTitle(data.getTitle());
        setDiscription(data.getDescription());
        setImage(data.getImage());
    }

    private void setImage(String image) {
        if (image != null) {
            Picasso.get().load(image).into(binding.imgSingleBlog);

        }
    }

    private void setDiscription(String discription) {
        if (discription != null) {
            binding.webViewSingleBlog.getSettings().setJavaScriptEnabled(true);
            // With a null base URL and "UTF-8" encoding, the HTML string is loaded directly.
            // Relative links in it have no base to resolve against.
            binding.webViewSingleBlog.loadDataWithBaseURL(null,discription, "text/html", "UTF-8", "");
        }
    }

    private void setTitle(String title) {
        // A null title clears any earlier text instead of keeping it.
        if (title != null)
            binding.tvTitleSingelBlog.setText(title);
        else binding.tvTitleSingelBlog.setText("");
    }
}
