/*
 * Shows a title-less, non-cancellable dialog with a transparent window, built from a layout, whose
 * text reports a download percentage. The views are looked up in onCreate, which runs when the
 * dialog is first shown, so setProgress must come after show().
 */
package org.belbelor.vidaar.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.belbelor.vidaar.R;

public class CustomProgressDialog extends Dialog {

    TextView progressTxt;
    private ProgressBar progressBar;

    public CustomProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_downlaod_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);

        progressTxt = findViewById(R.id.progressTxt);
        progressBar = findViewById(R.id.progressBar);
    }

    public void setProgress(int percentage) {
        // Before onCreate the text view is still null and the value is dropped; otherwise 42 shows
        // as "42 %".
        if (progressTxt != null) {
            progressTxt.setText(percentage + " %");
        }
    }
}
