/*
 * Builder collects texts, listeners and an optional message height. Builder.show() inflates the
 * view binding, fills it, wires the buttons, and shows and returns a non-cancelable dialog. Button
 * taps only call the listeners with the dialog and a DialogInterface constant; nothing here
 * dismisses the dialog, so a listener has to. The private constructor means Builder.show is the
 * only way to get an instance, always in the Sweet_Alert_Dialog style.
 */
package com.norraro.fastjob.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;

import com.norraro.fastjob.R;
import com.norraro.fastjob.databinding.LayoutDialogSweetAlertViewBinding;

/**
 * Confirm dialog: optional title, an HTML message (links open on tap), a right-hand positive
 * button and an optional left-hand negative button. Built with {@link Builder}.
 */
public class SweetAlertDialog extends Dialog {

    public interface OnDialogClickListener {
        /** which is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. */
        void onClick(Dialog dialog, int which);
    }

    private SweetAlertDialog(Context context) {
        // The Sweet_Alert_Dialog style supplies the dialog window's theme.
        super(context, R.style.Sweet_Alert_Dialog);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private OnDialogClickListener positiveListener;
        private OnDialogClickListener negativeListener;
        /** Fixed height in px of the scrolling message area; 0 wraps the message. */
        private int viewHeight;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A null or empty title hides the title view.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The message is HTML (<br>, <p>, <a href>); plain line breaks are kept. */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setViewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
            return this;
        }

        /**
         * The positive listener is required, because the tap handler calls it without a null
         * check.
         */
        public Builder setPositiveButton(String text, OnDialogClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /** Without a negative button only the positive one is shown. */
        public Builder setNegativeButton(String text, OnDialogClickListener listener) {
            // Only a null text hides the left button. An empty string still shows a blank button.
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public SweetAlertDialog show() {
            final SweetAlertDialog dialog = new SweetAlertDialog(context);
            // The binding is inflated without a parent and becomes the dialog's content further
            // down.
            LayoutDialogSweetAlertViewBinding binding = LayoutDialogSweetAlertViewBinding.inflate(LayoutInflater.from(context));

            // TextUtils.isEmpty treats both null and "" as no title.
            if (TextUtils.isEmpty(title)) {
                binding.tvDialogTitle.setVisibility(View.GONE);
            } else {
                binding.tvDialogTitle.setText(title);
            }
            // A message must have been set, because replace is called on it. Newlines become <br>
            // because HTML collapses them, so "a\nb" shows on two lines.
            binding.tvDialogMessage.setText(HtmlCompat.fromHtml(message.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // LinkMovementMethod makes the <a href> spans respond to taps.
            binding.tvDialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
            if (viewHeight > 0) {
                // The scroll view's layout params come from its parent in the layout, so only the
                // height is replaced.
                ViewGroup.LayoutParams params = binding.svDialog.getLayoutParams();
                params.height = viewHeight;
                binding.svDialog.setLayoutParams(params);
            }

            binding.dialogRightTxt.setText(positiveText);
            binding.dialogRightTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is passed along so the listener can dismiss it.
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            if (negativeText == null) {
                binding.dialogLeftTxt.setVisibility(View.GONE);
                // The divider is hidden together with the left button, so no stray line is left
                // next to the lone positive button.
                binding.dialogLine.setVisibility(View.GONE);
            } else {
                binding.dialogLeftTxt.setText(negativeText);
                binding.dialogLeftTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }

            // A choice is required: back and outside taps do not close the dialog.
            dialog.setCancelable(false);
            // The content view must be set before show() so the dialog opens with the filled
            // layout.
            dialog.setContentView(binding.getRoot());
            dialog.show();
            return dialog;
        }
    }
}
