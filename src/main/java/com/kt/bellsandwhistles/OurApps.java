package com.kt.bellsandwhistles;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Shown when the user leaves the list: a short text and a button that opens the developer's
 * store page.
 */
public class OurApps extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.our_apps);

        findViewById(R.id.open_store).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no app to handle the view intent, startActivity throws
                // ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.developer_page))));
            }
        });
    }
}
