/*
 * Shows an update notice as a dialog. It holds the message from the update object, one download
 * button for each link that is not null, and a close button. A forced update makes the dialog
 * non-cancelable and hides the close button, so only the download buttons remain. When the user
 * dismisses it, the caller's interface receives onCancel.
 */
package org.belbelor.vidaar.Views.Fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import org.belbelor.vidaar.Models.Retrofit.HomePage.UpdateObject;
import org.belbelor.vidaar.R;
import org.belbelor.vidaar.databinding.FragmentUpdateBinding;
import org.belbelor.vidaar.helper.Helper;

public class FragmentUpdateDialog extends DialogFragment {
    FragmentUpdateBinding binding;
    /**
     * Holds the message, the links and the force flag. It is null after recreation, and
     * onCreateView then closes the dialog.
     */
    UpdateObject updateObject;


    /**
     * The caller's callback, told when the user dismisses the dialog.
     */
    UpdateDialogInterface updateDialogInterface;

    public FragmentUpdateDialog(UpdateObject updateObject, UpdateDialogInterface updateDialogInterface) {
        this.updateDialogInterface = updateDialogInterface;
        this.updateObject = updateObject;
    }

    public FragmentUpdateDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated through the no-argument constructor (rotation, process restore), it has no
        // update to show and closes: the recreated splash asks again and shows a new dialog.
        if (updateObject == null) {
            dismiss();
            return null;
        }
        // requestFeature must be called before any content is set, so it runs before the inflated
        // view is returned. The transparent window background lets the layout's own background
        // show through.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = FragmentUpdateBinding.inflate(inflater, container, false);
        binding.messageTv.setText(updateObject.getMessage());
        // Buttons are appended to the main layout in the order these four checks run, skipping
        // each null link.
        if (updateObject.getCafebazaar() != null) {
            binding.main.addView(getDownloadTV("دانلود از کافه بازار", updateObject.getCafebazaar()));
        }

        if (updateObject.getMyket() != null) {
            binding.main.addView(getDownloadTV("دانلود از مایکت", updateObject.getMyket()));
        }

        if (updateObject.getGoogleplay() != null) {
            binding.main.addView(getDownloadTV("دانلود از گوگل پلی", updateObject.getGoogleplay()));
        }

        if (updateObject.getDirect() != null) {
            binding.main.addView(getDownloadTV("دانلود بصورت مستقیم", updateObject.getDirect()));
        }

        // When the update is not forced, a back press or an outside touch dismisses the dialog,
        // and that also reaches onDismiss.
        if (!updateObject.isForce()) {
            setCancelable(true);
        } else {
            setCancelable(false);
            binding.closeTv.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a dismissal by the user goes on; a dialog torn down with its activity (state saved,
        // as for a rotation) or a recreated one without its interface does not.
        if (updateDialogInterface != null && !isStateSaved()) updateDialogInterface.onCancel();

    }

    /**
     * Builds one button-like text view. It has a generated id, wrap-content size with 5 dp top and
     * bottom margins, 34 by 8 dp padding, the app font, and white text on a drawable background. A
     * click sends an ACTION_VIEW intent for the link, so the system picks an app that handles that
     * URI.
     */
    public TextView getDownloadTV(String title, String link) {
        TextView textView = new TextView(getContext());

        textView.setId(View.generateViewId());

        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = Helper.dpToPx(getContext(), 5);
        params.bottomMargin = Helper.dpToPx(getContext(), 5);
        textView.setLayoutParams(params);
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.iransans));
        textView.setPadding(Helper.dpToPx(getContext(), 34), Helper.dpToPx(getContext(), 8),
                Helper.dpToPx(getContext(), 34), Helper.dpToPx(getContext(), 8));
        textView.setText(title);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.backgrand_ar_btn));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                startActivity(intent);
            }
        });

        return textView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The caller's single callback, fired from onDismiss after a dismissal by the user, whether
     * through the close button or by cancelling.
     */
    public interface UpdateDialogInterface {
        public void onCancel();
    }
}
