/*
 * Contact page. It builds a row of social-link icons from JSON stored in the "user" preferences,
 * and each icon renders an SVG string and opens its link when tapped. It sends a name, a contact
 * field and a message to the web service once checkEdt finds all three filled. A separate card
 * opens a dialog about seller registration that can launch a browser.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.belbelor.vidaar.Models.Retrofit.HomePage.SocialLinks;
import org.belbelor.vidaar.Models.Retrofit.SendMessage.Databody;
import org.belbelor.vidaar.Models.Retrofit.SendMessage.Response;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.WebService.Client;
import org.belbelor.vidaar.WebService.Iclient;
import org.belbelor.vidaar.databinding.FragmentContactBinding;
import org.belbelor.vidaar.helper.Helper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;

public class FragmentContact extends Fragment {
    FragmentContactBinding binding;
    /**
     * Rebuilt from the three fields on each valid send.
     */
    Databody databody;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentContactBinding.inflate(inflater, container, false);
        binding.cardLoginSeler.setOnClickListener(v -> {
            showDialogSellerLogin();
        });
        // sendMassage creates the listener once, and it handles every later tap.
        binding.btnSend.setOnClickListener(sendMassage());

        // socialLinks is expected as a JSON array of SocialLinks in the "user" preferences; each
        // entry becomes one clickable icon. Until the splash has stored it, there are none.
        SharedPreferences pref = getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        String jsonSocialLinks = pref.getString("socialLinks", "[]");
        Gson gson = new GsonBuilder().create();
        // Parsing into an array type lets Gson read a top-level JSON array. The "[]" default gives
        // a length of zero, so no icons are added.
        SocialLinks[] socialLinksArr = gson.fromJson(jsonSocialLinks, SocialLinks[].class);

        for (int i = 0; i < socialLinksArr.length; i++) {
            ImageView imageView = new ImageView(getContext());
            // Each icon is 35 dp square with 5 dp on each side, converted to pixels for this
            // screen's density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Helper.dpToPx(getContext(), 35), Helper.dpToPx(getContext(), 35));
            params.leftMargin = Helper.dpToPx(getContext(), 5);
            params.rightMargin = Helper.dpToPx(getContext(), 5);

            imageView.setLayoutParams(params);

            // When svgToDrawbel returns null, the icon shows no image but still responds to taps.
            imageView.setImageDrawable(svgToDrawbel(socialLinksArr[i].getIcon()));
            // The copy is needed because the listener can capture only an effectively final local,
            // and i changes.
            int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(socialLinksArr[finalI].getLink()));
                    startActivity(browserIntent);
                }
            });
            // Icons are added in array order.
            binding.layout1.addView(imageView);
        }


        return binding.getRoot();
    }

    /**
     * Returns null for a null string or when parsing throws. Otherwise the SVG is recorded into a
     * Picture that PictureDrawable draws at its own size.
     */
    public Drawable svgToDrawbel(String svgImg) {
        SVG svg;
        Drawable drawable = null;
        if (svgImg != null) {
            try {
                svg = SVG.getFromString(svgImg);
                drawable = new PictureDrawable(svg.renderToPicture());
            } catch (NullPointerException | SVGParseException e) {
                return null;
            }
        }
        return drawable;
    }

    private View.OnClickListener sendMassage() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fade-in plays on every tap, even when validation fails.
                v.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
                if (checkEdt()) {
                    // The message comes first, then the contact field, then the name.
                    databody = new Databody(binding.edtPishnehad.getText().toString(), binding.edtEmaile.getText().toString(), binding.edtName.getText().toString());
                    Iclient iclient = Client.getClient().create(Iclient.class);
                    // The loading view is shown before the call. Each callback path that runs
                    // while attached hides it again.
                    binding.loading.getRoot().setVisibility(View.VISIBLE);
                    Call<Response> query = iclient.sendMessage(databody);
                    query.enqueue(new Callback<Response>() {
                        @Override
                        public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                            // getContext is null once the fragment is detached. The reply is then
                            // dropped and the views are not touched.
                            if (getContext() == null) return;
                            if (response.body() == null) {
                                // A reply with no body is handled as a failure whose message
                                // carries the HTTP code. For example, a 500 reply shows the toast
                                // "HTTP 500".
                                onFailure(call, new IOException("HTTP " + response.code()));
                                return;
                            }

                            // Both outcomes show the server's msg. Only status 1 clears the
                            // fields, so on any other status the user keeps the text and can send
                            // again.
                            if (response.body().getStatus() == 1) {
                                Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                binding.loading.getRoot().setVisibility(View.GONE);
                                cleanEdt();
                            } else {
                                Toast.makeText(getContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                binding.loading.getRoot().setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onFailure(Call<Response> call, Throwable t) {
                            if (getContext() == null) return;
                            // Shows the failure's message and hides the loading view.
                            Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                            binding.loading.getRoot().setVisibility(View.GONE);
                        }
                    });

                }
            }
        };
    }

    private void cleanEdt() {
        binding.edtName.setText("");
        binding.edtEmaile.setText("");
        binding.edtPishnehad.setText("");
    }

    /**
     * Checks name, then contact, then message, and stops at the first empty one. For example, with
     * the name and message both empty, only the name field shows an error on that tap.
     */
    private boolean checkEdt() {
        if (binding.edtName.getText().toString().isEmpty()) {
            binding.edtName.setError("نام و نام خانوادگی خود را وارد کنید");
            return false;
        } else if (binding.edtEmaile.getText().toString().isEmpty()) {
            binding.edtEmaile.setError("شماره تماس یا ایمیل خود را وارد کنید");
            return false;
        } else if (binding.edtPishnehad.getText().toString().isEmpty()) {
            binding.edtPishnehad.setError("لطفا پیام خود را وارد کنید");
            return false;
        }
        return true;
    }

    private void showDialogSellerLogin() {
        // The neutral button only dismisses the dialog. The positive button opens the site through
        // an ACTION_VIEW intent.
        new MaterialAlertDialogBuilder(getContext(), R.style.AlertDialogMaterialTheme)
                .setTitle("ثبت نام فروشنده")
                .setMessage("در صورتی که فروشنده لوازم دکوراسیون منزل هستید، می‌توانید فروشگاه اختصاصی خود را در ویدار افتتاح کنید. " +
                        "برای ایجاد فروشگاه خود، می‌بایست از طریق وبسایت ویدار به آدرس decor-store.exampleثبت نام کنید " +
                        "و در پنل کاربری خود در وبسایت نسبت به ثبت فروشگاه خود اقدام نمایید")
                .setNeutralButton("لغو", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("ورود به سایت ویدار", (dialog, which) -> {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://decor-store.example/")));
                })
                .show();

    }
}
