/*
 * Shows one order. On view creation it reads the order id from the arguments and posts it, with
 * the stored API key and mobile number, to the single-order endpoint. It then fills the summary
 * text views and a product grid from the reply. A loading overlay covers the screen, and the grid
 * stays hidden until a status-1 reply arrives. Any other status or a failed call only removes the
 * overlay, and a failure also shows its message. onCreateView inflates the binding first, because
 * getData writes to it at once.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleOrder.Data;
import org.belbelor.vidaar.Models.Retrofit.SingleOrder.Databody;
import org.belbelor.vidaar.Models.Retrofit.SingleOrder.ItemsItem;
import org.belbelor.vidaar.Models.Retrofit.SingleOrder.Response;
import org.belbelor.vidaar.ViewModels.CardProductOrder;
import org.belbelor.vidaar.Views.Adapter.AdapterOrderProduct;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentSingelOrderBinding;
import org.belbelor.vidaar.helper.Helper;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentSingelOrder extends Fragment {

    /**
     * Order id as text. The constructor sets it, and onCreateView replaces it from the arguments
     * so a recreated fragment has it too.
     */
    String id;
    public FragmentSingelOrder(String id) {
        this.id = id;
        // Kept in the arguments too, which a fragment recreated on rotation or process restore gets
        // back.
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        setArguments(arguments);
    }
    public FragmentSingelOrderBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSingelOrderBinding.inflate(inflater, container, false);
        if (getArguments() != null) id = getArguments().getString("id");
        getData(id);
        return binding.getRoot();
    }

    public FragmentSingelOrder() {
    }

    private void getData(String id) {
        // The overlay goes on and the grid goes off while waiting; only setUpRv, after a
        // successful reply, makes the grid visible again.
        binding.loading.getRoot().setVisibility(View.VISIBLE);
        binding.rvProductOrder.setVisibility(View.GONE);
        Client.getClient().create(Iclient.class)
                .singleOrder(new Databody(getApikey(), getMobile(), id))
                .enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        // A reply that arrives after the fragment has left its activity would
                        // touch a dropped view and a null context, so it is ignored.
                        if (!isAdded()) return;
                        // A reply with no body, as with an HTTP error status, is handed to
                        // onFailure, so the toast reads for example "HTTP 500".
                        if (response.body() == null) {
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        if (response.body().getStatus() == 1) {
                            binding.loading.getRoot().setVisibility(View.GONE);
                            setData(response.body().getData());
                        } else binding.loading.getRoot().setVisibility(View.GONE);

                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                        if (!isAdded()) return;
                        binding.loading.getRoot().setVisibility(View.GONE);
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setData(Data data) {
        setId();
        if (data.getName() != null) setName(data.getName());
        if (data.getAddress() != null) setAddress(data.getAddress());
        if (data.getStatus() != null) setStatus(data.getStatus());
        if (data.getDate() != null) setDate(data.getDate());
        if (data.getTotal() != null) setTotal(data.getTotal());
        // The remaining amount is total minus prepayment, each parsed as an int from its string:
        // total "5000000" and prepayment "2000000" give 3000000, shown as "3,000,000" with the
        // same unit suffix. This needs a non-null total and two plain digit strings.
        if (data.getTotalPrepayment() != null) {
            binding.tvPrepayment1.setText(formatNumber(data.getTotalPrepayment()) + " ریال");
            binding.tvRemaining1.setText(formatNumber(Integer.parseInt(data.getTotal()) -
                    Integer.parseInt(data.getTotalPrepayment()) + "") + " ریال");
        }
        setUpRv(data.getItems());
    }

    /**
     * Shows the id this fragment was opened with, not one taken from the reply.
     */
    private void setId() {
        binding.tvOrder1.setText(id);
    }


    private void setUpRv(List<ItemsItem> items) {
        // A null item list still gives an adapter, over an empty list.
        ArrayList<CardProductOrder> list = new ArrayList<>();
        if (items != null)
            for (ItemsItem order : items) {
                list.add(new CardProductOrder(order));
            }
        binding.rvProductOrder.setVisibility(View.VISIBLE);
        int columnCount;

        // Number of grid columns depends on the screen width
        float screenWidth = Helper.getScreenWidth(getActivity());
        // The width returned by Helper.getScreenWidth picks the column count: 700 falls in [599,
        // 800) and gives 3 columns, and anything from 1200 up gives 6.
        if (screenWidth < 599f)
            columnCount = 2;
        else if (screenWidth < 800f)
            columnCount = 3;
        else if (screenWidth < 1000f)
            columnCount = 4;
        else if (screenWidth < 1200f)
            columnCount = 5;
        else
            columnCount = 6;

        binding.rvProductOrder.setLayoutManager(new GridLayoutManager(getContext(), columnCount, RecyclerView.VERTICAL, false));
        // Zero left and right offsets put grid cells edge to edge across a row. Each call to
        // setUpRv adds one more decoration, and it runs once per successful load.
        binding.rvProductOrder.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 0;
                outRect.right = 0;
            }
        });
        binding.rvProductOrder.setAdapter(new AdapterOrderProduct(list));
    }

    private void setTotal(String data) {
        binding.tvSum1.setText(formatNumber(data) + " ریال");
    }

    /**
     * Receives the name but shows nothing.
     */
    private void setName(String data) {
    }

    private void setDate(String data) {
        binding.tvDate1.setText(data);
    }


    private void setStatus(String data) {
        binding.tvStatus1.setText(data);
    }

    private void setAddress(String data) {
        binding.tvAddress1.setText(data);

    }

    /**
     * Login values come from the "user" preferences. An absent key yields an empty string, which
     * is still sent with the request.
     */
    private String getMobile() {
        return getContext().getSharedPreferences("user", Context.MODE_PRIVATE).getString("mobile", "");
    }


    private String getApikey() {
        return getContext().getSharedPreferences("user", Context.MODE_PRIVATE).getString("apikey", "");
    }

    /**
     * Inserts a comma every three characters from the right, by recursion: "1234567" splits into
     * "1234" and "567", then "1234" into "1" and "234", giving "1,234,567". Strings of three
     * characters or fewer come back unchanged, and null becomes an empty string.
     */
    private String formatNumber(String number) {
        if (number != null) {
            if (number.length() <= 3)
                return number;
            String lastPart = number.substring(number.length() - 3);
            String firstPart = number.substring(0, number.length() - 3);
            return formatNumber(firstPart) + "," + lastPart;
        }

        return "";
    }
}
