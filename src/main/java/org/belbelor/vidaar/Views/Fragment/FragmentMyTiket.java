/*
 * Shows the signed-in user's support tickets in a vertical list and lets them send a new ticket
 * from a title and description form. onCreateView resolves the credentials, requests the ticket
 * list and wires the two buttons: one toggles the form card and the other submits it. A successful
 * send opens the new ticket in the profile container in place of this list. The shared loading
 * overlay is shown for each request and hidden in that request's callbacks.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.CreateTicket.DataBody;
import org.belbelor.vidaar.Models.Retrofit.CreateTicket.Response;
import org.belbelor.vidaar.Models.Retrofit.MyTickets.DataItem;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.ViewModels.CardMyTiket;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.belbelor.vidaar.Views.Adapter.AdapterItemMyTiket;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentMyTiketBinding;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Lists the user's tickets and sends new ones. mobile and apikey are set by the two-argument
 * constructor; a fragment recreated through the empty one reads them from the "user" preferences.
 */
public class FragmentMyTiket extends Fragment {
    FragmentMyTiketBinding binding;
    /**
     * Page number sent with the ticket-list request; only onCreateView sets it, to 0, and nothing
     * here changes it afterwards.
     */
    int page;
    String mobile, apikey;

    public FragmentMyTiket(String mobile, String apikey) {
        this.mobile = mobile;
        this.apikey = apikey;
    }

    public FragmentMyTiket() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyTiketBinding.inflate(inflater, container, false);
        // A null apikey, as left by the empty constructor, falls back to the stored values; keys
        // missing from the preferences give empty strings rather than null.
        if (apikey == null) {
            SharedPreferences pref = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
            apikey = pref.getString("apikey", "");
            mobile = pref.getString("mobile", "");
        }
        page = 0;
        // The request starts only after binding is inflated, because its callbacks use
        // binding.loading and the list.
        getMyTiket();
        binding.tvAddTiket.setOnClickListener(addTiket());
        binding.btnShowHideCardTiket.setOnClickListener(ShowHideCard());
        return binding.getRoot();
    }

    private View.OnClickListener ShowHideCard() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            // Each tap flips the card between GONE and VISIBLE and swaps the button label to
            // match. Any visibility other than GONE, including INVISIBLE, is treated as shown.
            if (binding.cardMyTiket.getVisibility() == View.GONE) {
                binding.btnShowHideCardTiket.setText("بستن");
                binding.cardMyTiket.setVisibility(View.VISIBLE);
            } else {
                binding.btnShowHideCardTiket.setText("ارسال پیام جدید");
                binding.cardMyTiket.setVisibility(View.GONE);
            }
        };
    }

    private View.OnClickListener addTiket() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            // Sending starts only when both fields are filled; otherwise the first empty field
            // shows an error and nothing is sent.
            if (checkEditTextIsNotEmpty()){
                addTiketToServer();
            }
        };
    }

    private void addTiketToServer() {
        if (checkEditTextIsNotEmpty()) {
            binding.loading.getRoot().setVisibility(View.VISIBLE);
            Iclient iclient = Client.getClient().create(Iclient.class);
            // Title and description are read as plain strings at the moment of sending, and the
            // last DataBody argument is passed as null.
            iclient.createTicket(new DataBody(apikey, mobile, binding.edtTitel.getText().toString(), binding.edtDiscribtion.getText().toString(), null)).enqueue(new Callback<Response>() {
                @Override
                public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                    // A reply arriving after the fragment is detached is dropped, because
                    // getContext returns null once the fragment is detached.
                    if (!isAdded()) return;
                    // A reply without a body, for example an HTTP 500, is passed to onFailure, so
                    // the user sees "HTTP 500" and the loader is hidden.
                    if (response.body() == null) {
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // Status 1 means the ticket was created: the server message is shown and
                    // getData() supplies the new ticket's id, which is then opened. Any other
                    // status only shows the message.
                    if (response.body().getStatus() == 1) {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        goToSingelTiket(response.body().getData());
                    } else {
                        Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    binding.loading.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Response> call, Throwable t) {
                    if (!isAdded()) return;
                    Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    binding.loading.getRoot().setVisibility(View.GONE);
                }
            });
        }
    }

    private void goToSingelTiket(int ticketId) {
        FragmentSingelTiket fragmentSingelTiket = new FragmentSingelTiket(getActivity(), ticketId);
        // The ticket view replaces the profile container's content and is added to the back stack,
        // so Back returns to this list.
        getParentFragmentManager().beginTransaction().replace(R.id.fragment_profile_nav_view, fragmentSingelTiket).addToBackStack("").commit();
    }

    private void getMyTiket() {
        Iclient iclient = Client.getClient().create(Iclient.class);
        binding.loading.getRoot().setVisibility(View.VISIBLE);
        // Credentials travel in the request body and the page number as a separate argument.
        iclient.getMyTickets(new org.belbelor.vidaar.Models.Retrofit.MyTickets.DataBody(apikey, mobile), page).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.MyTickets.Response>() {
            @Override
            public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.MyTickets.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.MyTickets.Response> response) {
                if (!isAdded()) return;
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // The list is shown and the form is cleared only when the response has a data
                // list; the loader is hidden either way.
                if (response.body().getData() != null) {
                    setMyTiket(response.body().getData());
                    cleanEdt();
                    binding.loading.getRoot().setVisibility(View.GONE);
                } else binding.loading.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.MyTickets.Response> call, Throwable t) {
                // A failure only hides the loader; no message is shown and the list is left as it
                // was.
                binding.loading.getRoot().setVisibility(View.GONE);
            }
        });
    }

    private void cleanEdt() {
        binding.edtTitel.setText("");
        binding.edtDiscribtion.setText("");
    }

    private void Logout() {
        removeApiKeyAndMobile();
        getContext().startActivity(new Intent(getContext(), SplashActivity.class));
        getActivity().finish();
    }

    private void removeApiKeyAndMobile() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("apikey", null);
        editor.putString("mobile", null);
        editor.apply();
    }

    /**
     * Each server item is wrapped in a CardMyTiket, and a new layout manager and adapter replace
     * any earlier ones, so the list is rebuilt rather than appended to. A null list leaves the
     * RecyclerView untouched.
     */
    private void setMyTiket(List<DataItem> data) {
        ArrayList<CardMyTiket> cardMyTikets = new ArrayList<>();
        if (data != null) {
            for (DataItem dataItem : data) {
                cardMyTikets.add(new CardMyTiket(dataItem));
            }
            binding.rwMyTiket.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.rwMyTiket.setAdapter(new AdapterItemMyTiket(getContext(), getParentFragmentManager(), cardMyTikets));
        }
    }

    /**
     * The title is checked before the description, and checking stops at the first empty field, so
     * with both blank only the title shows an error. Whitespace-only text counts as filled, since
     * only isEmpty is tested.
     */
    private boolean checkEditTextIsNotEmpty() {
        if (binding.edtTitel.getText().toString().isEmpty()) {
            binding.edtTitel.setError("لطفا موضوع پیام خود را وارد کنید");
            return false;
        }
        if (binding.edtDiscribtion.getText().toString().isEmpty()) {
            binding.edtDiscribtion.setError("لطفا متن پیام خود را وارد کنید");
            return false;
        }
        return true;
    }

}
