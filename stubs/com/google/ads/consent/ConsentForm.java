// Stand-in for Google's consent SDK: the form is a plain dialog.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {

    private final AlertDialog.Builder dialog;
    private ConsentFormListener listener;

    private ConsentForm(Context context, URL privacyUrl) {
        dialog = new AlertDialog.Builder(context).setMessage(String.valueOf(privacyUrl));
    }

    /**
     * This stub reports the form as loaded at once and never calls onConsentFormError, unlike the
     * real SDK, which loads its web form first.
     */
    public void load() {
        listener.onConsentFormLoaded();
    }

    public void show() {
        dialog.show();
        listener.onConsentFormOpened();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.getInstance(dialog.getContext()).setConsentStatus(status);
        listener.onConsentFormClosed(status, false);
    }

    public static class Builder {

        private final ConsentForm form;

        public Builder(Context context, URL privacyUrl) {
            form = new ConsentForm(context, privacyUrl);
        }

        public Builder withListener(ConsentFormListener listener) {
            form.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            form.dialog.setPositiveButton("Personalized", (d, which) -> form.choose(ConsentStatus.PERSONALIZED));
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            form.dialog.setNegativeButton("Non-personalized", (d, which) -> form.choose(ConsentStatus.NON_PERSONALIZED));
            return this;
        }

        public ConsentForm build() {
            return form;
        }
    }
}
