/*
 * Runs the profile step of the purchase flow, between the cart and the donation page. onCreateView
 * fills the province spinner from a JSON asset, reads the API key and mobile from the "user"
 * shared preferences, and requests the saved profile to prefill the form. A province chosen or
 * typed reloads the city spinner. Next validates the form and posts the profile update. On success
 * it requests the donation page with the cart read from Room as JSON, then replaces this fragment
 * with FragmentCartDonate. The context kept in onAttach feeds the adapters, the preferences and
 * the UI-thread posts; the fragment lifecycle runs onAttach before onCreateView.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.room.Room;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.belbelor.vidaar.DataBase.DBRoom;
import org.belbelor.vidaar.Models.Retrofit.DonatePage.CartItem;
import org.belbelor.vidaar.Models.Retrofit.Profile.Data;
import org.belbelor.vidaar.Models.Retrofit.Profile.DataBody;
import org.belbelor.vidaar.Models.Retrofit.Profile.Response;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.Views.Activity.BuyActivity;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentBuyProfileBinding;
import org.belbelor.vidaar.helper.ContryAndCityItem;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentBuyProfile extends Fragment {
    /**
     * Inflated in onCreateView; every view access in this class goes through it.
     */
    FragmentBuyProfileBinding binding;
    /**
     * Filled by getApiKeyAndMobile and sent in the profile, update and donation-page request
     * bodies.
     */
    private String apikey;
    /**
     * Marks the step in the top bar and is handed on to FragmentCartDonate.
     */
    BuyActivity buyActivity;
    private String mobile;
    /**
     * Saved in onAttach; used for the adapters, shared preferences and runOnUiThread.
     */
    private Context context;

    /**
     * Only buyActivity is kept. The no-arg constructor (the fragment recreated on rotation or
     * process restore) leaves it null, and onCreateView then takes the host activity.
     */
    public FragmentBuyProfile(BuyActivity buyActivity, Data data) {
        this.buyActivity = buyActivity;
    }

    public FragmentBuyProfile() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBuyProfileBinding.inflate(inflater, container, false);
        if (buyActivity == null) buyActivity = (BuyActivity) requireActivity();
        // setState needs the binding and the context, so it runs after inflation.
        setState();
        // Must run before the profile request below, so that request carries the stored key and
        // mobile. Missing keys give empty strings, which are sent as they are.
        getApiKeyAndMobile();
        // Each change of the province text rebuilds the city spinner, whether the text was typed
        // or set by the spinner. A name that matches no province leaves the city spinner empty.
        binding.tvState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setCity(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Copying the name into tvState fires the watcher above, which reloads the cities
                // for that province.
                binding.tvState.setText(adapterView.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The chosen city is written into tvCity, which createDataBody reads.
                binding.tvCity.setText(adapterView.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        binding.tvBack.setOnClickListener(backTOBuyBox());
        binding.tvNext.setOnClickListener(GoToDonateAnd());
        // Step 2 of the top bar; FragmentCartDonate marks step 3.
        buyActivity.checkOneItemTopBar(2);
        // The overlay stays up until the profile call answers or fails.
        binding.loading.getRoot().setVisibility(View.VISIBLE);

        Iclient client = Client.getClient().create(Iclient.class);
        Log.d("dev 1", mobile);
        // Asynchronous call; Retrofit on Android runs these callbacks on the main thread, so the
        // views are touched directly.
        client.getProfile(new DataBody(apikey, mobile)).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.body() == null) {
                    // A reply with no parsed body is routed to onFailure, so it hides the overlay
                    // the same way; the exception only carries the HTTP status code.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                Log.d("dev", response.body().toString() + "...");
                // setDataView only overwrites fields the server sent as non-null. Other fields
                // keep their current text, and so do all of them when the reply has no data.
                if (response.body().getData() != null)
                    setDataView(response.body().getData());
                binding.loading.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // A failure only hides the overlay and leaves the form as it is, for the user to
                // fill in.
                binding.loading.getRoot().setVisibility(View.GONE);

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Collects the cities of every province whose name equals state exactly (case-sensitive),
     * re-parsing the asset on each call. For example, a province listing three cities gives an
     * adapter of those three names. A name that matches nothing gives an empty adapter. Two
     * entries with the same name would have their cities joined.
     */
    private void setCity(String state) {

        List<String> list = new ArrayList<>();
        ContryAndCityItem[] provinces = getContryAndCity();
        for (ContryAndCityItem item : provinces) {
            if (item.getProvinceName().equals(state)) {
                for (int i = 0; i < item.getCities().size(); i++) {
                    String name = item.getCities().get(i).getName();
                    list.add(name);
                }
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, list);
        binding.spCity.setAdapter(adapter);

    }

    /**
     * Lists every province name in the order the asset gives them.
     */
    private void setState() {
        List<String> list = new ArrayList<>();
        ContryAndCityItem[] provinces = getContryAndCity();
        for (ContryAndCityItem item : provinces) {
            String provinceName = item.getProvinceName();
            list.add(provinceName);

        }
        ArrayAdapter<String> adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, list);
        binding.spState.setAdapter(adapter);
    }

    /**
     * Nothing is sent unless checkEditText passes; otherwise the first empty field shows an error.
     */
    private View.OnClickListener GoToDonateAnd() {
        return view -> {
            if (checkEditText()) {
                binding.loading.getRoot().setVisibility(View.VISIBLE);
                Iclient client = Client.getClient().create(Iclient.class);
                // createDataBody reads the field texts at click time.
                client.updateProfile(createDataBody()).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.UpdateProfile.Response>() {
                    @Override
                    public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.UpdateProfile.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.UpdateProfile.Response> response) {
                        if (!isAdded()) return;
                        if (response.body() == null) {
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }

                        // Only status 1 moves on to the donation page. Any other status shows the
                        // server message, an HTTP error status its code, and leaves the user on
                        // this form. A reply after the user has left this step is dropped.
                        if (response.body().getStatus() == 1) {
                            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            binding.loading.getRoot().setVisibility(View.GONE);
                            // requstDoatePage shows the overlay again for its own request.
                            requstDoatePage();
                        } else {
                            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            binding.loading.getRoot().setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.UpdateProfile.Response> call, Throwable t) {
                        if (!isAdded()) return;
                        // For a reply routed here from onResponse, the message is "HTTP " plus the
                        // status code.
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.loading.getRoot().setVisibility(View.GONE);

                    }
                });
            }
        };
    }


    /**
     * Sends the API key, the mobile and the cart as JSON. The cart is read from Room and
     * serialized again at each use: for the log, for this body, and in goTODoatePage, which builds
     * the body it hands on.
     */
    private void requstDoatePage() {
        Iclient client = Client.getClient().create(Iclient.class);
        binding.loading.getRoot().setVisibility(View.VISIBLE);
        Log.d("dev", CartsToJson(getByBox()) + "..");
        client.getDonatePage(new org.belbelor.vidaar.Models.Retrofit.DonatePage.DataBody(apikey, mobile, CartsToJson(getByBox()))).enqueue(new Callback<org.belbelor.vidaar.Models.Retrofit.DonatePage.Response>() {
            @Override
            public void onResponse(Call<org.belbelor.vidaar.Models.Retrofit.DonatePage.Response> call, retrofit2.Response<org.belbelor.vidaar.Models.Retrofit.DonatePage.Response> response) {
                // A reply after the user has left this step is dropped.
                if (!isAdded()) return;
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Only status 1 opens the donation page with the returned data; other statuses
                // show the server message and stay on the form.
                if (response.body().getStatus() == 1) {
                    binding.loading.getRoot().setVisibility(View.GONE);
                    Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    Log.e("onResponse: ", CartsToJson(getByBox()));
                    goTODoatePage(response.body().getData());
                } else {
                    binding.loading.getRoot().setVisibility(View.GONE);
                    Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<org.belbelor.vidaar.Models.Retrofit.DonatePage.Response> call, Throwable t) {
                if (!isAdded()) return;
                binding.loading.getRoot().setVisibility(View.GONE);
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Replacing the nv_Buy container with a back-stack entry lets Back return to this form.
     * FragmentCartDonate gets the key, the mobile and the cart JSON, and later builds the order
     * from them.
     */
    private void goTODoatePage(org.belbelor.vidaar.Models.Retrofit.DonatePage.Data data) {
        getParentFragmentManager().beginTransaction().replace(R.id.nv_Buy, new FragmentCartDonate(buyActivity, new org.belbelor.vidaar.Models.Retrofit.DonatePage.DataBody(apikey, mobile, CartsToJson(getByBox())), data)).addToBackStack("").commit();

    }


    /**
     * Plays a fade-in on the button and hands over to the activity's back handling, which returns
     * to the previous step.
     */
    private View.OnClickListener backTOBuyBox() {
        return view -> {
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));

            getActivity().onBackPressed();
        };
    }

    /**
     * Copies the six form fields as typed, with no trimming, together with the stored key and
     * mobile.
     */
    private org.belbelor.vidaar.Models.Retrofit.UpdateProfile.DataBody createDataBody() {
        org.belbelor.vidaar.Models.Retrofit.UpdateProfile.DataBody bodyUpdate = new org.belbelor.vidaar.Models.Retrofit.UpdateProfile.DataBody();
        bodyUpdate.setApiKey(apikey);
        bodyUpdate.setMobile(mobile);
        bodyUpdate.setFirstname(binding.tvName.getText().toString());
        bodyUpdate.setLastname(binding.tvFamily.getText().toString());
        bodyUpdate.setAddress(binding.tvAddress.getText().toString());
        bodyUpdate.setState(binding.tvState.getText().toString());
        bodyUpdate.setCity(binding.tvCity.getText().toString());
        bodyUpdate.setEmail(binding.tvEmail.getText().toString());
        return bodyUpdate;
    }


    private void getApiKeyAndMobile() {
        // The same "user" preferences file and keys are read by FragmentCartDonate through the
        // body handed to it.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        apikey = sharedPreferences.getString("apikey", "");
        mobile = sharedPreferences.getString("mobile", "");
        Log.d("getApiKeyAndMobile: ", mobile);
    }

    /**
     * Copies only the non-null profile fields into the form, so any text already in the other
     * fields stays.
     */
    private void setDataView(Data data) {

        if (data.getFirstname() != null) {
            binding.tvName.setText(data.getFirstname());
        }
        if (data.getLastname() != null) {
            binding.tvFamily.setText(data.getLastname());
        }
        // State and city are applied after short delays on the UI thread, state first. The state
        // is dropped once the user has left this step, as its city list reads the assets.
        if (data.getState() != null) {
            // The state is written 200 ms later from a background thread, posting to the UI thread
            // through the saved context.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(200);

                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) return;
                                binding.tvState.setText(data.getState());
                            }
                        });
                    } catch (InterruptedException e) {
                        // An interrupt is rethrown unchecked on this background thread.
                        throw new RuntimeException(e);
                    }
                }
            }).start();


        }
        if (data.getCity() != null) {
            // The city waits 400 ms, twice the state's delay, so it is written after the state
            // text has rebuilt the city spinner.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(400);

                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvCity.setText(data.getCity());
                            }
                        });
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }).start();
        }

        if (data.getAddress() != null) {
            binding.tvAddress.setText(data.getAddress());
        }
        if (data.getEmail() != null) {
            binding.tvEmail.setText(data.getEmail());
        }
    }

    /**
     * Checks name, family name, state, city, address and email in that order and stops at the
     * first empty one, so only that field gets an error. Only emptiness is checked: a field of
     * spaces passes, and the email format is not checked.
     */
    private boolean checkEditText() {
        if (binding.tvName.getText().toString().isEmpty()) {
            binding.tvName.setError("نام خود را وارد کنید");
            return false;
        } else if (binding.tvFamily.getText().toString().isEmpty()) {
            binding.tvFamily.setError("نام خانوادگی خود را وارد کنید");
            return false;
        } else if (binding.tvState.getText().toString().isEmpty()) {
            binding.tvState.setError("استان خود را وارد کنید");
            return false;
        } else if (binding.tvCity.getText().toString().isEmpty()) {
            binding.tvCity.setError("شهر خود را وارد کنید");
            return false;
        } else if (binding.tvAddress.getText().toString().isEmpty()) {
            binding.tvAddress.setError("آدرس خود را وارد کنید");
            return false;
        } else if (binding.tvEmail.getText().toString().isEmpty()) {
            binding.tvEmail.setError("ایمیل خود را وارد کنید");
            return false;
        } else {
            return true;
        }
    }

    public List<ProductDbBuy> getByBox() {
        // A database is opened for each call, with main-thread queries allowed because the callers
        // run on the UI thread, and it is closed once the rows are read.
        DBRoom dbRoom = Room.databaseBuilder(getContext(), DBRoom.class, "database-nam").allowMainThreadQueries().build();
        List<ProductDbBuy> productDbBuy = dbRoom.productDbBuyDAo().getAllProductDbBuy();
        dbRoom.close();
        return productDbBuy;
    }

    /**
     * Wraps each row in a CartItem and serializes the list with Gson. A null or empty list gives
     * "[]", and two rows give a JSON array of two objects.
     */
    public String CartsToJson(List<ProductDbBuy> productDbBuy) {
        ArrayList<CartItem> cartItems = new ArrayList<>();
        if (productDbBuy != null && productDbBuy.size() != 0) {
            for (ProductDbBuy byItem : productDbBuy) {
                cartItems.add(new CartItem(byItem));
            }
        }
        String json = new Gson().toJson(cartItems);
        Log.d("jsoooon", json + "..");
        return json;
    }

    private ContryAndCityItem[] getContryAndCity() {

        // Parses the whole asset as a JSON array of provinces, each with its list of cities.
        return new Gson().fromJson(readText(), ContryAndCityItem[].class);
    }


    /**
     * Joins the asset's lines with no separator, which leaves JSON valid because line breaks are
     * only whitespace there. An IOException gives an empty string.
     */
    private String readText() {
        Scanner scanner = null;
        try {
            scanner = new Scanner(getContext().getAssets().open("listcontry.txt"));
            StringBuilder builder = new StringBuilder();
            while (scanner.hasNextLine()) {
                String nextLine = scanner.nextLine();
                builder.append(nextLine);
            }
            return builder.toString();
        } catch (IOException e) {
            return "";
        }
    }

}
