/*
 * Starts the app by handing this activity and a publisher id to ConsentHelper and calling
 * showConsentOnce.
 */
package com.raltaza.omshanmuga;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A placeholder publisher id: the real one is not known here.
        new ConsentHelper(this, "pub-0000000000000000").showConsentOnce();
    }
}
