/*
 * Shows the messages of one support ticket and lets the user post a reply to it. The constructor
 * stores the ticket id in the arguments and reads the API key and mobile number from the "user"
 * preferences. A fragment recreated by the system comes through the empty constructor, so
 * onCreateView reloads both before the first request. getData fetches the ticket's items into a
 * vertical list, and a successful reply post calls getData again and clears the input. One button
 * toggles the reply card open and closed, and the title field stays hidden, so only the message
 * text is sent.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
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
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleTicket.DataBody;
import org.belbelor.vidaar.Models.Retrofit.SingleTicket.DataItem;
import org.belbelor.vidaar.Models.Retrofit.SingleTicket.Response;
import org.belbelor.vidaar.Views.Adapter.AdapterItemSingelTiket;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentSingelTiketBinding;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentSingelTiket extends Fragment {
    /**
     * Ticket id. It is sent as an int when reading the ticket and as a string when replying.
     */
    int id;
    FragmentSingelTiketBinding binding;
    /**
     * The context given to the constructor, or the attached context after recreation. It is used
     * for the preferences and for the list's layout manager.
     */
    Context context;

    public FragmentSingelTiket(Context context, int id) {
        this.id = id;
        this.context = context;
        getApiAndMobile();
        // Kept in the arguments too, which a fragment recreated on rotation or process restore gets
        // back.
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        setArguments(arguments);
    }

    public FragmentSingelTiket() {
    }

    /**
     * Credentials filled by getApiAndMobile. It must run before any request, since both values go
     * into every request body.
     */
    String api, mobile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSingelTiketBinding.inflate(inflater, container, false);
        // Recreated through the empty constructor: the context and the credentials are had again.
        if (context == null) {
            context = getContext();
            getApiAndMobile();
        }
        if (getArguments() != null) id = getArguments().getInt("id");
        getData();
        binding.tvAddTiket.setOnClickListener(addTiket());
        binding.btnShowHideCardTiket.setOnClickListener(ShowHideCard());
        binding.edtTitel.setVisibility(View.GONE);
        binding.btnBack.setOnClickListener(back());
        return binding.getRoot();
    }

    private View.OnClickListener back() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            // Plays a fade on the button, then leaves at once through the activity's back
            // handling.
            getActivity().onBackPressed();
        };
    }

    private void getData() {
        Iclient client = Client.getClient().create(Iclient.class);
        binding.loading.getRoot().setVisibility(View.VISIBLE);
        // Status 1 fills the list from the reply's items. Any other status, or a failure, only
        // hides the overlay and leaves any list already shown in place.
        client.getSingleTicket(new DataBody(api, mobile, id)).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A missing body, as with an HTTP error, goes through onFailure, which here shows
                // no message.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body().getStatus() == 1) {
                    setSingelTicket(response.body().getData());
                    binding.loading.getRoot().setVisibility(View.GONE);
                } else binding.loading.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                binding.loading.getRoot().setVisibility(View.GONE);

            }
        });
    }

    private View.OnClickListener addTiket() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            // Empty text sets an error on the field and sends nothing.
            if (checkEditTextIsNotEmpty())
                addTiketToServer();
        };
    }


    private void addTiketToServer() {
        // Checked again here, so this method also refuses empty text on its own.
        if (checkEditTextIsNotEmpty()) {
            binding.loading.getRoot().setVisibility(View.VISIBLE);
            // Sends the API key, the mobile number, an empty string, the message text and the
            // ticket id as a string.
            Client.getClient().create(Iclient.class)
                    .createTicket(new org.belbelor.vidaar.Models.Retrofit.CreateTicket.DataBody(api, mobile, ""
                            , binding.edtDiscribtion.getText().toString(), String.valueOf(id))).
                    enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.CreateTicket.Response>() {
                        @Override
                        public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.CreateTicket.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.CreateTicket.Response> response) {
                            if (!isAdded()) return;
                            if (response.body() == null) {
                                onFailure(call, new IOException("HTTP " + response.code()));
                                return;
                            }
                            // The server's message is shown either way. Only on status 1 is the
                            // thread reloaded and the inputs cleared.
                            if (response.body().getStatus() == 1) {
                                Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                getData();
                                cleanEdt();
                            } else {
                                Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            binding.loading.getRoot().setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.CreateTicket.Response> call, Throwable t) {
                            if (!isAdded()) return;
                            binding.loading.getRoot().setVisibility(View.GONE);
                            Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    private View.OnClickListener ShowHideCard() {
        return v -> {
            v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            // The card's visibility decides the new state: a hidden card opens and gets the close
            // label, and a shown card hides and gets the reply label back.
            if (binding.cardSingelTiket.getVisibility() == View.GONE) {
                binding.btnShowHideCardTiket.setText("بستن");
                binding.cardSingelTiket.setVisibility(View.VISIBLE);

            } else {
                binding.btnShowHideCardTiket.setText("ارسال پاسخ");
                binding.cardSingelTiket.setVisibility(View.GONE);
            }
        };
    }

    private void setSingelTicket(List<DataItem> items) {

        // A new layout manager and adapter are set each time, so every reload replaces the whole
        // list.
        binding.rwSingelTiket.setLayoutManager(new LinearLayoutManager
                (context, RecyclerView.VERTICAL, false));
        binding.rwSingelTiket.setAdapter(new AdapterItemSingelTiket(getContext(), items));

    }

    private void getApiAndMobile() {
        SharedPreferences prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        api = prefs.getString("apikey", "");
        mobile = prefs.getString("mobile", "");
    }

    /**
     * Only the message field is required. Whitespace alone passes, since only an empty string
     * fails.
     */
    private boolean checkEditTextIsNotEmpty() {
        if (binding.edtDiscribtion.getText().toString().isEmpty()) {
            binding.edtDiscribtion.setError("لطفا متن پیام خود را وارد کنید");
            return false;
        }
        return true;
    }

    private void cleanEdt() {
        binding.edtTitel.setText("");
        binding.edtDiscribtion.setText("");
    }

}
