/*
 * Greets the user on the account dashboard using the mobile number stored in the "user"
 * preferences, followed by a fixed explanatory paragraph.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.belbelor.vidaar.databinding.FragmentCounterBinding;

public class FragmentCounter extends Fragment {
    FragmentCounterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCounterBinding.inflate(inflater, container, false);
        // When no mobile number is saved, getMobaile returns "", and the greeting shows no number.
        binding.tvTitelCounter.setText("سلام " + getMobaile() + "\n        \n\nاز طریق پیشخوان حساب کاربری‌تان، می‌توانید سفارش‌های اخیرتان را مشاهده، آدرس‌های حمل و نقل و صورتحساب‌تان را مدیریت و جزییات حساب کاربری و کلمه عبور خود را ویرایش کنید.");
        return binding.getRoot();
    }

    private String getMobaile() {
        // getContext is non-null here because the method runs during onCreateView, while the
        // fragment is attached.
        SharedPreferences pref = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        return pref.getString("mobile", "");
    }
}
