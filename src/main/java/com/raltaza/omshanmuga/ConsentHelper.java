package com.raltaza.omshanmuga;

import android.content.Context;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentHelper {

    String admobPublisherId;
    Context context;
    ConsentForm form;

    public ConsentHelper(Context context, String admobPublisherId) {
        this.context = context;
        this.admobPublisherId = admobPublisherId;
    }

    public static boolean canShowPersonalizedAds(Context context){
        ConsentStatus status = ConsentInformation.getInstance(context).getConsentStatus();
        switch(status){
            case PERSONALIZED:
                return true;
            case NON_PERSONALIZED:
            // An unanswered status counts as no consent, so personalized ads need an explicit
            // PERSONALIZED choice.
            case UNKNOWN:
            default:
                return false;
        }
    }

    /**
     * This has no effect of its own once a choice exists, because the form appears only for
     * UNKNOWN.
     */
    public void showConsentOnce(){
        getStoredConsent();
    }

    private void getStoredConsent() {
        // Requests the stored consent status for the publisher id and shows the consent
        // form only when no choice has been made yet.

        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        consentInformation.requestConsentInfoUpdate(new String[]{admobPublisherId}, new ConsentInfoUpdateListener(){

            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if (consentStatus == ConsentStatus.UNKNOWN) {
                    // Only an UNKNOWN status opens the form, so after a choice is stored, later
                    // calls show nothing.
                    showAdConsent();
                }

            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // On failure nothing is shown, and the status stays as it was.
                Log.v("consent", "onFailedToUpdateConsentInfo: " + errorDescription);
                // User's consent status failed to update.
            }
        });
    }


    private void showAdConsent() {
        // Builds the consent form with both personalized and non-personalized options
        // and shows it once it has loaded.

        Log.v("consent", "showing consent");
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(Configurations.SERVER_URL + "privacypolicy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        form = new ConsentForm.Builder(context,privacyUrl)
            .withListener(new ConsentFormListener() {

                @Override
                public void onConsentFormLoaded(){
                    // Show only from this callback, since load() works asynchronously and the form
                    // cannot be displayed before it finishes loading. The listener reads the
                    // field, which is assigned before load() runs.
                    form.show();
                    // Consent form loaded successfully.
                }

                @Override
                public void onConsentFormOpened(){
                    Log.v("consent", "onConsentFormOpened");

                    // Consent form was displayed.
                }

                @Override
                public void onConsentFormClosed( ConsentStatus consentStatus,  Boolean userPrefersAdFree){
                    // Consent form was closed.
                }

                @Override
                public void onConsentFormError(String errorDescription){
                    Log.v("consent", "onConsentFormError: " + errorDescription);

                    // Consent form error.
                }
            })
            .withPersonalizedAdsOption()
            .withNonPersonalizedAdsOption()
            .build();
        // Loading starts here, and onConsentFormLoaded then shows the form.
        form.load();
    }



}
