package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;

/**
 * Stand-in for the Facebook SDK's web dialog, whose page comes from Facebook's servers: a plain
 * dialog titled with its action. Cancelling it completes with a cancel; complete stands for
 * Facebook's answer.
 */
public class WebDialog extends Dialog {
    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    final OnCompleteListener listener;

    WebDialog (Context context, String action, OnCompleteListener listener) {
        super(context);
        this.listener = listener;
        setTitle(action);
    }

    @Override
    public void cancel() {
        complete(null, new FacebookOperationCanceledException("User canceled the dialog"));
    }

    public void complete(Bundle values, FacebookException error) {
        dismiss();
        listener.onComplete(values, error);
    }

    public static class Builder {
        final Context context;
        final String action;
        OnCompleteListener listener;

        /**
         * params is dropped here, unlike the Facebook SDK, which sends the dialog's parameters
         * with its page request.
         */
        public Builder (Context context, String action, Bundle params) {
            this.context = context;
            this.action = action;
        }

        public Builder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(context, action, listener);
        }
    }
}
