/*
 * Shows the user's profile for editing and sends the edited values back to the server. The
 * province and city are picked from two spinners built from a JSON asset. Each spinner copies its
 * pick into a text field, and a watcher on the province field rebuilds the city spinner whenever
 * that text changes. Stored profile values are written in after delays of 400 ms, then 200 or 300
 * ms more, so they land after the spinners' own first selections. Submitting checks that every
 * field is filled, then sends them with the stored mobile and apikey; a status of 1 restarts the
 * app at SplashActivity.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.belbelor.vidaar.Models.Retrofit.Profile.Data;
import org.belbelor.vidaar.Models.Retrofit.UpdateProfile.DataBody;
import org.belbelor.vidaar.Models.Retrofit.UpdateProfile.Response;
import org.belbelor.vidaar.Views.Activity.MainActivity;
import org.belbelor.vidaar.Views.Activity.SplashActivity;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentUserInfoBinding;
import org.belbelor.vidaar.helper.ContryAndCityItem;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentUserInfo extends Fragment {

    /**
     * Keeps the profile used for the delayed pre-fill, the host activity used as adapter context
     * and for the restart, and the credentials put into every update request.
     */
    public FragmentUserInfo(MainActivity mainActivity,Data data, String mobile, String apikey) {
        this.data = data;
        this.mobile = mobile;
        this.apikey = apikey;
        this.mainActivity = mainActivity;
    }

    /**
     * With this constructor data stays null, so no field is pre-filled; the activity and the
     * credentials are had again in onCreateView.
     */
    public FragmentUserInfo() {
    }

    /**
     * Profile to pre-fill; it is read only by the delayed task started in onCreateView, and
     * nothing is pre-filled when it is null.
     */
    Data data;
    /**
     * Sent in each update body; after recreation it comes from the "user" preferences and is empty
     * when the key is missing.
     */
    String mobile;
    String apikey;
    MainActivity mainActivity;
    FragmentUserInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method here reads binding, so it must be set before setState and before any
        // delayed task runs.
        binding = FragmentUserInfoBinding.inflate(inflater, container, false);
        // Recreated through the empty constructor (rotation, process restore).
        if (mainActivity == null) {
            // The host must be a MainActivity or this cast throws; it also serves later as the
            // spinner adapters' context.
            mainActivity = (MainActivity) requireActivity();
            SharedPreferences pref = mainActivity.getSharedPreferences("user", Context.MODE_PRIVATE);
            mobile = pref.getString("mobile", "");
            apikey = pref.getString("apikey", "");
        }
        // Fills the province spinner before the pre-fill is queued. It reads and parses the asset
        // on the UI thread.
        setState();
        // Pre-fill runs 400 ms later on the UI thread, unless the user has left by then. By then
        // setState has installed the province adapter, and the spinner's own initial selection has
        // already written tvState, so the stored profile values overwrite it rather than the other
        // way round.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(400);
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) return;
                            if (data != null)
                                setDataView(data);
                        }
                    });
                } catch (InterruptedException e) {
                    // An interrupted sleep is rethrown unchecked on this background thread.
                    throw new RuntimeException(e);
                }
            }
        }).start();



        // Fires on any change of the province text, whether it is typed, copied from spState or
        // set by the pre-fill. Each change replaces spCity's list; text matching no province
        // leaves that spinner empty.
        binding.tvState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                setCity(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The copy triggers the tvState watcher, so picking a province also refreshes the
                // cities. A freshly set adapter reports its first entry here as well, which is why
                // the stored state has to arrive later.
                binding.tvState.setText(adapterView.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Each rebuild of spCity copies its first city into tvCity, so a typed or
                // pre-filled city is overwritten by a province change.
                binding.tvCity.setText(adapterView.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.tvUpdate.setOnClickListener(view->{
            // The check stops at the first empty field, so nothing is sent until all six fields
            // hold text.
            if (checkEditText())
            {
                // The overlay stays up until one of the callbacks below hides it.
                binding.loading.getRoot().setVisibility(View.VISIBLE);

                Iclient iclient=Client.getClient().create(Iclient.class);
                iclient.updateProfile(createDataBody()).enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        // When the reply arrives after the fragment has been detached, nothing
                        // happens at all, and the overlay is not hidden.
                        if (getContext() == null) return;
                        if (response.body() == null) {
                            // A reply without a body goes down the failure path with its status
                            // code, for example "HTTP 500".
                            onFailure(call, new IOException("HTTP " + response.code()));
                            return;
                        }
                        // Only status 1 counts as success; the server's message is shown in both
                        // branches.
                        if (response.body().getStatus()==1)
                        {
                            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            binding.loading.getRoot().setVisibility(View.GONE);

                            // Success restarts from SplashActivity and finishes MainActivity,
                            // which takes this fragment down with it.
                            mainActivity.startActivity(new Intent(mainActivity, SplashActivity.class));
                            mainActivity.finish();
                        }
                        else {
                            Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            binding.loading.getRoot().setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.loading.getRoot().setVisibility(View.GONE);

                    }
                });

            }

        });

        return binding.getRoot();
    }

    /**
     * Collects the city names of every asset entry whose province name equals the text exactly,
     * keeping asset order. If a province appears twice, its city lists are joined. The result
     * becomes spCity's new adapter.
     */
    private void setCity(String state) {
        List<String> stringList = new ArrayList<>();


        for (ContryAndCityItem contryAndCityItem : getContryAndCity()) {
            if (contryAndCityItem.getProvinceName().equals(state)) {

                for (int i = 0; i < contryAndCityItem.getCities().size(); i++) {
                    stringList.add(contryAndCityItem.getCities().get(i).getName());
                }

            }

        }

        ArrayAdapter arrayAdapter = new ArrayAdapter(mainActivity, android.R.layout.simple_list_item_1, stringList);
        binding.spCity.setAdapter(arrayAdapter);


    }

    /**
     * Lists every province name in asset order as spState's adapter. It runs once per view
     * creation.
     */
    private void setState() {
        List<String> stringList = new ArrayList<>();


        for (ContryAndCityItem contryAndCityItem : getContryAndCity()) {


            stringList.add(contryAndCityItem.getProvinceName());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(mainActivity, android.R.layout.simple_list_item_1, stringList);
        binding.spState.setAdapter(arrayAdapter);
    }

    /**
     * Reads the six fields at click time, as typed and without trimming, and adds the stored
     * credentials.
     */
    private DataBody createDataBody() {
        DataBody dataBody = new DataBody();
        dataBody.setApiKey(apikey);
        dataBody.setMobile(mobile);
        dataBody.setFirstname(binding.tvName.getText().toString());
        dataBody.setLastname(binding.tvFamily.getText().toString());
        dataBody.setAddress(binding.tvAddress.getText().toString());
        dataBody.setState(binding.tvState.getText().toString());
        dataBody.setCity(binding.tvCity.getText().toString());
        dataBody.setEmail(binding.tvEmail.getText().toString());

        return dataBody;
    }

    /**
     * A null value leaves that field's current text untouched. State is written at 200 ms and city
     * at 300 ms, unless the user has left by then. The city therefore lands after the state change
     * has rebuilt spCity and that spinner's first entry has been copied into tvCity.
     */
    private void setDataView(Data data) {

        // Name, family name and email are set at once, because no spinner ever writes to those
        // fields.
        if (data.getFirstname() != null)
            binding.tvName.setText(data.getFirstname());
        if (data.getLastname() != null)
            binding.tvFamily.setText(data.getLastname());
        if (data.getEmail() != null)
            binding.tvEmail.setText(data.getEmail());

        // Writing tvState fires the watcher, which rebuilds spCity and copies its first city into
        // tvCity. The city write below waits 100 ms longer so it lands after that.
        if (data.getState() != null)
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(200);
                        Activity activity = getActivity();
                        if (activity != null) activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) return;
                                binding.tvState.setText(data.getState());

                            }
                        });
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }).start();

        if (data.getAddress() != null)
            binding.tvAddress.setText(data.getAddress());

        if (data.getCity() != null)

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(300);
                        Activity activity = getActivity();
                        if (activity != null) activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) return;
                                binding.tvCity.setText(data.getCity());

                            }
                        });
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }).start();


    }

    /**
     * Checks the fields in the order name, family name, state, city, address, email. The first
     * empty one gets a prompt naming that field and the check returns false, so each click marks
     * at most one error. Text made only of spaces counts as filled.
     */
    private boolean checkEditText() {
        if (binding.tvName.getText().toString().isEmpty()) {
            binding.tvName.setError("نام خود را وارد کنید");
            return false;
        } else if (binding.tvFamily.getText().toString().isEmpty()) {
            binding.tvFamily.setError("نام خانوادگی خود را وارد کنید");
            return false;
        }
        else if (binding.tvState.getText().toString().isEmpty()) {
            binding.tvState.setError("استان خود را وارد کنید");
            return false;
        }
        else if (binding.tvCity.getText().toString().isEmpty()) {
            binding.tvCity.setError("شهر خود را وارد کنید");
            return false;
        }
        else if (binding.tvAddress.getText().toString().isEmpty()) {
            binding.tvAddress.setError("آدرس خود را وارد کنید");
            return false;
        }
        else if (binding.tvEmail.getText().toString().isEmpty()) {
            binding.tvEmail.setError("ایمیل خود را وارد کنید");
            return false;
        }


        return true;
    }

    /**
     * Parses the whole asset into a fresh array on every call. It runs once from setState and
     * again on each province text change.
     */
    private ContryAndCityItem[] getContryAndCity() {
        Gson gson = new Gson();
        return gson.fromJson(readText(), ContryAndCityItem[].class);
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, so the text stays valid
     * JSON only where its line breaks are whitespace between tokens. A read failure is rethrown
     * unchecked.
     */
    private String readText() {
        InputStream inputStream;
        Scanner scanner;
        StringBuilder sb = new StringBuilder();
        try {
            inputStream = getContext().getAssets().open("listcontry.txt");
            scanner = new Scanner(inputStream);
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine();
                sb.append(line);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }


}
